/*
 * Robot subclass that keeps its raw pointer while Robot holds the upcast one passed up by the
 * constructor.
 */
package com.obvavex.webots.controller;

public class Supervisor extends Robot {
  private transient long swigCPtr;

  public Supervisor(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Supervisor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Supervisor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_Supervisor(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn is now false either way, so this only zeroes Robot's pointer, without a second
    // native release.
    super.delete();
  }

  public Supervisor() {
    this(wrapperJNI.new_Supervisor(), true);
  }
}
