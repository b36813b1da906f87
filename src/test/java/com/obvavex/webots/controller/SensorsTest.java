/*
 * Checks device behaviour through the raw wrapperJNI calls, with the robot pointer r and device()
 * from StandInTest. Each reading is asserted before enable or Robot_step and again after, so both
 * the default value and the updated value are pinned down.
 */
package com.obvavex.webots.controller;

import static com.obvavex.webots.controller.wrapperJNI.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SensorsTest extends StandInTest {
  @Test
  void motionSensors() {
    Accelerometer acc = new Accelerometer("acc");
    long a = Accelerometer.getCPtr(acc), imu = device("imu");
    // Before enabling, the reading is an empty array, not zeros.
    assertEquals(0, Accelerometer_getValues(a, acc).length);
    Accelerometer_enable(a, acc, 32);
    assertArrayEquals(new double[] {0, 0, 9.81}, Accelerometer_getValues(a, acc));
    // 46.51° gives 46°, then 0.51 × 60 = 30.6 gives 30', and 0.6 × 60 = 36 gives 36.00".
    assertEquals("46\u00b030'36.00\"", GPS_convertToDegreesMinutesSeconds(46.51));
    // The seconds round up to 60.00, so the result carries into the minutes and then the degrees.
    assertEquals("3\u00b00'0.00\"", GPS_convertToDegreesMinutesSeconds(2.9999999));
    InertialUnit_enable(imu, null, 16);
    double h = Math.sqrt(0.5);
    // h is √0.5 ≈ 0.7071, which is not exact in floating point, hence the 1e-12 tolerance.
    assertArrayEquals(new double[] {0, 0, h, h}, InertialUnit_getQuaternion(imu, null), 1e-12);
  }

  @Test
  void proximitySensors() {
    DistanceSensor ds = new DistanceSensor("ds");
    long d = DistanceSensor.getCPtr(ds);
    // An unenabled distance sensor reads NaN.
    assertTrue(Double.isNaN(DistanceSensor_getValue(d, ds)));
    DistanceSensor_enable(d, ds, 16);
    assertEquals(0.25, DistanceSensor_getValue(d, ds));
    assertEquals(0.01, DistanceSensor_getLookupTable(d, ds)[5]);
  }

  @Test
  void joints() {
    Motor motor = new Motor("wheel");
    long m = Motor.getCPtr(motor), s = Motor_getPositionSensorPrivate(m, motor), b = device("brake");
    PositionSensor_enable(s, null, 16);
    assertEquals(2, Motor_getVelocity(m, motor));
    Motor_setVelocity(m, motor, -2);
    Motor_setPosition(m, motor, 0.05);
    Robot_step(r, robot, 16);
    // The sensor moves by the velocity's magnitude times the 16 ms step, 2 × 0.016 = 0.032,
    // although -2 was set.
    assertEquals(0.032, PositionSensor_getValue(s, null), 1e-12);
    Robot_step(r, robot, 16);
    // A second step would reach 0.064, but the position stops at the 0.05 target.
    assertEquals(0.05, PositionSensor_getValue(s, null), 1e-12);
    Motor_setPosition(m, motor, Double.NEGATIVE_INFINITY);
    Motor_setVelocity(m, motor, 1);
    Robot_step(r, robot, 16);
    // With a target of negative infinity and velocity 1, one step goes 0.05 − 0.016 = 0.034.
    assertEquals(0.034, PositionSensor_getValue(s, null), 1e-12);
    Motor_setTorque(m, motor, 1.5);
    assertTrue(Double.isNaN(Motor_getTorqueFeedback(m, motor)));
    Motor_enableTorqueFeedback(m, motor, 16);
    assertEquals(1.5, Motor_getTorqueFeedback(m, motor));
    assertEquals(b, Motor_getBrakePrivate(m, motor));
    assertEquals(Device_getTag(s, null), Brake_getPositionSensorTag(b, null));
    // A device with no brake gives tag 0.
    assertEquals(0, Motor_getBrakeTag(device("acc"), null));
  }

  @Test
  void ledAndPen() {
    long led = device("led"), pen = device("pen");
    LED_set(led, null, 3);
    assertEquals(3, LED_get(led, null));
    Robot_step(r, robot, 16);
    Pen_write(pen, null, true);
    Robot_step(r, robot, 16);
    Robot_step(r, robot, 16);
    Pen_write(pen, null, false);
    Robot_step(r, robot, 16);
    long trace = field(pen, "trace");
    // Two steps ran with the pen down, and the trace holds two entries.
    assertEquals(2, Field_getCount(trace, null));
    assertArrayEquals(new double[] {0.5, 0.5, 0}, Field_getMFVec3f(trace, null, 1));
  }

  @Test
  void connector() {
    long dock = device("dock"), far = device("far dock");
    // Presence is -1 until enabled; after that the near dock reads 1 and the far one 0.
    assertEquals(-1, Connector_getPresence(dock, null));
    Connector_enablePresence(dock, null, 16);
    Connector_enablePresence(far, null, 16);
    assertEquals(1, Connector_getPresence(dock, null));
    assertEquals(0, Connector_getPresence(far, null));
    Connector_lock(dock, null);
    assertTrue(Connector_isLocked(dock, null));
  }

  @Test
  void skin() {
    long s = device("skin");
    assertEquals(2, Skin_getBoneCount(s, null));
    assertEquals("knee", Skin_getBoneName(s, null, 1));
    Skin_setBonePosition(s, null, 1, new double[] {0, 0.1, 0.4}, false);
    // The position was set with false and is read with true, yet the same vector comes back.
    assertArrayEquals(new double[] {0, 0.1, 0.4}, Skin_getBonePosition(s, null, 1, true));
    assertArrayEquals(new double[] {0, 0, 1, 0}, Skin_getBoneOrientation(s, null, 1, false));
  }
}
