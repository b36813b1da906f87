package com.obvavex.webots.controller;

public class DistanceSensor extends Device {
  private transient long swigCPtr;

  public DistanceSensor(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.DistanceSensor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DistanceSensor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_DistanceSensor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DistanceSensor(String name) {
    this(wrapperJNI.new_DistanceSensor(name), true);
  }
}
