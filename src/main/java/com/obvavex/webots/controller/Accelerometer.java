/*
 * Wraps a native accelerometer handle: the by-name constructor owns what new_Accelerometer
 * returns, Device receives the upcast pointer, and getCPtr returns the raw one.
 */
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

  public Accelerometer(String name) {
    this(wrapperJNI.new_Accelerometer(name), true);
  }
}
