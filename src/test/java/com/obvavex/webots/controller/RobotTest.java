/*
 * Checks stepping and time, project path, URDF prefixing, battery, wwi text, and device lookups by
 * index, tag and name, including the 0 handles returned for misses.
 */
package com.obvavex.webots.controller;

import static com.obvavex.webots.controller.wrapperJNI.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import org.junit.jupiter.api.Test;

class RobotTest extends StandInTest {
  @Test
  void robotSession() {
    assertEquals(0, Robot_step(r, robot, 16));
    assertEquals(0, Robot_stepBegin(r, robot, 32));
    assertEquals(0, Robot_stepEnd(r, robot));
    // Steps of 16 and 32 add to 48, which reads back as 0.048.
    assertEquals(0.048, Robot_getTime(r, robot), 1e-9);
    // 952 more brings the total to 1000, and this step returns -1.
    assertEquals(-1, Robot_step(r, robot, 952));
    File world = new File("src/test/resources/worlds/test.wbt").getAbsoluteFile();
    // The project path is the parent of the directory holding test.wbt.
    assertEquals(world.getParentFile().getParent(), Robot_getProjectPath(r, robot));
    assertTrue(Robot_getUrdf__SWIG_0(r, robot, "p_").contains("<link name=\"p_wheel sensor\"/>"));
    assertTrue(Double.isNaN(Robot_batterySensorGetValue(r, robot)));
    Robot_batterySensorEnable(r, robot, 16);
    assertEquals(80, Robot_batterySensorGetValue(r, robot));
    Robot_wwiSendText(r, robot, "one");
    assertEquals("one", Robot_wwiReceiveText(r, robot));
    assertNull(Robot_wwiReceiveText(r, robot));
  }

  @Test
  void devices() {
    Motor motor = new Motor("wheel");
    long m = Motor.getCPtr(motor);
    // Wrapped without ownership, so its delete would not release the motor's handle.
    Device device = new Device(Robot_getDeviceByIndexPrivate(r, robot, 1), false);
    assertEquals(m, Device.getCPtr(device));
    assertEquals(2, Device_getTag(m, motor));
    assertEquals(m, Robot_getDeviceFromTag(Robot_getDeviceTagFromName("wheel")));
    assertFalse(Device_hasType(Device_getNodeType(m, device), Robot_getDeviceTypeFromTag(1)));
    // An index equal to the device count is past the end and yields 0; new_Motor also gives 0 for
    // an unknown name, and calls on handle 0 return NaN and false.
    assertEquals(0, Robot_getDeviceByIndexPrivate(r, robot, Robot_getNumberOfDevices(r, robot)));
    assertEquals(0, new_Motor("nothing"));
    assertTrue(Double.isNaN(Motor_getTargetPosition(0, null)));
    assertFalse(Motion_isValid(0, null));
  }
}
