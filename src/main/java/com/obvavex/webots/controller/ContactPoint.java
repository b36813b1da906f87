/*
 * Contact-point handle with an ownership flag; the no-argument constructor owns new_ContactPoint's
 * result.
 */
package com.obvavex.webots.controller;

public class ContactPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ContactPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ContactPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized, and releases only an owned nonzero handle; an unowned one is just zeroed, so
   * later getCPtr calls return 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_ContactPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ContactPoint() {
    this(wrapperJNI.new_ContactPoint(), true);
  }
}
