/*
 * Lidar wrapper: new_Lidar's result for a name is owned, kept raw here and held upcast in Device
 * for the inherited delete.
 */
package com.obvavex.webots.controller;

public class Lidar extends Device {
  private transient long swigCPtr;

  public Lidar(long cPtr, boolean cMemoryOwn) {
    super(wrapperJNI.Lidar_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Lidar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Lidar(String name) {
    this(wrapperJNI.new_Lidar(name), true);
  }
}
