/*
 * Brake wrapper whose name constructor takes ownership of new_Brake's result; delete comes from
 * Device and acts on the upcast pointer held there.
 */
package com.obvavex.webots.controller;

public class Brake extends Device {
  private transient long swigCPtr;

  public Brake(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Brake_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Brake obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Brake(String name) {
    this(wrapperJNI.new_Brake(name), true);
  }
}
