package com.obvavex.webots.controller;

public class Skin extends Device {
  private transient long swigCPtr;

  public Skin(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Skin_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Skin obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_Skin(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Skin(String name) {
    this(wrapperJNI.new_Skin(name), true);
  }
}
