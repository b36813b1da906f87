/*
 * Compass wrapper holding the raw pointer; construction by name owns new_Compass's result and
 * hands Device the upcast pointer.
 */
package com.obvavex.webots.controller;

public class Compass extends Device {
  private transient long swigCPtr;

  public Compass(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Compass_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Compass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Compass(String name) {
    this(wrapperJNI.new_Compass(name), true);
  }
}
