// Stand-in for the simulator's cameras: images are fields of the device's node; the recognized
// objects are the nodes with recognitionColors seen by a pinhole camera looking along its +x.
#include "world.h"

static jintArray ji(JNIEnv *e, const std::vector<int> &v) {
  jintArray r = e->NewIntArray(v.size());
  e->SetIntArrayRegion(r, 0, v.size(), v.data());
  return r;
}
static std::vector<int> ci(JNIEnv *e, jintArray a) {
  std::vector<int> v(e->GetArrayLength(a));
  e->GetIntArrayRegion(a, 0, v.size(), v.data());
  return v;
}
// struct members read whole (SAME: a number) or also written whole
#define SAME(e, x) (x)
#define GETM(name, T, m, jt, to) JM(jt, name) { return to(e, nul((void *)a) ? decltype(T::m)() : ((T *)a)->m); }
#define VEC(name, T, m, jt, to, from) \
  JM(void, name##_1set, jt v) { if (!nul((void *)a)) ((T *)a)->m = from(e, v); } \
  GETM(name##_1get, T, m, jt, to)
#define LIMITED(name, f, lo, hi) JM(void, name, jdouble v) { set(N(a), f, "SFFloat", {fmax(num(N(a), lo), fmin(num(N(a), hi), v))}); }

static int ppm(const std::string &file, int w, int h, const std::vector<int> &px) {  // ARGB as P6
  FILE *f = fopen(file.c_str(), "wb");
  if (!f) return -1;
  fprintf(f, "P6\n%d %d\n255\n", w, h);
  for (int p : px) fputc(p >> 16, f), fputc(p >> 8, f), fputc(p, f);
  return fclose(f) ? -1 : 0;
}

static int width(Node *c) { return num(c, "width", 0); }
static int height(Node *c) { return num(c, "height", 0); }
static std::vector<int> image(Node *c) {
  std::vector<int> px;
  for (double x : nums(c, "image")) px.push_back((long long)x);
  px.resize(width(c) * height(c));
  return px;
}
SAMPLED(Camera) GI(Camera_1getWidth, "width") GI(Camera_1getHeight, "height")
JM(jintArray, Camera_1getImage) { return ji(e, ON(N(a)) ? image(N(a)) : std::vector<int>()); }
JM(jint, Camera_1saveImage, jstring file, jint) { return ppm(cs(e, file), width(N(a)), height(N(a)), image(N(a))); }
GD(Camera_1getFov, "fov") GD(Camera_1getMinFov, "minFov") GD(Camera_1getMaxFov, "maxFov")
GD(Camera_1getExposure, "exposure") SD(Camera_1setExposure, "exposure") GD(Camera_1getFocalLength, "focalLength")
GD(Camera_1getFocalDistance, "focalDistance") GD(Camera_1getMinFocalDistance, "minFocalDistance")
GD(Camera_1getMaxFocalDistance, "maxFocalDistance") GD(Camera_1getNear, "near")
LIMITED(Camera_1setFov, "fov", "minFov", "maxFov")
LIMITED(Camera_1setFocalDistance, "focalDistance", "minFocalDistance", "maxFocalDistance")

static Node *recognition(Node *c) { Field *f = fld(c, "recognition"); return f && f->n.size() ? f->n[0] : nullptr; }
static bool segmentation(Node *c) { return recognition(c) && num(recognition(c), "segmentation", 0); }
JM(jboolean, Camera_1hasRecognition) { return recognition(N(a)) != nullptr; }
PERIOD(Camera_1recognitionEnable, Camera_1recognitionDisable, Camera_1getRecognitionSamplingPeriod, "recognition")
JM(jboolean, Camera_1hasRecognitionSegmentation) { return segmentation(N(a)); }
JM(void, Camera_1enableRecognitionSegmentation) { N(a)->st["segmentation"] = segmentation(N(a)); }
JM(void, Camera_1disableRecognitionSegmentation) { N(a)->st["segmentation"] = 0; }
JM(jboolean, Camera_1isRecognitionSegmentationEnabled) { return N(a)->st["segmentation"] != 0; }

static std::vector<Recognition> &objects(Node *c) {  // a camera's array stays until it is asked again
  static std::map<Node *, std::vector<Recognition>> seen;
  std::vector<Recognition> &out = seen[c];
  out.clear();
  double w = width(c), h = height(c), f = w / 2 / tan(num(c, "fov") / 2);
  for (Node *n : W->nodes) {
    Field *k = fld(n, "recognitionColors");
    Mat p = mul(inverse(globalPose(c)), globalPose(n)), s = nums(n, "size");
    double d = p[3], u = w / 2 - f * p[7] / d, v = h / 2 - f * p[11] / d;
    if (!k || !c->st["recognition"] || !(d > 0 && u >= 0 && u < w && v >= 0 && v < h) || n->st["hidden from " + std::to_string(c->id)]) continue;
    double x = p[9] - p[6], y = p[2] - p[8], z = p[4] - p[1], l = sqrt(x * x + y * y + z * z);
    s.resize(2);
    out.push_back({n->id, k->count(), {d, p[7], p[11]}, l ? Mat{x / l, y / l, z / l, atan2(l / 2, (p[0] + p[5] + p[10] - 1) / 2)} : Mat{0, 0, 1, 0},
                   s, k->v, {(int)u, (int)v}, {(int)(s[0] * f / d), (int)(s[1] * f / d)}, str(n, "model")});
  }
  return out;
}
JM(jint, Camera_1getRecognitionNumberOfObjects) { return objects(N(a)).size(); }
JM(jlong, Camera_1getRecognitionObjectsPrivate) { return (jlong)objects(N(a)).data(); }
JM(jlong, Camera_1getRecognitionObject, jint i) { auto &o = objects(N(a)); return i >= 0 && i < (int)o.size() ? (jlong)&o[i] : 0; }
static std::vector<int> segmented(Node *c) {  // each object's box in its first colour
  int w = width(c), h = height(c);
  std::vector<int> px(c->st["segmentation"] ? w * h : 0);
  for (Recognition &r : px.size() ? objects(c) : std::vector<Recognition>()) {
    r.colors.resize(3);
    for (int y = r.position_on_image[1] - r.size_on_image[1] / 2, j = 0; j < r.size_on_image[1]; j++)
      for (int x = r.position_on_image[0] - r.size_on_image[0] / 2, i = 0; i < r.size_on_image[0]; i++)
        if (x + i >= 0 && x + i < w && y + j >= 0 && y + j < h)
          px[(y + j) * w + x + i] = 0xFF000000 | lround(r.colors[0] * 255) << 16 | lround(r.colors[1] * 255) << 8 | lround(r.colors[2] * 255);
  }
  return px;
}
JM(jintArray, Camera_1getRecognitionSegmentationImage) { return ji(e, segmented(N(a))); }
JM(jint, Camera_1saveRecognitionSegmentationImage, jstring file, jint) { return ppm(cs(e, file), width(N(a)), height(N(a)), segmented(N(a))); }

MEMBER(CameraRecognitionObject_1id, Recognition, id, jint)
MEMBER(CameraRecognitionObject_1number_1of_1colors, Recognition, number_of_colors, jint)
VEC(CameraRecognitionObject_1position, Recognition, position, jdoubleArray, jd, cd)
VEC(CameraRecognitionObject_1orientation, Recognition, orientation, jdoubleArray, jd, cd)
VEC(CameraRecognitionObject_1size, Recognition, size, jdoubleArray, jd, cd)
VEC(CameraRecognitionObject_1colors, Recognition, colors, jdoubleArray, jd, cd)
VEC(CameraRecognitionObject_1position_1on_1image, Recognition, position_on_image, jintArray, ji, ci)
VEC(CameraRecognitionObject_1size_1on_1image, Recognition, size_on_image, jintArray, ji, ci)
VEC(CameraRecognitionObject_1model, Recognition, model, jstring, js, cs)
GETM(CameraRecognitionObject_1getPositionOnImage, Recognition, position_on_image, jintArray, ji)
GETM(CameraRecognitionObject_1getSizeOnImage, Recognition, size_on_image, jintArray, ji)
GETM(CameraRecognitionObject_1getNumberOfColors, Recognition, number_of_colors, jint, SAME)
