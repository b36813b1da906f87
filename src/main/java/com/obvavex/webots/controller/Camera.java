/*
 * Camera wrapper: the raw pointer stays here for getCPtr, while Device keeps the upcast copy that
 * the inherited delete uses.
 */
package com.obvavex.webots.controller;

public class Camera extends Device {
  private transient long swigCPtr;

  public Camera(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Camera_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Camera obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Camera(String name) {
    this(wrapperJNI.new_Camera(name), true);
  }
}
