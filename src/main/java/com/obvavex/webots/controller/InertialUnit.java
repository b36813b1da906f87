/*
 * Inertial-unit wrapper; a name builds an owned handle through new_InertialUnit, and Device holds
 * InertialUnit_SWIGUpcast of it.
 */
package com.obvavex.webots.controller;

public class InertialUnit extends Device {
  private transient long swigCPtr;

  public InertialUnit(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.InertialUnit_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(InertialUnit obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public InertialUnit(String name) {
    this(wrapperJNI.new_InertialUnit(name), true);
  }
}
