/*
 * Checks camera, recognition, display, lidar, range-finder and radar calls, reading saved images
 * back through pixels(). file(name) sets the path that pixels() reads, so each save must name its
 * file first.
 */
package com.obvavex.webots.controller;

import static com.obvavex.webots.controller.wrapperJNI.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImagingTest extends StandInTest {
  @TempDir Path dir;
  String file;

  String file(String name) {
    return file = dir + "/" + name;
  }

  int[] pixels() throws Exception {
    byte[] b = Files.readAllBytes(Path.of(file));
    // Skips 11 header bytes and packs each byte triple as red << 16 | green << 8 | blue, so 0x80,
    // 0x00, 0x80 gives 0x800080; the & 255 drops the sign of bytes above 127.
    int[] px = new int[(b.length - 11) / 3];
    for (int i = 0; i < px.length; i++) px[i] = (b[11 + 3 * i] & 255) << 16 | (b[12 + 3 * i] & 255) << 8 | b[13 + 3 * i] & 255;
    return px;
  }

  int[] saved(long d, long image) throws Exception {
    // Always writes d.ppm, overwriting the previous save.
    Display_imageSave(d, null, image, null, file("d.ppm"));
    return pixels();
  }

  @Test
  void cameraImages() throws Exception {
    Camera camera = new Camera("cam");
    long c = Camera.getCPtr(camera);
    assertEquals(0, Camera_getImage(c, camera).length);
    Camera_enable(c, camera, 32);
    assertEquals(0xFF00FF00, Camera_getImage(c, camera)[1]);
    Camera_setFov(c, camera, 3);
    // A requested fov of 3 is expected to read back as 2.
    assertEquals(2, Camera_getFov(c, camera));
    assertEquals(0, Camera_saveImage(c, camera, file("cam.png"), 90));
    assertEquals(-1, Camera_saveImage(c, camera, file("none/cam.ppm"), 90));
  }

  @Test
  void cameraRecognition() {
    long c = device("cam"), box = node("BOX");
    assertTrue(Camera_hasRecognition(c, null));
    Camera_recognitionEnable(c, null, 32);
    long o = Camera_getRecognitionObject(c, null, 1);
    assertEquals("box", CameraRecognitionObject_model_get(o, null));
    assertArrayEquals(new double[] {4, -1, 0.5}, CameraRecognitionObject_position_get(o, null), 1e-12);
    assertArrayEquals(new double[] {0, 0, 1, 0.5}, CameraRecognitionObject_orientation_get(o, null), 1e-12);
    assertArrayEquals(new int[] {5, 2}, CameraRecognitionObject_getPositionOnImage(o, null));
    assertArrayEquals(new int[] {2, 2}, CameraRecognitionObject_getSizeOnImage(o, null));
    // The private call returns the same handle as object 0.
    assertEquals(Camera_getRecognitionObject(c, null, 0), Camera_getRecognitionObjectsPrivate(c, null));
    Camera_enableRecognitionSegmentation(c, null);
    int[] segmentation = Camera_getRecognitionSegmentationImage(c, null);
    // Index 2 * 8 + 5 = 21 is row 2, column 5 of an 8-wide image, the object's position on image
    // {5, 2}.
    assertEquals(0xFF0000FF, segmentation[2 * 8 + 5]);
    Node_setVisibility(box, null, c, null, false);
    assertEquals(1, Camera_getRecognitionNumberOfObjects(c, null));
    assertEquals(0, Camera_getRecognitionObject(c, null, 1));
  }

  @Test
  void display() throws Exception {
    long d = device("screen");
    Display_attachCamera(d, null, device("cam"), null);
    // Pixel 1 matches the camera's 0xFF00FF00 without its top byte, since pixels() packs only
    // three bytes.
    assertEquals(0xFF00, saved(d, 0)[1]);
    Display_detachCamera(d, null);
    Display_setColor(d, null, 0xFF0000);
    Display_fillPolygon(d, null, new int[] {1, 3, 3, 1}, new int[] {0, 0, 2, 2}, 4);
    Display_setOpacity(d, null, 0.5);
    Display_setColor(d, null, 0xFF);
    Display_drawLine(d, null, 0, 1, 7, 1);
    Display_setFont(d, null, "Arial", 2, true);
    Display_drawText(d, null, "ab", 0, 4);
    Display_drawOval(d, null, 5, 4, 1, 1);
    Display_setAlpha(d, null, 0.5);
    Display_setOpacity(d, null, 1);
    Display_drawPixel(d, null, 7, 0);
    long corner = Display_imageCopy(d, null, 7, 0, 1, 1);
    Display_imagePaste__SWIG_1(d, null, Display_imageNew(d, null, 1, 1, new int[] {0xFF00FF00}, 0), null, 5, 0);
    Display_imagePaste__SWIG_0(d, null, corner, null, 5, 0, true);
    // Saving corner to d.ppm lets imageLoad read it back through file for the paste at (6, 0).
    saved(d, corner);
    long loaded = Display_imageLoad(d, null, file);
    Display_imagePaste__SWIG_0(d, null, loaded, null, 6, 0, true);
    Display_imageDelete(d, null, loaded, null);
    Robot_step(r, robot, 16);
    int[] px = saved(d, Display_imageCopy(d, null, 0, 0, 8, 6));
    // Index is y * 8 + x: row 0 holds the polygon's red at x 1 to 3, green 0x7F and blue 0x80 at x
    // 5 where the blended paste lands, and blue at x 6 and 7.
    assertArrayEquals(new int[] {0, 0xFF0000, 0xFF0000, 0xFF0000, 0, 0x7F80, 0xFF, 0xFF}, Arrays.copyOf(px, 8));
    // Pixel (2, 1) is the polygon's red under the half-opacity blue line.
    assertEquals(0x800080, px[8 + 2]);
    assertEquals(0x80, px[5 * 8 + 1]);
    assertEquals(0x80, px[4 * 8 + 6]);
    assertEquals(0, px[4 * 8 + 5]);
  }

  @Test
  void lidar() {
    long l = device("lidar");
    Lidar_enable(l, null, 32);
    // Each layer gives two range values, and the cloud holds 4 points in all.
    assertArrayEquals(new float[] {10, 10}, Lidar_getLayerRangeImage(l, null, 1));
    Lidar_enablePointCloud(l, null);
    assertEquals(4, Lidar_getNumberOfPoints(l, null));
    long p = Lidar_getPoint(l, null, 1);
    assertEquals(4 * Math.cos(0.05) * Math.sin(-0.4), LidarPoint_y_get(p, null), 1e-6);
    assertEquals(0.05, LidarPoint_time_get(p, null), 1e-6);
    long q = Lidar_getLayerPoint(l, null, 1, 0);
    assertEquals(q, Lidar_getLayerPointCloudPrivate(l, null, 1));
    assertEquals(1, LidarPoint_getLayerId(q, null));
  }

  @Test
  void rangeFinder() throws Exception {
    long f = device("depth");
    RangeFinder_enable(f, null, 32);
    assertEquals(5, RangeFinder_rangeImageGetDepth(RangeFinder_getRangeImage(f, null), 2, 1, 0));
    assertEquals(0, RangeFinder_saveImage(f, null, file("depth.ppm"), 90));
    assertArrayEquals(new int[] {0x808080, 0xFFFFFF}, pixels());
  }

  @Test
  void radar() {
    // This local r shadows the inherited field within this test.
    long r = device("radar"), box = node("BOX");
    Radar_enable(r, null, 32);
    Node_setVelocity(box, null, new double[] {1, 0, 0, 0, 0, 0});
    assertEquals(1, Radar_getNumberOfTargets(r, null));
    long t = Radar_getTargetsPrivate(r, null);
    // 17.25 = 4 * 4 + 1 * 1 + 0.5 * 0.5, the squared length of the box position {4, -1, 0.5} that
    // cameraRecognition expects.
    double d = Math.sqrt(17.25);
    assertEquals(d, RadarTarget_distance_get(t, null), 1e-12);
    assertEquals(Math.atan2(-1, 4), RadarTarget_azimuth_get(t, null), 1e-12);
    // Speed is the unit x velocity times 4 / d, the x share of the direction to the box.
    assertEquals(4 / d, RadarTarget_speed_get(t, null), 1e-12);
    assertEquals(10 * Math.log10(2 / Math.pow(d, 4)), RadarTarget_getReceivedPower(t, null), 1e-9);
  }
}
