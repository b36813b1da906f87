package com.obvavex.webots.controller;

public class Accelerometer extends Device {
  private transient long swigCPtr;

  public Accelerometer(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Accelerometer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Accelerometer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_Accelerometer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Accelerometer(String name) {
    this(wrapperJNI.new_Accelerometer(name), true);
  }
}
