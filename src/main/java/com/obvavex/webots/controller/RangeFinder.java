/*
 * Range-finder wrapper; construction by name owns new_RangeFinder's result and splits it into a
 * raw pointer here and an upcast one in Device.
 */
package com.obvavex.webots.controller;

public class RangeFinder extends Device {
  private transient long swigCPtr;

  public RangeFinder(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.RangeFinder_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(RangeFinder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RangeFinder(String name) {
    this(wrapperJNI.new_RangeFinder(name), true);
  }
}
