/*
 * Keyboard handle holder; no-argument construction owns new_Keyboard's result, and the
 * synchronized delete frees only an owned handle but zeroes it either way.
 */
package com.obvavex.webots.controller;

public class Keyboard {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Keyboard(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Keyboard obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_Keyboard(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Keyboard() {
    this(wrapperJNI.new_Keyboard(), true);
  }
}
