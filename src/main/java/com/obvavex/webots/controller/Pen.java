/*
 * Pen wrapper that owns new_Pen's result for a name, with the raw pointer here and the upcast
 * pointer in Device.
 */
package com.obvavex.webots.controller;

public class Pen extends Device {
  private transient long swigCPtr;

  public Pen(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Pen_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Pen obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Pen(String name) {
    this(wrapperJNI.new_Pen(name), true);
  }
}
