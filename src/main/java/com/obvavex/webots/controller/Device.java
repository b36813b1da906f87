/*
 * Base holder for device handles: subclasses pass their upcast pointer here, and the delete they
 * inherit calls delete_Device only when the handle is owned, then zeroes it.
 */
package com.obvavex.webots.controller;

public class Device {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Device(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Device obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_Device(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
