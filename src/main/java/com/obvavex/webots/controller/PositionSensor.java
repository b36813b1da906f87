/*
 * Position-sensor wrapper; the name constructor owns new_PositionSensor's result, Device gets the
 * upcast pointer, and getCPtr returns the raw one.
 */
package com.obvavex.webots.controller;

public class PositionSensor extends Device {
  private transient long swigCPtr;

  public PositionSensor(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.PositionSensor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PositionSensor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public PositionSensor(String name) {
    this(wrapperJNI.new_PositionSensor(name), true);
  }
}
