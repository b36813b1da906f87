/*
 * GPS wrapper: the raw pointer stays here for getCPtr, the upcast pointer goes to Device, and
 * ownership is taken when built by name.
 */
package com.obvavex.webots.controller;

public class GPS extends Device {
  private transient long swigCPtr;

  public GPS(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.GPS_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GPS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public GPS(String name) {
    this(wrapperJNI.new_GPS(name), true);
  }
}
