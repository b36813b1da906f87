/*
 * Gives each test instance its own Robot, deletes it after the test, and turns device names, DEF
 * names and field names into pointers.
 */
package com.obvavex.webots.controller;

import static com.obvavex.webots.controller.wrapperJNI.*;

import org.junit.jupiter.api.AfterEach;

/** A controller on the tests' world: its robot, and the addresses of its devices, nodes and fields. */
abstract class StandInTest {
  /**
   * This runs during construction, so an override of start() must not use subclass fields.
   */
  Robot robot = start();
  long r = Robot.getCPtr(robot);

  Robot start() {
    return new Robot();
  }

  @AfterEach
  void end() {
    robot.delete();
  }

  long device(String name) {
    return Robot_getDevice(r, robot, name);
  }

  long node(String def) {
    return Supervisor_getFromDefPrivate(r, null, def);
  }

  long field(long node, String name) {
    return Node_getFieldPrivate(node, null, name);
  }
}
