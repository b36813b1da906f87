/*
 * Motion handle built from a file name; the constructor owns new_Motion's result.
 */
package com.obvavex.webots.controller;

public class Motion {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Motion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Motion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before delete_Motion, so a second call, even from another thread, skips
   * the release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_Motion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Motion(String fileName) {
    this(wrapperJNI.new_Motion(fileName), true);
  }
}
