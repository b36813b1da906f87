/*
 * Holds a recognition-object handle with an ownership flag; the no-argument constructor owns
 * new_CameraRecognitionObject's result.
 */
package com.obvavex.webots.controller;

public class CameraRecognitionObject {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CameraRecognitionObject(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CameraRecognitionObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing the flag before the native release and zeroing the handle afterward make repeat calls
   * do nothing; getCPtr then returns 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_CameraRecognitionObject(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CameraRecognitionObject() {
    this(wrapperJNI.new_CameraRecognitionObject(), true);
  }
}
