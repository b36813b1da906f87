package com.obvavex.webots.controller;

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
    assertEquals(16, wrapperJNI.Robot_getBasicTimeStep(r, robot));
    assertEquals(0, wrapperJNI.Robot_step(r, robot, 16));
    assertEquals(0, wrapperJNI.Robot_stepBegin(r, robot, 32));
    assertEquals(0, wrapperJNI.Robot_stepEnd(r, robot));
    assertEquals(0.048, wrapperJNI.Robot_getTime(r, robot), 1e-9);
    assertEquals(-1, wrapperJNI.Robot_step(r, robot, 952));
    assertEquals(-1, wrapperJNI.Robot_step(r, robot, 16));
    assertEquals("explorer", wrapperJNI.Robot_getName(r, robot));
    assertEquals("Explorer Mk1", wrapperJNI.Robot_getModel(r, robot));
    assertEquals("loaded", wrapperJNI.Robot_getCustomData(r, robot));
    wrapperJNI.Robot_setCustomData(r, robot, "changed");
    wrapperJNI.Robot_setData(r, robot, "data");
    wrapperJNI.Robot_setMode(r, robot, 1, "");
    assertEquals("changed", wrapperJNI.Robot_getCustomData(r, robot));
    assertEquals("data", wrapperJNI.Robot_getData(r, robot));
    assertEquals(1, wrapperJNI.Robot_getMode(r, robot));
    assertTrue(wrapperJNI.Robot_getSupervisor(r, robot));
    assertTrue(wrapperJNI.Robot_getSynchronization(r, robot));
    File world = new File("src/test/resources/worlds/test.wbt").getAbsoluteFile();
    assertEquals(world.getPath(), wrapperJNI.Robot_getWorldPath(r, robot));
    assertEquals(world.getParentFile().getParent(), wrapperJNI.Robot_getProjectPath(r, robot));
    String urdf = wrapperJNI.Robot_getUrdf__SWIG_0(r, robot, "p_");
    assertTrue(urdf.startsWith("<robot name=\"explorer\">") && urdf.contains("<link name=\"p_wheel sensor\"/>"));
    assertTrue(Double.isNaN(wrapperJNI.Robot_batterySensorGetValue(r, robot)));
    wrapperJNI.Robot_batterySensorEnable(r, robot, 16);
    assertEquals(16, wrapperJNI.Robot_batterySensorGetSamplingPeriod(r, robot));
    assertEquals(80, wrapperJNI.Robot_batterySensorGetValue(r, robot));
    wrapperJNI.Robot_wwiSendText(r, robot, "one");
    wrapperJNI.Robot_wwiSendText(r, robot, "two");
    assertEquals("one", wrapperJNI.Robot_wwiReceiveText(r, robot));
    assertEquals("two", wrapperJNI.Robot_wwiReceiveText(r, robot));
    assertNull(wrapperJNI.Robot_wwiReceiveText(r, robot));
  }

  @Test
  void devices() {
    int count = wrapperJNI.Robot_getNumberOfDevices(r, robot);
    assertEquals(3, count);
    Motor motor = new Motor("wheel");
    long byName = wrapperJNI.Robot_getDevice(r, robot, "wheel");
    assertEquals(Motor.getCPtr(motor), byName);
    Device device = new Device(wrapperJNI.Robot_getDeviceByIndexPrivate(r, robot, 1), false);
    assertEquals(byName, Device.getCPtr(device));
    int tag = wrapperJNI.Device_getTag(byName, motor);
    assertEquals(2, tag);
    assertEquals(byName, wrapperJNI.Robot_getDeviceFromTag(tag));
    assertEquals(tag, wrapperJNI.Robot_getDeviceTagFromName("wheel"));
    assertEquals(tag, wrapperJNI.Robot_getDeviceTagFromIndex(1));
    assertEquals("wheel", wrapperJNI.Robot_getDeviceNameFromTag(tag));
    int type = wrapperJNI.Device_getNodeType(byName, device);
    assertEquals(type, wrapperJNI.Robot_getDeviceTypeFromTag(tag));
    assertTrue(wrapperJNI.Device_hasType(type, type));
    assertFalse(wrapperJNI.Device_hasType(type, wrapperJNI.Robot_getDeviceTypeFromTag(1)));
    long ds = wrapperJNI.Robot_getDeviceByIndexPrivate(r, robot, 0);
    DistanceSensor sensor = new DistanceSensor(ds, false);
    assertEquals(ds, Device.getCPtr(sensor));
    assertEquals("ds", wrapperJNI.Device_getName(ds, sensor));
    assertEquals("IR", wrapperJNI.Device_getModel(ds, sensor));
    assertEquals(0, wrapperJNI.new_Motor("nothing"));
    assertEquals(0, wrapperJNI.Robot_getDeviceTagFromName("nothing"));
    assertEquals(0, wrapperJNI.Robot_getDeviceByIndexPrivate(r, robot, count));
  }
}
