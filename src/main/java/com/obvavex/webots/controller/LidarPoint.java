/*
 * Lidar-point handle holder; the no-argument constructor owns new_LidarPoint's result.
 */
package com.obvavex.webots.controller;

public class LidarPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LidarPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LidarPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Owned handles are freed once through delete_LidarPoint; unowned ones, as from new
   * LidarPoint(ptr, false), are only zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_LidarPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LidarPoint() {
    this(wrapperJNI.new_LidarPoint(), true);
  }
}
