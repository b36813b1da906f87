/*
 * Receiver wrapper: getCPtr gives the raw pointer that native calls take, while Device keeps
 * Receiver_SWIGUpcast of it for the inherited delete.
 */
package com.obvavex.webots.controller;

public class Receiver extends Device {
  private transient long swigCPtr;

  public Receiver(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Receiver_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Receiver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Receiver(String name) {
    this(wrapperJNI.new_Receiver(name), true);
  }
}
