/*
 * LED wrapper that keeps the raw pointer for getCPtr while Device gets the upcast one; the name
 * constructor takes ownership.
 */
package com.obvavex.webots.controller;

public class LED extends Device {
  private transient long swigCPtr;

  public LED(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.LED_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LED obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public LED(String name) {
    this(wrapperJNI.new_LED(name), true);
  }
}
