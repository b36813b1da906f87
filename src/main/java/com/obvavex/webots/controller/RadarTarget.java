/*
 * Radar-target handle with an ownership flag; the no-argument constructor owns new_RadarTarget's
 * result.
 */
package com.obvavex.webots.controller;

public class RadarTarget {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public RadarTarget(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RadarTarget obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads cannot both see the flag set; the first clears it, releases
   * the handle and zeroes it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_RadarTarget(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RadarTarget() {
    this(wrapperJNI.new_RadarTarget(), true);
  }
}
