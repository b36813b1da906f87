/*
 * Speaker wrapper: name construction owns new_Speaker's result, with the raw pointer here and the
 * upcast pointer in Device for the inherited delete.
 */
package com.obvavex.webots.controller;

public class Speaker extends Device {
  private transient long swigCPtr;

  public Speaker(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Speaker_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Speaker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Speaker(String name) {
    this(wrapperJNI.new_Speaker(name), true);
  }
}
