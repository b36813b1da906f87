/*
 * Session handle that Supervisor extends; the no-argument constructor owns new_Robot's result, and
 * swigCMemOwn is protected so Supervisor's delete shares it.
 */
package com.obvavex.webots.controller;

public class Robot {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Robot(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Robot obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only an owned handle, and only once; Rover calls this after its loop ends.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_Robot(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Robot() {
    this(wrapperJNI.new_Robot(), true);
  }
}
