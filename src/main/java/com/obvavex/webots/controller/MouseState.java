/*
 * Mouse-state handle holder; CommsTest wraps a Mouse_getState pointer with ownership set to true,
 * so that delete frees it.
 */
package com.obvavex.webots.controller;

public class MouseState {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MouseState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MouseState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Zeroing after the release makes getCPtr return 0 for a deleted state.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_MouseState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MouseState() {
    this(wrapperJNI.new_MouseState(), true);
  }
}
