/*
 * Mouse handle with an ownership flag; the no-argument constructor owns new_Mouse's result, and
 * delete releases it at most once before zeroing it.
 */
package com.obvavex.webots.controller;

public class Mouse {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Mouse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Mouse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_Mouse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Mouse() {
    this(wrapperJNI.new_Mouse(), true);
  }
}
