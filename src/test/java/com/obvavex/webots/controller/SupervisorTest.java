/*
 * Runs Supervisor calls against a world with a crate whose DEF is CRATE and an inner node LID.
 * Overriding start() makes the inherited robot a Supervisor, so r also serves as the supervisor
 * pointer s. Each test changes the world and then checks fields, exported text or written files to
 * confirm the change.
 */
package com.obvavex.webots.controller;

import static com.obvavex.webots.controller.wrapperJNI.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SupervisorTest extends StandInTest {
  /**
   * The cast holds because the superclass initializer has already called the overridden start().
   */
  Supervisor sv = (Supervisor) robot;
  long s = r;
  Node crate = new Node(Supervisor_getFromDefPrivate(s, sv, "CRATE"), false);
  long c = Node.getCPtr(crate);

  @Override
  Robot start() {
    return new Supervisor();
  }

  @Test
  void simulationControl(@TempDir Path dir) throws Exception {
    assertEquals(s, Supervisor_getSupervisorInstance());
    Field_setSFVec3f(field(c, "translation"), null, new double[] {5, 5, 5});
    Robot_step(s, sv, 16);
    // Reset undoes the move to 5, 5, 5 and puts the crate back at 2, 0, 0.
    Supervisor_simulationReset(s, sv);
    assertArrayEquals(new double[] {2, 0, 0}, Field_getSFVec3f(field(c, "translation"), null));
    Path saved = dir.resolve("saved.wbt");
    assertTrue(Supervisor_worldSave__SWIG_1(s, sv, saved.toString()));
    assertTrue(Files.readString(saved).contains("Crate:Solid CRATE\n  SFVec3f translation 2 0 0\n"));
    // Saving into a directory that does not exist returns false.
    assertFalse(Supervisor_saveWorld__SWIG_1(s, sv, dir.resolve("none/x.wbt").toString()));
    Path animation = dir.resolve("animation.txt");
    assertTrue(Supervisor_animationStartRecording(s, sv, animation.toString()));
    Robot_step(s, sv, 16);
    assertTrue(Supervisor_animationStopRecording(s, sv));
    // After one 16 ms step, the recording holds a frame stamped 0.016.
    assertTrue(Files.readString(animation).contains("VRHeadset\n  SFVec3f position 0 1 1.6\n0.016 "));
    Supervisor_startMovie(s, sv, dir.resolve("none/movie.mp4").toString(), 64, 48, 0, 90, 1, false);
    Supervisor_stopMovie(s, sv);
    // The movie path is in a directory that does not exist, so the failure flag is set.
    assertTrue(Supervisor_movieFailed(s, sv));
    assertArrayEquals(new double[] {0, 1, 1.6}, Supervisor_virtualRealityHeadsetGetPosition(s, sv));
    Supervisor_worldReload(s, sv);
    assertEquals(-1, Robot_step(s, sv, 16));
    Field_setSFBool(field(Supervisor_getSelfPrivate(s, sv), "supervisor"), null, false);
    // Once the robot's own supervisor field is cleared, no supervisor instance is reported.
    assertEquals(0, Supervisor_getSupervisorInstance());
  }

  @Test
  void sceneTree() {
    long self = Supervisor_getSelfPrivate(s, sv);
    assertEquals("EXPLORER", Node_getDef(self, null));
    assertEquals(c, Supervisor_getFromIdPrivate(s, sv, Node_getId(c, crate)));
    assertEquals(c, Supervisor_getSelectedPrivate(s, sv));
    long w = device("wheel");
    assertEquals(Node_getType(Supervisor_getFromDevicePrivate(s, sv, w, null), null), Device_getNodeType(w, null));
    long lid = Node_getFromProtoDefPrivate(c, crate, "LID");
    assertEquals(c, Node_getParentNodePrivate(lid, null));
    assertEquals("Solid LID\n  SFVec3f translation 1 0 0\n  MFVec3f contactPoints 3 3 0\n", Node_exportString(lid, null));
    Node_saveState(c, crate, "start");
    Field_setSFVec3f(field(lid, "translation"), null, new double[] {9, 9, 9});
    // State saved on the crate also covers its inner LID, so the move to 9, 9, 9 is undone.
    Node_loadState(c, crate, "start");
    assertArrayEquals(new double[] {1, 0, 0}, Field_getSFVec3f(field(lid, "translation"), null));
    Node_remove(lid, null);
    assertEquals(0, node("LID"));
    // A removed DEF and an empty DEF both give 0.
    assertEquals(0, node(""));
  }

  @Test
  void nodePhysics() {
    long lid = node("LID");
    assertArrayEquals(new double[] {2, 1, 0}, Node_getPosition(lid, null), 1e-12);
    // Read as a row-major 4 × 4 matrix, the lid's pose in the crate's frame has identity rotation
    // and translation 1, 0, 0, which matches its exported translation.
    assertArrayEquals(new double[] {1, 0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}, Node_getPose__SWIG_1(lid, null, c, crate), 1e-12);
    Node_setVelocity(c, crate, new double[] {1, 0, 0, 0, 0, 0});
    Node_addForce(c, crate, new double[] {1, 0, 0}, true);
    Robot_step(s, sv, 500);
    assertArrayEquals(new double[] {1, 0.5, 0, 0, 0, 0}, Node_getVelocity(c, crate), 1e-12);
    Node_addForceWithOffset(c, crate, new double[] {0, 2, 0}, new double[] {1, 0, 0}, false);
    Robot_step(s, sv, 500);
    // The offset 1, 0, 0 crossed with the force 0, 2, 0 gives a torque of 2 about z, and component
    // 5 is expected to reach 1 after 500 ms.
    assertEquals(1, Node_getVelocity(c, crate)[5], 1e-12);
    Node_resetPhysics(c, crate);
    assertArrayEquals(new double[6], Node_getVelocity(c, crate));
    Node_setJointPosition__SWIG_0(c, crate, 0.3, 2);
    assertEquals(0.3, Field_getSFFloat(field(c, "position2"), null));
    Node_moveViewpoint(lid, null);
    double[] at = Node_getPosition(lid, null);
    // The viewpoint is placed 2 back along x from the lid, at the lid's y and at z = 1.
    assertArrayEquals(new double[] {at[0] - 2, at[1], 1}, Field_getSFVec3f(field(node("VIEW"), "position"), null), 1e-12);
    int[] size = new int[1];
    long points = Node_getContactPointsPrivate(c, crate, true, size);
    assertEquals(3, size[0]);
    ContactPoint third = new ContactPoint(Node_getContactPointFromPointer(c, crate, points, 2), false);
    assertArrayEquals(new double[] {3, 3, 0}, ContactPoint_point_get(ContactPoint.getCPtr(third), third));
    Field_setSFVec3f(field(c, "translation"), null, new double[] {5, 0, 0});
    assertFalse(Node_getStaticBalance(c, crate));
    Field_setSFVec3f(field(c, "translation"), null, new double[] {2, 0, 0});
    // The crate is unbalanced at x = 5 and balanced again at its starting x = 2.
    assertTrue(Node_getStaticBalance(c, crate));
  }

  @Test
  void fields() {
    Field tags = new Field(Node_getProtoField(c, crate, "tags"), false);
    long t = Field.getCPtr(tags);
    Field_insertMFString(t, tags, -1, "new");
    Field_insertMFString(t, tags, 0, "first");
    Field_removeMF(t, tags, -1);
    // Inserting at -1 appends and inserting at 0 prepends, then removing at -1 drops the appended
    // entry. Since n + 2 − 1 = 3, the field started with 2 entries, and the last of them is heavy.
    assertEquals(3, Field_getCount(t, tags));
    assertEquals("heavy", Field_getMFString(t, tags, -1));
    long p = field(c, "contactPoints");
    Field_insertMFVec3f(p, null, 1, new double[] {7, 8, 9});
    Field_removeMF(p, null, 0);
    // After the old first point is removed, the new point sits at index 0. Index -2 reaches it
    // only if two entries remain, so the crate's field started with two.
    assertArrayEquals(new double[] {7, 8, 9}, Field_getMFVec3f(p, null, -2));
    long lid = field(c, "lid");
    Field_importSFNodeFromString(lid, null, "Solid NEWLID\n  SFFloat mass 3\n");
    assertEquals(c, Node_getParentNodePrivate(Field_getSFNodePrivate(lid, null), null));
    long children = field(Supervisor_getSelfPrivate(s, sv), "children");
    int before = Field_getCount(children, null);
    Field_importMFNodeFromString(children, null, -1, "LED\n  SFString name lamp\n");
    // Importing at -1 appends, so the new LED sits at the old count.
    assertEquals("LED", Node_getTypeName(Field_getMFNodePrivate(children, null, before), null));
  }
}
