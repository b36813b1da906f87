/*
 * Connector handle wrapper; getCPtr yields the raw pointer, or 0 for null, and Device.getCPtr on
 * the same object yields the upcast one.
 */
package com.obvavex.webots.controller;

public class Connector extends Device {
  private transient long swigCPtr;

  public Connector(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Connector_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Connector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Connector(String name) {
    this(wrapperJNI.new_Connector(name), true);
  }
}
