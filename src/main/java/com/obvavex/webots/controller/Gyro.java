/*
 * Gyro wrapper built like the other devices: owned when made by name, with the raw pointer here
 * and the upcast pointer in Device.
 */
package com.obvavex.webots.controller;

public class Gyro extends Device {
  private transient long swigCPtr;

  public Gyro(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Gyro_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Gyro obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Gyro(String name) {
    this(wrapperJNI.new_Gyro(name), true);
  }
}
