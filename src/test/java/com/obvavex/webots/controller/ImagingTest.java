package com.obvavex.webots.controller;

import static com.obvavex.webots.controller.wrapperJNI.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImagingTest extends StandInTest {
  @TempDir Path dir;

  @Test
  void cameraImages() throws Exception {
    Camera camera = new Camera("cam");
    long c = Camera.getCPtr(camera);
    assertEquals(0, Camera_getImage(c, camera).length);
    Camera_enable(c, camera, 32);
    assertEquals(0xFF00FF00, Camera_getImage(c, camera)[1]);
    Camera_setFov(c, camera, 3);
    assertEquals(2, Camera_getFov(c, camera));
    assertEquals(0, Camera_saveImage(c, camera, dir + "/cam.png", 90));
    assertEquals("P6\n8 6\n255\n\0\0\0\0\u00ff", new String(Files.readAllBytes(dir.resolve("cam.png")), "ISO-8859-1").substring(0, 16));
    assertEquals(-1, Camera_saveImage(c, camera, dir + "/none/cam.ppm", 90));
  }

  @Test
  void cameraRecognition() {
    long c = device("cam"), box = node("BOX");
    assertTrue(Camera_hasRecognition(c, null));
    Camera_recognitionEnable(c, null, 32);
    long o = Camera_getRecognitionObject(c, null, 1);
    assertEquals(Node_getId(box, null), CameraRecognitionObject_id_get(o, null));
    assertEquals("box", CameraRecognitionObject_model_get(o, null));
    assertArrayEquals(new double[] {4, -1, 0.5}, CameraRecognitionObject_position_get(o, null), 1e-12);
    assertArrayEquals(new double[] {0, 0, 1, 0.5}, CameraRecognitionObject_orientation_get(o, null), 1e-12);
    assertArrayEquals(new int[] {5, 2}, CameraRecognitionObject_getPositionOnImage(o, null));
    assertArrayEquals(new int[] {2, 2}, CameraRecognitionObject_getSizeOnImage(o, null));
    assertEquals(Camera_getRecognitionObject(c, null, 0), Camera_getRecognitionObjectsPrivate(c, null));
    Camera_enableRecognitionSegmentation(c, null);
    int[] segmentation = Camera_getRecognitionSegmentationImage(c, null);
    assertEquals(0xFF0000FF, segmentation[2 * 8 + 5]);
    assertEquals(0, segmentation[0]);
    Node_setVisibility(box, null, c, null, false);
    assertEquals(1, Camera_getRecognitionNumberOfObjects(c, null));
    assertEquals(0, Camera_getRecognitionObject(c, null, 1));
    CameraRecognitionObject mine = new CameraRecognitionObject();
    long m = CameraRecognitionObject.getCPtr(mine);
    CameraRecognitionObject_size_on_image_set(m, mine, new int[] {3, 4});
    assertArrayEquals(new int[] {3, 4}, CameraRecognitionObject_getSizeOnImage(m, mine));
    mine.delete();
  }
}
