/*
 * Drives emitter and receiver, speaker, user-input and motion-file calls on StandInTest's robot,
 * mostly passing a device(name) handle with a null object. Each assertion reads state after a set
 * amount of stepping, so the order of calls and steps in a test must be kept.
 */
package com.obvavex.webots.controller;

import static com.obvavex.webots.controller.wrapperJNI.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommsTest extends StandInTest {

  /**
   * Enables the named receiver with period 16 and returns its handle.
   */
  long receiver(String name) {
    Receiver_enable(device(name), null, 16);
    return device(name);
  }

  @Test
  void emitterAndReceiver() {
    Emitter radio = new Emitter("radio");
    long em = Emitter.getCPtr(radio), near = receiver("near"), other = receiver("other channel"), far = receiver("far");
    // The test expects the 5-byte and 3-byte sends to return 1, and the 4-byte and size -1 sends
    // to return 0.
    assertEquals(1, Emitter_send(em, radio, new byte[] {1, 2, 3, 4, 5}, 5));
    assertEquals(0, Emitter_send(em, radio, new byte[] {6, 7, 8, 9}, 4));
    assertEquals(0, Emitter_send(em, radio, new byte[1], -1));
    assertEquals(1, Emitter_send(em, radio, new byte[] {6, 7, 8}, 3));
    Robot_step(r, robot, 16);
    // After one step only near holds packets, the two accepted ones, so the two nextPacket calls
    // below empty it and getData returns null.
    assertEquals(2, Receiver_getQueueLength(near, null));
    assertEquals(0, Receiver_getQueueLength(other, null) + Receiver_getQueueLength(far, null));
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, Receiver_getData(near, null));
    Receiver_nextPacket(near, null);
    Receiver_nextPacket(near, null);
    assertNull(Receiver_getData(near, null));
    Emitter_setChannel(em, radio, -1);
    Emitter_setRange(em, radio, 30);
    Emitter_send(em, radio, new byte[] {9}, 1);
    Robot_step(r, robot, 16);
    // A single send on channel -1 with range 30 must leave 2 packets across other channel and far.
    assertEquals(2, Receiver_getQueueLength(other, null) + Receiver_getQueueLength(far, null));
  }

  @Test
  void speaker() {
    Speaker left = new Speaker("left speaker");
    long l = Speaker.getCPtr(left), rr = device("right speaker");
    // beep.wav is sent with the right speaker as the second handle, and music.wav with left itself
    // and the last flag true.
    Speaker_playSound(l, left, rr, null, "beep.wav", 1, 1, 0, false);
    Speaker_playSound(l, left, l, left, "music.wav", 1, 1, 0, true);
    Robot_step(r, robot, 16);
    assertFalse(Speaker_isSoundPlaying(rr, null, ""));
    assertTrue(Speaker_isSoundPlaying(l, left, "music.wav"));
    Speaker_stop(l, left, "");
    assertFalse(Speaker_isSoundPlaying(l, left, ""));
    assertFalse(Speaker_setEngine(l, left, "other"));
    assertTrue(Speaker_setEngine(l, left, "espeak"));
    assertEquals("espeak", Speaker_getEngine(l, left));
    Speaker_speak(l, left, "hello", 1);
    // Speech is still running after 384 of stepping and is over 16 later.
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
    // Before enable, getKey gives -1; afterwards the wait returns 1 and the keys come back in
    // order, 65 then 66.
    assertEquals(1, Robot_waitForUserInputEvent(r, robot, 1, 100));
    assertEquals(65, Keyboard_getKey(k, keyboard));
    assertEquals(66, Keyboard_getKey(k, keyboard));
    assertEquals(0, Robot_waitForUserInputEvent(r, robot, 3, 5000));
    assertEquals(1.008, Robot_getTime(r, robot), 1e-9);
    long m = Mouse.getCPtr(new Mouse()), j = Joystick.getCPtr(new Joystick());
    Mouse_enable(m, null, 16);
    assertEquals(2, Robot_waitForUserInputEvent(r, robot, 3, 64));
    assertTrue(Double.isNaN(MouseState_x_get(Mouse_getState(m, null), null)));
    Mouse_enable3dPosition(m, null);
    // Owned by this wrapper, so state.delete() releases the pointer.
    MouseState state = new MouseState(Mouse_getState(m, null), true);
    assertEquals(1.5, MouseState_x_get(MouseState.getCPtr(state), state));
    state.delete();
    Joystick_enable(j, null, 16);
    assertEquals(-200, Joystick_getAxisValue(j, null, 1));
  }

  @Test
  void motionFile(@TempDir Path dir) throws Exception {
    Path file = dir.resolve("wave.motion"), bad = dir.resolve("bad.motion");
    // The columns after time and pose name are arm and elbow, so the elbow target runs 0, 1, 2 at
    // times 0, 32, 64; the bad row has one value for two joints.
    Files.writeString(file, "#MOTION,arm,elbow\n0,start,0,0\n32,up,0.5,1\n64,end,1,2\n\n");
    Files.writeString(bad, "#MOTION,arm,elbow\n0,start,0\n");
    assertFalse(Motion_isValid(Motion.getCPtr(new Motion(bad.toString())), null));
    Motion motion = new Motion(file.toString());
    long mo = Motion.getCPtr(motion), elbow = device("elbow");
    Motion_play(mo, motion);
    Robot_step(r, robot, 32);
    assertEquals(1, Motor_getTargetPosition(elbow, null));
    Robot_step(r, robot, 32);
    assertTrue(Motion_isOver(mo, motion));
    assertEquals(2, Motor_getTargetPosition(elbow, null));
    Motion_setReverse(mo, motion, true);
    Motion_setTime(mo, motion, 40);
    // Reversed from 40, a step of 16 lands at 24, where the elbow target is expected to be 1
    // again.
    Robot_step(r, robot, 16);
    assertEquals(1, Motor_getTargetPosition(elbow, null));
    Motion_setLoop(mo, motion, true);
    Motion_setReverse(mo, motion, false);
    // Looping forward from 24, a step of 48 reaches 72, which wraps past the 64 end to 8; after
    // stop, stepping leaves the time there.
    Robot_step(r, robot, 48);
    assertEquals(8, Motion_getTime(mo, motion));
    Motion_stop(mo, motion);
    Robot_step(r, robot, 16);
    assertEquals(8, Motion_getTime(mo, motion));
    motion.delete();
  }
}
