/*
 * Joystick handle with an ownership flag; the no-argument constructor owns new_Joystick's result,
 * and delete releases it once and then zeroes the handle.
 */
package com.obvavex.webots.controller;

public class Joystick {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Joystick(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Joystick obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_Joystick(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Joystick() {
    this(wrapperJNI.new_Joystick(), true);
  }
}
