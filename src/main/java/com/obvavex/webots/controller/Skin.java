/*
 * Skin wrapper that owns new_Skin's result for a name; Device holds the upcast pointer and this
 * class the raw one.
 */
package com.obvavex.webots.controller;

public class Skin extends Device {
  private transient long swigCPtr;

  public Skin(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Skin_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Skin obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Skin(String name) {
    this(wrapperJNI.new_Skin(name), true);
  }
}
