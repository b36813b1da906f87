package com.obvavex.webots.controller;

import static com.obvavex.webots.controller.wrapperJNI.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SupervisorTest {
  Supervisor sv = new Supervisor();
  long s = Supervisor.getCPtr(sv);
  Node crate = node(Supervisor_getFromDefPrivate(s, sv, "CRATE"));
  long c = Node.getCPtr(crate);

  @AfterEach
  void end() {
    sv.delete();
  }

  static Node node(long address) {
    return new Node(address, false);
  }

  Field field(Node n, String name) {
    return new Field(Node_getFieldPrivate(Node.getCPtr(n), n, name), false);
  }

  @Test
  void simulationControl(@TempDir Path dir) throws Exception {
    assertEquals(s, Supervisor_getSupervisorInstance());
    Field translation = field(crate, "translation");
    long t = Field.getCPtr(translation);
    Field_setSFVec3f(t, translation, new double[] {5, 5, 5});
    Node_setVelocity(c, crate, new double[] {1, 0, 0, 0, 0, 0});
    Robot_step(s, sv, 16);
    Supervisor_simulationReset(s, sv);
    assertArrayEquals(new double[] {2, 0, 0}, Field_getSFVec3f(t, translation));
    assertEquals(0, Robot_getTime(s, sv));
    Supervisor_simulationSetMode(s, sv, 2);
    assertEquals(2, Supervisor_simulationGetMode(s, sv));
    Path saved = dir.resolve("saved.wbt");
    assertTrue(Supervisor_worldSave__SWIG_1(s, sv, saved.toString()));
    assertTrue(Files.readString(saved).contains("Crate:Solid CRATE\n  SFVec3f translation 2 0 0\n"));
    assertFalse(Supervisor_saveWorld__SWIG_1(s, sv, dir.resolve("none/x.wbt").toString()));
    Supervisor_exportImage(s, sv, dir.resolve("shot.ppm").toString(), 90);
    assertTrue(Files.exists(dir.resolve("shot.ppm")));
    Path animation = dir.resolve("animation.txt");
    assertTrue(Supervisor_animationStartRecording(s, sv, animation.toString()));
    Robot_step(s, sv, 16);
    assertTrue(Supervisor_animationStopRecording(s, sv));
    assertTrue(Files.readString(animation).contains("CRATE\n") && Files.readString(animation).contains("0.016 "));
    Supervisor_movieStartRecording(s, sv, dir.resolve("movie.mp4").toString(), 64, 48, 0, 90, 1, false);
    assertEquals(1, Supervisor_movieGetStatus(s, sv));
    Supervisor_movieStopRecording(s, sv);
    assertTrue(Supervisor_movieIsReady(s, sv) && Files.exists(dir.resolve("movie.mp4")));
    Supervisor_startMovie(s, sv, dir.resolve("none/movie.mp4").toString(), 64, 48, 0, 90, 1, false);
    Supervisor_stopMovie(s, sv);
    assertTrue(Supervisor_movieFailed(s, sv));
    Supervisor_setLabel__SWIG_1(s, sv, 1, "hello", 0.1, 0.1, 0.2, 0xff0000, 0);
    assertTrue(Supervisor_virtualRealityHeadsetIsUsed(s, sv));
    assertArrayEquals(new double[] {0, 1, 1.6}, Supervisor_virtualRealityHeadsetGetPosition(s, sv));
    Supervisor_worldReload(s, sv);
    assertEquals(-1, Robot_step(s, sv, 16));
    Node self = node(Supervisor_getSelfPrivate(s, sv));
    Field_setSFBool(Field.getCPtr(field(self, "supervisor")), null, false);
    assertEquals(0, Supervisor_getSupervisorInstance());
  }

  @Test
  void sceneTree() {
    Node root = node(Supervisor_getRootPrivate(s, sv));
    long self = Supervisor_getSelfPrivate(s, sv);
    assertEquals(0, Node_getId(Node.getCPtr(root), root));
    assertEquals("EXPLORER", Node_getDef(self, null));
    assertEquals(c, Supervisor_getSelectedPrivate(s, sv));
    int id = Node_getId(c, crate);
    assertEquals(c, Supervisor_getFromIdPrivate(s, sv, id));
    Motor wheel = new Motor("wheel");
    long w = Supervisor_getFromDevicePrivate(s, sv, Motor.getCPtr(wheel), wheel);
    assertEquals(w, Supervisor_getFromDeviceTagPrivate(s, sv, Device_getTag(Motor.getCPtr(wheel), wheel)));
    assertEquals("Motor", Node_getTypeName(w, null));
    assertEquals("Crate", Node_getTypeName(c, crate));
    assertEquals("Solid", Node_getBaseTypeName(c, crate));
    assertEquals(Node_getType(w, null), Device_getNodeType(Motor.getCPtr(wheel), wheel));
    assertTrue(Node_isProto(c, crate));
    assertFalse(Node_isProto(w, null));
    long lid = Node_getFromProtoDefPrivate(c, crate, "LID");
    assertEquals(c, Node_getParentNodePrivate(lid, null));
    assertEquals(0, Node_getFromProtoDefPrivate(self, null, "CRATE"));
    assertEquals("Solid LID\n  SFVec3f translation 1 0 0\n  MFVec3f contactPoints 3 3 0\n", Node_exportString(lid, null));
    Field mass = field(crate, "mass");
    Node_saveState(c, crate, "start");
    Field_setSFFloat(Field.getCPtr(mass), mass, 9);
    Node_loadState(c, crate, "start");
    assertEquals(2, Field_getSFFloat(Field.getCPtr(mass), mass));
    Node_remove(lid, null);
    assertEquals(0, Supervisor_getFromDefPrivate(s, sv, "LID"));
    assertEquals(0, Field_getSFNodePrivate(Field.getCPtr(field(crate, "lid")), null));
  }

  @Test
  void nodePhysics() {
    long lid = Supervisor_getFromDefPrivate(s, sv, "LID");
    assertArrayEquals(new double[] {2, 1, 0}, Node_getPosition(lid, null), 1e-12);
    assertArrayEquals(new double[] {0, -1, 0, 1, 0, 0, 0, 0, 1}, Node_getOrientation(c, crate), 1e-12);
    assertEquals(2, Node_getPose__SWIG_0(c, crate)[3], 1e-12);
    assertArrayEquals(new double[] {1, 0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}, Node_getPose__SWIG_1(lid, null, c, crate), 1e-12);
    Node_setVelocity(c, crate, new double[] {1, 0, 0, 0, 0, 0});
    Node_addForce(c, crate, new double[] {1, 0, 0}, true);
    Robot_step(s, sv, 500);
    assertArrayEquals(new double[] {1, 0.25, 0, 0, 0, 0}, Node_getVelocity(c, crate), 1e-12);
    assertArrayEquals(new double[] {2.5, 0.125, 0}, Node_getCenterOfMass(c, crate), 1e-12);
    Node_addForceWithOffset(c, crate, new double[] {0, 2, 0}, new double[] {1, 0, 0}, false);
    Node_addTorque(c, crate, new double[] {0, 0, 2}, false);
    Robot_step(s, sv, 500);
    assertEquals(1, Node_getVelocity(c, crate)[5], 1e-12);
    Node_resetPhysics(c, crate);
    assertArrayEquals(new double[6], Node_getVelocity(c, crate));
    Node_setJointPosition__SWIG_0(c, crate, 0.3, 2);
    assertEquals(0.3, Field_getSFFloat(Field.getCPtr(field(crate, "position2")), null));
    Node_moveViewpoint(c, crate);
    Node viewpoint = node(Supervisor_getFromDefPrivate(s, sv, "VIEW"));
    double[] at = Node_getPosition(c, crate);
    assertArrayEquals(new double[] {at[0] - 2, at[1], 1}, Field_getSFVec3f(Field.getCPtr(field(viewpoint, "position")), null), 1e-12);
    int[] size = new int[1];
    long points = Node_getContactPointsPrivate(c, crate, true, size);
    assertEquals(3, size[0]);
    assertEquals(2, Node_getNumberOfContactPoints__SWIG_1(c, crate));
    ContactPoint third = new ContactPoint(Node_getContactPointFromPointer(c, crate, points, 2), false);
    assertArrayEquals(new double[] {3, 3, 0}, ContactPoint_point_get(ContactPoint.getCPtr(third), third));
    assertEquals(Node_getId(lid, null), ContactPoint_getNodeId(ContactPoint.getCPtr(third), third));
    assertEquals(c, Node_getContactPointNode(c, crate, 1));
    assertArrayEquals(new double[] {2.1, 0.1, 0}, Node_getContactPoint(c, crate, 1));
    Field_setSFVec3f(Field.getCPtr(field(crate, "translation")), null, new double[] {5, 0, 0});
    assertFalse(Node_getStaticBalance(c, crate));
    Field_setSFVec3f(Field.getCPtr(field(crate, "translation")), null, new double[] {2, 0, 0});
    assertTrue(Node_getStaticBalance(c, crate));
  }

  @Test
  void fields() {
    assertEquals(field(crate, "mass").getCPtr(field(crate, "mass")), Node_getFieldByIndex(c, crate, 2));
    assertEquals(Node_getNumberOfFields(c, crate), Node_getProtoNumberOfFields(c, crate));
    long self = Supervisor_getSelfPrivate(s, sv);
    assertEquals(-1, Node_getProtoNumberOfFields(Supervisor_getRootPrivate(s, sv), null));
    Field tags = new Field(Node_getProtoField(c, crate, "tags"), false);
    long t = Field.getCPtr(tags);
    assertEquals("tags", Field_getName(t, tags));
    assertEquals("MFString", Field_getTypeName(t, tags));
    assertEquals(2, Field_getCount(t, tags));
    Field_insertMFString(t, tags, -1, "new");
    Field_insertMFString(t, tags, 0, "first");
    Field_setMFString(t, tags, -2, "heavier");
    assertEquals("heavier", Field_getMFString(t, tags, 2));
    Field_removeMF(t, tags, -1);
    assertEquals("first big heavier", String.join(" ", Field_getMFString(t, tags, 0), Field_getMFString(t, tags, 1), Field_getMFString(t, tags, -1)));
    Field points = field(crate, "contactPoints");
    long p = Field.getCPtr(points);
    assertNotEquals(Field_getType(p, points), Field_getType(t, tags));
    Field_insertMFVec3f(p, points, 1, new double[] {7, 8, 9});
    assertArrayEquals(new double[] {7, 8, 9}, Field_getMFVec3f(p, points, -2));
    Field_setMFVec3f(p, points, 0, new double[] {1, 2, 3});
    Field_removeMF(p, points, 1);
    assertArrayEquals(new double[] {1, 2, 3}, Field_getMFVec3f(p, points, 0));
    assertArrayEquals(new double[] {2.1, 0.1, 0}, Field_getMFVec3f(p, points, 1));
    Field lid = field(crate, "lid");
    Field_importSFNodeFromString(Field.getCPtr(lid), lid, "Solid NEWLID\n  SFFloat mass 3\n");
    long newLid = Field_getSFNodePrivate(Field.getCPtr(lid), lid);
    assertEquals("NEWLID", Node_getDef(newLid, null));
    assertEquals(c, Node_getParentNodePrivate(newLid, null));
    Field children = new Field(Node_getFieldPrivate(self, null, "children"), false);
    int before = Field_getCount(Field.getCPtr(children), children);
    Field_importMFNodeFromString(Field.getCPtr(children), children, -1, "LED\n  SFString name lamp\n");
    assertEquals(before + 1, Field_getCount(Field.getCPtr(children), children));
    assertEquals("LED", Node_getTypeName(Field_getMFNodePrivate(Field.getCPtr(children), children, -1), null));
    assertEquals(0, Field_getMFNodePrivate(Field.getCPtr(children), children, before + 1));
    assertEquals(-1, Field_getCount(Field.getCPtr(lid), lid));
    Field_removeSF(Field.getCPtr(lid), lid);
    assertEquals(0, Field_getSFNodePrivate(Field.getCPtr(lid), lid));
  }
}
