/*
 * Distance-sensor wrapper; Rover passes the raw pointer from getCPtr with the object to each
 * native call, while Device keeps the upcast pointer for delete.
 */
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

  public DistanceSensor(String name) {
    this(wrapperJNI.new_DistanceSensor(name), true);
  }
}
