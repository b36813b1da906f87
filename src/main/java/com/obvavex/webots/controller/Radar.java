package com.obvavex.webots.controller;

public class Radar extends Device {
  private transient long swigCPtr;

  public Radar(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Radar_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Radar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_Radar(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Radar(String name) {
    this(wrapperJNI.new_Radar(name), true);
  }
}
