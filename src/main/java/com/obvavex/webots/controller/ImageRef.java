/*
 * Image-reference handle; the constructor taking a long owns what new_ImageRef returns for that
 * image value.
 */
package com.obvavex.webots.controller;

public class ImageRef {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ImageRef(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ImageRef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete_ImageRef at most once, because the flag is cleared first and the handle is zeroed
   * afterward.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_ImageRef(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ImageRef(long image) {
    this(wrapperJNI.new_ImageRef(image), true);
  }
}
