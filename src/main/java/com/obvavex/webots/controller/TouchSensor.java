/*
 * Touch-sensor wrapper; getCPtr yields the raw pointer, Device holds the upcast one, and the name
 * constructor takes ownership.
 */
package com.obvavex.webots.controller;

public class TouchSensor extends Device {
  private transient long swigCPtr;

  public TouchSensor(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.TouchSensor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TouchSensor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public TouchSensor(String name) {
    this(wrapperJNI.new_TouchSensor(name), true);
  }
}
