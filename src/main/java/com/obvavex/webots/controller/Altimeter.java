/*
 * Altimeter handle wrapper; Device stores Altimeter_SWIGUpcast of the pointer, while this class
 * keeps the raw value that getCPtr returns, or 0 for null.
 */
package com.obvavex.webots.controller;

public class Altimeter extends Device {
  private transient long swigCPtr;

  public Altimeter(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Altimeter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Altimeter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Altimeter(String name) {
    this(wrapperJNI.new_Altimeter(name), true);
  }
}
