package com.obvavex.webots.controller;

import static com.obvavex.webots.controller.wrapperJNI.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RobotTest {
  Robot robot = new Robot();
  long r = Robot.getCPtr(robot);

  @AfterEach
  void end() {
    robot.delete();
  }

  @Test
  void robotSession() {
    assertEquals(16, Robot_getBasicTimeStep(r, robot));
    assertEquals(0, Robot_step(r, robot, 16));
    assertEquals(0, Robot_stepBegin(r, robot, 32));
    assertEquals(0, Robot_stepEnd(r, robot));
    assertEquals(0.048, Robot_getTime(r, robot), 1e-9);
    assertEquals(-1, Robot_step(r, robot, 952));
    assertEquals(-1, Robot_step(r, robot, 16));
    assertEquals("explorer", Robot_getName(r, robot));
    assertEquals("Explorer Mk1", Robot_getModel(r, robot));
    assertEquals("loaded", Robot_getCustomData(r, robot));
    Robot_setCustomData(r, robot, "changed");
    Robot_setData(r, robot, "data");
    Robot_setMode(r, robot, 1, "");
    assertEquals("changed", Robot_getCustomData(r, robot));
    assertEquals("data", Robot_getData(r, robot));
    assertEquals(1, Robot_getMode(r, robot));
    assertTrue(Robot_getSupervisor(r, robot));
    assertTrue(Robot_getSynchronization(r, robot));
    File world = new File("src/test/resources/worlds/test.wbt").getAbsoluteFile();
    assertEquals(world.getPath(), Robot_getWorldPath(r, robot));
    assertEquals(world.getParentFile().getParent(), Robot_getProjectPath(r, robot));
    String urdf = Robot_getUrdf__SWIG_0(r, robot, "p_");
    assertTrue(urdf.startsWith("<robot name=\"explorer\">") && urdf.contains("<link name=\"p_wheel sensor\"/>"));
    assertTrue(Double.isNaN(Robot_batterySensorGetValue(r, robot)));
    Robot_batterySensorEnable(r, robot, 16);
    assertEquals(16, Robot_batterySensorGetSamplingPeriod(r, robot));
    assertEquals(80, Robot_batterySensorGetValue(r, robot));
    Robot_wwiSendText(r, robot, "one");
    Robot_wwiSendText(r, robot, "two");
    assertEquals("one", Robot_wwiReceiveText(r, robot));
    assertEquals("two", Robot_wwiReceiveText(r, robot));
    assertNull(Robot_wwiReceiveText(r, robot));
  }

  @Test
  void devices() {
    int count = Robot_getNumberOfDevices(r, robot);
    assertNotEquals(0, Robot_getDeviceByIndexPrivate(r, robot, count - 1));
    Motor motor = new Motor("wheel");
    long byName = Robot_getDevice(r, robot, "wheel");
    assertEquals(Motor.getCPtr(motor), byName);
    Device device = new Device(Robot_getDeviceByIndexPrivate(r, robot, 1), false);
    assertEquals(byName, Device.getCPtr(device));
    int tag = Device_getTag(byName, motor);
    assertEquals(2, tag);
    assertEquals(byName, Robot_getDeviceFromTag(tag));
    assertEquals(tag, Robot_getDeviceTagFromName("wheel"));
    assertEquals(tag, Robot_getDeviceTagFromIndex(1));
    assertEquals("wheel", Robot_getDeviceNameFromTag(tag));
    int type = Device_getNodeType(byName, device);
    assertEquals(type, Robot_getDeviceTypeFromTag(tag));
    assertTrue(Device_hasType(type, type));
    assertFalse(Device_hasType(type, Robot_getDeviceTypeFromTag(1)));
    long ds = Robot_getDeviceByIndexPrivate(r, robot, 0);
    DistanceSensor sensor = new DistanceSensor(ds, false);
    assertEquals(ds, Device.getCPtr(sensor));
    assertEquals("ds", Device_getName(ds, sensor));
    assertEquals("IR", Device_getModel(ds, sensor));
    assertEquals(0, new_Motor("nothing"));
    assertEquals(0, Robot_getDeviceTagFromName("nothing"));
    assertEquals(0, Robot_getDeviceByIndexPrivate(r, robot, count));
  }
}
