/*
 * Motor wrapper; RobotTest expects the raw pointer from getCPtr to match the handle found at
 * device index 1 for the name wheel.
 */
package com.obvavex.webots.controller;

public class Motor extends Device {
  private transient long swigCPtr;

  public Motor(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Motor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Motor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Motor(String name) {
    this(wrapperJNI.new_Motor(name), true);
  }
}
