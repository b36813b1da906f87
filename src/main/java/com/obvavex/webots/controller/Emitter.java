/*
 * Emitter wrapper that owns what new_Emitter returns for a name; Device holds the upcast pointer
 * and this class the raw one.
 */
package com.obvavex.webots.controller;

public class Emitter extends Device {
  private transient long swigCPtr;

  public Emitter(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Emitter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Emitter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Emitter(String name) {
    this(wrapperJNI.new_Emitter(name), true);
  }
}
