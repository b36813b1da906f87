/*
 * Holds a node handle and an ownership flag, exposing the handle through getCPtr, which returns 0
 * for null.
 */
package com.obvavex.webots.controller;

public class Node {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Node(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Node obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
