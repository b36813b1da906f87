package com.obvavex.webots.controller;

import static com.obvavex.webots.controller.wrapperJNI.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SensorsTest {
  Robot robot = new Robot();
  long r = Robot.getCPtr(robot);

  @AfterEach
  void end() {
    robot.delete();
  }

  @Test
  void motionSensors() {
    Accelerometer acc = new Accelerometer("acc");
    long a = Accelerometer.getCPtr(acc);
    assertEquals(0, Accelerometer_getValues(a, acc).length);
    Accelerometer_enable(a, acc, 32);
    assertEquals(32, Accelerometer_getSamplingPeriod(a, acc));
    assertArrayEquals(new double[] {0, 0, 9.81}, Accelerometer_getValues(a, acc));
    Accelerometer_disable(a, acc);
    assertEquals(0, Accelerometer_getValues(a, acc).length);
    Gyro gyro = new Gyro("gyro");
    Gyro_enable(Gyro.getCPtr(gyro), gyro, 16);
    assertArrayEquals(new double[] {0.1, 0.2, 0.3}, Gyro_getValues(Gyro.getCPtr(gyro), gyro));
    Compass compass = new Compass("compass");
    Compass_enable(Compass.getCPtr(compass), compass, 16);
    assertArrayEquals(new double[] {1, 0, 0}, Compass_getValues(Compass.getCPtr(compass), compass));
    Altimeter alt = new Altimeter("altimeter");
    assertTrue(Double.isNaN(Altimeter_getValue(Altimeter.getCPtr(alt), alt)));
    Altimeter_enable(Altimeter.getCPtr(alt), alt, 16);
    assertEquals(12.5, Altimeter_getValue(Altimeter.getCPtr(alt), alt));
    GPS gps = new GPS("gps");
    long g = GPS.getCPtr(gps);
    assertTrue(Double.isNaN(GPS_getSpeed(g, gps)));
    GPS_enable(g, gps, 16);
    assertArrayEquals(new double[] {1, 2, 3}, GPS_getValues(g, gps));
    assertArrayEquals(new double[] {0.3, 0.4, 0}, GPS_getSpeedVector(g, gps));
    assertEquals("46\u00b030'36.00\"", GPS_convertToDegreesMinutesSeconds(46.51));
    assertEquals("-7\u00b015'0.00\"", GPS_convertToDegreesMinutesSeconds(-7.25));
    InertialUnit imu = new InertialUnit("imu");
    long i = InertialUnit.getCPtr(imu);
    InertialUnit_enable(i, imu, 16);
    assertEquals(Math.PI / 2, InertialUnit_getRollPitchYaw(i, imu)[2], 1e-12);
    double h = Math.sqrt(0.5);
    assertArrayEquals(new double[] {0, 0, h, h}, InertialUnit_getQuaternion(i, imu), 1e-12);
    assertEquals(0.01, InertialUnit_getNoise(i, imu));
  }

  @Test
  void proximitySensors() {
    DistanceSensor ds = new DistanceSensor("ds");
    long d = DistanceSensor.getCPtr(ds);
    assertTrue(Double.isNaN(DistanceSensor_getValue(d, ds)));
    DistanceSensor_enable(d, ds, 16);
    assertEquals(0.25, DistanceSensor_getValue(d, ds));
    assertEquals(1000, DistanceSensor_getMaxValue(d, ds));
    assertEquals(2, DistanceSensor_getLookupTableSize(d, ds));
    assertEquals(0.01, DistanceSensor_getLookupTable(d, ds)[5]);
    LightSensor light = new LightSensor("light");
    long l = LightSensor.getCPtr(light);
    LightSensor_enable(l, light, 16);
    assertEquals(300, LightSensor_getValue(l, light));
    TouchSensor bumper = new TouchSensor("bumper");
    long t = TouchSensor.getCPtr(bumper);
    assertEquals(0, TouchSensor_getValues(t, bumper).length);
    TouchSensor_enable(t, bumper, 16);
    assertEquals(1, TouchSensor_getValue(t, bumper));
    assertArrayEquals(new double[] {0, 0, 4}, TouchSensor_getValues(t, bumper));
    assertEquals(2, TouchSensor_getType(t, bumper));
  }

  @Test
  void joints() {
    Motor motor = new Motor("wheel");
    long m = Motor.getCPtr(motor);
    PositionSensor sensor = new PositionSensor(Motor_getPositionSensorPrivate(m, motor), false);
    long s = PositionSensor.getCPtr(sensor);
    PositionSensor_enable(s, sensor, 16);
    Motor_setPosition(m, motor, 0.05);
    Robot_step(r, robot, 16);
    assertEquals(0.032, PositionSensor_getValue(s, sensor), 1e-12);
    Robot_step(r, robot, 16);
    assertEquals(0.05, PositionSensor_getValue(s, sensor), 1e-12);
    Motor_setPosition(m, motor, Double.NEGATIVE_INFINITY);
    Motor_setVelocity(m, motor, 1);
    Robot_step(r, robot, 16);
    assertEquals(0.034, PositionSensor_getValue(s, sensor), 1e-12);
    assertEquals(Double.NEGATIVE_INFINITY, Motor_getTargetPosition(m, motor));
    Motor_setAcceleration(m, motor, 3);
    Motor_setControlPID(m, motor, 10, 0, 0.1);
    assertEquals(3, Motor_getAcceleration(m, motor));
    assertEquals(20, Motor_getMaxTorque(m, motor));
    Motor_setTorque(m, motor, 1.5);
    assertTrue(Double.isNaN(Motor_getTorqueFeedback(m, motor)));
    Motor_enableTorqueFeedback(m, motor, 16);
    assertEquals(1.5, Motor_getTorqueFeedback(m, motor));
    Motor_setForce(m, motor, 2.5);
    Motor_enableForceFeedback(m, motor, 16);
    assertEquals(2.5, Motor_getForceFeedback(m, motor));
    Brake brake = new Brake("brake");
    long b = Brake.getCPtr(brake);
    Brake_setDampingConstant(b, brake, 0.7);
    assertEquals(1, Brake_getType(b, brake));
    assertEquals(b, Motor_getBrakePrivate(m, motor));
    assertEquals(m, Brake_getMotorPrivate(b, brake));
    assertEquals(s, Brake_getPositionSensorPrivate(b, brake));
    assertEquals(b, PositionSensor_getBrakePrivate(s, sensor));
    assertEquals(m, PositionSensor_getMotorPrivate(s, sensor));
    int motorTag = Device_getTag(m, motor), brakeTag = Device_getTag(b, brake);
    int sensorTag = Device_getTag(s, sensor);
    assertEquals(brakeTag, Motor_getBrakeTag(m, motor));
    assertEquals(sensorTag, Motor_getPositionSensorTag(m, motor));
    assertEquals(motorTag, Brake_getMotorTag(b, brake));
    assertEquals(sensorTag, Brake_getPositionSensorTag(b, brake));
    assertEquals(brakeTag, PositionSensor_getBrakeTag(s, sensor));
    assertEquals(motorTag, PositionSensor_getMotorTag(s, sensor));
    Motor lone = new Motor(Robot_getDevice(r, robot, "acc"), false);
    assertEquals(0, Motor_getBrakeTag(Motor.getCPtr(lone), lone));
  }

  @Test
  void ledAndPen() {
    LED led = new LED("led");
    LED_set(LED.getCPtr(led), led, 3);
    assertEquals(3, LED_get(LED.getCPtr(led), led));
    Pen pen = new Pen("pen");
    long p = Pen.getCPtr(pen);
    Pen_setInkColor(p, pen, 0xff0000, 0.5);
    Robot_step(r, robot, 16);
    Pen_write(p, pen, true);
    Robot_step(r, robot, 16);
    Robot_step(r, robot, 16);
    Pen_write(p, pen, false);
    Robot_step(r, robot, 16);
    Supervisor supervisor = new Supervisor(r, false);
    long node = Supervisor_getFromDevicePrivate(r, supervisor, p, pen);
    Node pen_node = new Node(node, false);
    long trace = Node_getFieldPrivate(node, pen_node, "trace");
    Field field = new Field(trace, false);
    assertEquals(2, Field_getCount(trace, field));
    assertArrayEquals(new double[] {0.5, 0.5, 0}, Field_getMFVec3f(trace, field, 1));
    long color = Node_getFieldPrivate(node, pen_node, "inkColor");
    assertEquals(0xff0000, Field_getSFInt32(color, new Field(color, false)));
  }

  @Test
  void connector() {
    Connector dock = new Connector("dock");
    long c = Connector.getCPtr(dock);
    assertEquals(-1, Connector_getPresence(c, dock));
    Connector_enablePresence(c, dock, 16);
    assertEquals(1, Connector_getPresence(c, dock));
    Connector far = new Connector("far dock");
    Connector_enablePresence(Connector.getCPtr(far), far, 16);
    assertEquals(0, Connector_getPresence(Connector.getCPtr(far), far));
    Connector_lock(c, dock);
    assertTrue(Connector_isLocked(c, dock));
    Connector_unlock(c, dock);
    assertFalse(Connector_isLocked(c, dock));
    Connector_disablePresence(c, dock);
    assertEquals(-1, Connector_getPresence(c, dock));
  }

  @Test
  void skin() {
    Skin skin = new Skin("skin");
    long s = Skin.getCPtr(skin);
    assertEquals(2, Skin_getBoneCount(s, skin));
    assertEquals("knee", Skin_getBoneName(s, skin, 1));
    assertArrayEquals(new double[] {0, 0, 0}, Skin_getBonePosition(s, skin, 1, false));
    Skin_setBonePosition(s, skin, 1, new double[] {0, 0.1, 0.4}, false);
    Skin_setBoneOrientation(s, skin, 0, new double[] {1, 0, 0, 0.3}, true);
    assertArrayEquals(new double[] {0, 0.1, 0.4}, Skin_getBonePosition(s, skin, 1, true));
    assertArrayEquals(new double[] {1, 0, 0, 0.3}, Skin_getBoneOrientation(s, skin, 0, false));
  }
}
