/*
 * Light-sensor wrapper; getCPtr returns the raw pointer, or 0 for null, and the name constructor
 * owns new_LightSensor's result.
 */
package com.obvavex.webots.controller;

public class LightSensor extends Device {
  private transient long swigCPtr;

  public LightSensor(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.LightSensor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LightSensor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public LightSensor(String name) {
    this(wrapperJNI.new_LightSensor(name), true);
  }
}
