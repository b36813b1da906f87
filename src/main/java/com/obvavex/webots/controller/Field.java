/*
 * Holds a field handle and an ownership flag; getCPtr exposes the handle and returns 0 for null.
 */
package com.obvavex.webots.controller;

public class Field {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Field(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Field obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
