package com.obvavex.webots.controller;

import static com.obvavex.webots.controller.wrapperJNI.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommsTest {
  Robot robot = new Robot();
  long r = Robot.getCPtr(robot);

  @AfterEach
  void end() {
    robot.delete();
  }

  Receiver receiver(String name) {
    Receiver rx = new Receiver(name);
    Receiver_enable(Receiver.getCPtr(rx), rx, 16);
    return rx;
  }

  @Test
  void emitterAndReceiver() {
    Emitter radio = new Emitter("radio");
    long em = Emitter.getCPtr(radio);
    Receiver near = receiver("near"), other = receiver("other channel"), far = receiver("far");
    long n = Receiver.getCPtr(near);
    assertEquals(1, Emitter_send(em, radio, new byte[] {1, 2, 3, 4, 5}, 5));
    assertEquals(0, Emitter_send(em, radio, new byte[] {6, 7, 8, 9}, 4));
    assertEquals(1, Emitter_send(em, radio, new byte[] {6, 7, 8}, 3));
    assertEquals(0, Receiver_getQueueLength(n, near));
    Robot_step(r, robot, 16);
    assertEquals(2, Receiver_getQueueLength(n, near));
    assertEquals(0, Receiver_getQueueLength(Receiver.getCPtr(other), other));
    assertEquals(0, Receiver_getQueueLength(Receiver.getCPtr(far), far));
    assertEquals(5, Receiver_getDataSize(n, near));
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, Receiver_getData(n, near));
    assertEquals(0.25, Receiver_getSignalStrength(n, near), 1e-12);
    assertArrayEquals(new double[] {0, -1, 0}, Receiver_getEmitterDirection(n, near), 1e-12);
    Receiver_nextPacket(n, near);
    assertArrayEquals(new byte[] {6, 7, 8}, Receiver_getData(n, near));
    Receiver_nextPacket(n, near);
    assertNull(Receiver_getData(n, near));
    Emitter_setChannel(em, radio, -1);
    Emitter_setRange(em, radio, 30);
    Emitter_send(em, radio, new byte[] {9}, 1);
    Robot_step(r, robot, 16);
    assertEquals(1, Receiver_getQueueLength(Receiver.getCPtr(far), far));
    assertEquals(1, Receiver_getQueueLength(Receiver.getCPtr(other), other));
    assertEquals(30, Emitter_getRange(em, radio));
  }

  @Test
  void speaker() {
    Speaker left = new Speaker("left speaker"), right = new Speaker("right speaker");
    long l = Speaker.getCPtr(left), rr = Speaker.getCPtr(right);
    Speaker_playSound(l, left, rr, right, "beep.wav", 1, 1, 0, false);
    Speaker_playSound(l, left, l, left, "music.wav", 1, 1, 0, true);
    assertTrue(Speaker_isSoundPlaying(rr, right, "beep.wav"));
    assertTrue(Speaker_isSoundPlaying(l, left, ""));
    Robot_step(r, robot, 16);
    assertFalse(Speaker_isSoundPlaying(rr, right, ""));
    assertTrue(Speaker_isSoundPlaying(l, left, "music.wav"));
    Speaker_stop(l, left, "");
    assertFalse(Speaker_isSoundPlaying(l, left, "music.wav"));
    assertTrue(Speaker_setEngine(l, left, "espeak"));
    assertFalse(Speaker_setLanguage(l, left, "xx-XX"));
    assertTrue(Speaker_setLanguage(l, left, "fr-FR"));
    assertEquals("espeak", Speaker_getEngine(l, left));
    assertEquals("fr-FR", Speaker_getLanguage(l, left));
    Speaker_speak(l, left, "hello", 1);
    assertTrue(Speaker_isSpeaking(l, left));
    Robot_step(r, robot, 384);
    assertTrue(Speaker_isSpeaking(l, left));
    Robot_step(r, robot, 16);
    assertFalse(Speaker_isSpeaking(l, left));
  }

  @Test
  void userInput() {
    Keyboard keyboard = new Keyboard();
    long k = Keyboard.getCPtr(keyboard);
    assertEquals(-1, Keyboard_getKey(k, keyboard));
    Keyboard_enable(k, keyboard, 16);
    assertEquals(1, Robot_waitForUserInputEvent(r, robot, 1, 100));
    assertEquals(65, Keyboard_getKey(k, keyboard));
    assertEquals(66, Keyboard_getKey(k, keyboard));
    assertEquals(-1, Keyboard_getKey(k, keyboard));
    assertEquals(0, Robot_waitForUserInputEvent(r, robot, 1, 64));
    assertEquals(0.064, Robot_getTime(r, robot), 1e-9);
    assertEquals(2, Robot_waitForUserInputEvent(r, robot, 3, 64));
    Mouse mouse = new Mouse();
    long m = Mouse.getCPtr(mouse);
    Mouse_enable(m, mouse, 16);
    MouseState state = new MouseState(Mouse_getState(m, mouse), false);
    long s = MouseState.getCPtr(state);
    assertTrue(MouseState_left_get(s, state));
    assertEquals(0.25, MouseState_u_get(s, state));
    assertTrue(Double.isNaN(MouseState_x_get(s, state)));
    Mouse_enable3dPosition(m, mouse);
    assertTrue(Mouse_is3dPositionEnabled(m, mouse));
    state = new MouseState(Mouse_getState(m, mouse), false);
    assertEquals(1.5, MouseState_x_get(MouseState.getCPtr(state), state));
    Joystick joystick = new Joystick();
    long j = Joystick.getCPtr(joystick);
    assertFalse(Joystick_isConnected(j, joystick));
    Joystick_enable(j, joystick, 16);
    assertTrue(Joystick_isConnected(j, joystick));
    assertEquals("Pad", Joystick_getModel(j, joystick));
    assertEquals(2, Joystick_getNumberOfAxes(j, joystick));
    assertEquals(-200, Joystick_getAxisValue(j, joystick, 1));
    assertEquals(4, Joystick_getPovValue(j, joystick, 0));
    assertEquals(3, Joystick_getPressedButton(j, joystick));
    assertEquals(-1, Joystick_getPressedButton(j, joystick));
    Joystick_setForceAxis(j, joystick, 1);
    Supervisor supervisor = new Supervisor(r, false);
    Node pad = new Node(Supervisor_getFromDefPrivate(r, supervisor, "PAD"), false);
    Field axis = new Field(Node_getFieldPrivate(Node.getCPtr(pad), pad, "forceAxis"), false);
    assertEquals(1, Field_getSFInt32(Field.getCPtr(axis), axis));
  }

  @Test
  void motionFile(@TempDir Path dir) throws Exception {
    Path file = dir.resolve("wave.motion"), bad = dir.resolve("bad.motion");
    Files.writeString(file, "#MOTION,arm,elbow\n0,start,0,0\n32,up,0.5,1\n64,end,1,2\n");
    Files.writeString(bad, "#MOTION,arm,elbow\n0,start,0\n");
    assertFalse(Motion_isValid(Motion.getCPtr(new Motion(bad.toString())), null));
    Motion motion = new Motion(file.toString());
    long mo = Motion.getCPtr(motion);
    assertTrue(Motion_isValid(mo, motion));
    assertEquals(64, Motion_getDuration(mo, motion));
    Motor arm = new Motor("arm"), elbow = new Motor("elbow");
    Motion_play(mo, motion);
    Robot_step(r, robot, 32);
    assertEquals(32, Motion_getTime(mo, motion));
    assertEquals(0.5, Motor_getTargetPosition(Motor.getCPtr(arm), arm));
    assertEquals(1, Motor_getTargetPosition(Motor.getCPtr(elbow), elbow));
    Robot_step(r, robot, 32);
    assertTrue(Motion_isOver(mo, motion));
    assertEquals(2, Motor_getTargetPosition(Motor.getCPtr(elbow), elbow));
    Motion_setReverse(mo, motion, true);
    Motion_setTime(mo, motion, 40);
    Robot_step(r, robot, 16);
    assertEquals(0.5, Motor_getTargetPosition(Motor.getCPtr(arm), arm));
    assertFalse(Motion_isOver(mo, motion));
    Motion_setLoop(mo, motion, true);
    Motion_setReverse(mo, motion, false);
    Robot_step(r, robot, 48);
    assertEquals(8, Motion_getTime(mo, motion));
    Motion_stop(mo, motion);
    Robot_step(r, robot, 16);
    assertEquals(8, Motion_getTime(mo, motion));
    motion.delete();
  }
}
