/*
 * Display wrapper: the name constructor owns new_Display's result, keeping the raw pointer here
 * and the upcast one in Device.
 */
package com.obvavex.webots.controller;

public class Display extends Device {
  private transient long swigCPtr;

  public Display(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Display_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Display obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Display(String name) {
    this(wrapperJNI.new_Display(name), true);
  }
}
