/*
 * Radar wrapper: the raw pointer is kept for getCPtr (0 for null), the upcast pointer is passed to
 * Device, and ownership is taken by name.
 */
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

  public Radar(String name) {
    this(wrapperJNI.new_Radar(name), true);
  }
}
