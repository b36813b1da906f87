// Stand-in for the simulator's cameras, displays, lidars, range finders and radars.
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
template <class T> std::vector<T> &kept(Node *n) {  // a device's array: it stays until asked again
  static std::map<Node *, std::vector<T>> all;
  all[n].clear();
  return all[n];
}
template <class T> jlong at(std::vector<T> &v, int i) { return i >= 0 && i < (int)v.size() ? (jlong)&v[i] : 0; }
#define LIMITED(name, f, lo, hi) JM(void, name, jdouble v) { set(N(a), f, "SFFloat", {fmax(num(N(a), lo), fmin(num(N(a), hi), v))}); }

int ppm(const std::string &file, int w, int h, const std::vector<int> &px) {
  FILE *f = fopen(file.c_str(), "wb");
  if (!f) return -1;
  fprintf(f, "P6\n%d %d\n255\n", w, h);
  for (int p : px) fputc(p >> 16, f), fputc(p >> 8, f), fputc(p, f);
  return fclose(f) ? -1 : 0;
}

static jfloatArray jf(JNIEnv *e, const std::vector<float> &v) {
  jfloatArray r = e->NewFloatArray(v.size());
  e->SetFloatArrayRegion(r, 0, v.size(), v.data());
  return r;
}
static int mix(int dst, int src, double o) {  // each channel o of the way from dst to src
  unsigned r = 0;
  for (int b = 0; b < 32; b += 8) r |= (unsigned)lround((dst >> b & 255) * (1 - o) + (src >> b & 255) * o) << b;
  return r;
}
// the outline, or the outline and inside, of the closed polygon xs, ys on w-wide pixels
static void paint(std::vector<int> &px, int w, std::vector<int> xs, std::vector<int> ys, bool fill, int color, double o) {
  int h = w ? px.size() / w : 0, n = xs.size();
  std::vector<char> m(px.size());
  auto dot = [&](int x, int y) { if (x >= 0 && x < w && y >= 0 && y < h) m[y * w + x] = 1; };
  for (int i = 0, j = n - 1; i < n; j = i++) {
    int k = std::max({abs(xs[j] - xs[i]), abs(ys[j] - ys[i]), 1});
    for (int s = 0; s <= k; s++) dot(xs[i] + lround((xs[j] - xs[i]) * s / (double)k), ys[i] + lround((ys[j] - ys[i]) * s / (double)k));
  }
  for (int y = 0; fill && y < h; y++) {
    std::vector<double> cross;
    for (int i = 0, j = n - 1; i < n; j = i++)
      if ((ys[i] <= y) != (ys[j] <= y)) cross.push_back(xs[i] + (y - ys[i]) * (xs[j] - xs[i]) / (double)(ys[j] - ys[i]));
    std::sort(cross.begin(), cross.end());
    for (size_t c = 0; c + 1 < cross.size(); c += 2)
      for (int x = ceil(cross[c]); x <= cross[c + 1]; x++) dot(x, y);
  }
  for (size_t i = 0; i < px.size(); i++)
    if (m[i]) px[i] = mix(px[i], color, o);
}
#define BOX(x, y, w, h) {x, (x) + (w) - 1, (x) + (w) - 1, x}, {y, y, (y) + (h) - 1, (y) + (h) - 1}
// copies w x h pixels from (sx, sy) of src to (dx, dy) of dst, blended by src's alpha if asked
static void blit(Image &dst, int dx, int dy, const Image &src, int sx, int sy, int w, int h, bool blend) {
  for (int j = 0; j < h; j++)
    for (int i = 0; i < w; i++) {
      int x = sx + i, y = sy + j, X = dx + i, Y = dy + j, p = x >= 0 && x < src.w && y >= 0 && y < src.h ? src.px[y * src.w + x] : 0;
      if (X >= 0 && X < dst.w && Y >= 0 && Y < dst.h) dst.px[Y * dst.w + X] = blend ? mix(dst.px[Y * dst.w + X], p, (p >> 24 & 255) / 255.0) : p;
    }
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

static std::vector<Recognition> &objects(Node *c) {
  std::vector<Recognition> &out = kept<Recognition>(c);
  double w = width(c), h = height(c), f = w / 2 / tan(num(c, "fov") / 2);
  for (Node *n : W->nodes) {
    Field *k = fld(n, "recognitionColors");
    Vec p = mul(inverse(globalPose(c)), globalPose(n)), s = nums(n, "size");
    double d = p[3], u = w / 2 - f * p[7] / d, v = h / 2 - f * p[11] / d;
    if (!k || !c->st["recognition"] || !(d > 0 && u >= 0 && u < w && v >= 0 && v < h) || n->st["hidden from " + std::to_string(c->id)]) continue;
    double x = p[9] - p[6], y = p[2] - p[8], z = p[4] - p[1], l = sqrt(x * x + y * y + z * z);
    s.resize(2);
    out.push_back({n->id, k->count(), {d, p[7], p[11]}, l ? Vec{x / l, y / l, z / l, atan2(l / 2, (p[0] + p[5] + p[10] - 1) / 2)} : Vec{0, 0, 1, 0},
                   s, k->v, {(int)u, (int)v}, {(int)(s[0] * f / d), (int)(s[1] * f / d)}, str(n, "model")});
  }
  return out;
}
JM(jint, Camera_1getRecognitionNumberOfObjects) { return objects(N(a)).size(); }
JM(jlong, Camera_1getRecognitionObjectsPrivate) { return at(objects(N(a)), 0); }
JM(jlong, Camera_1getRecognitionObject, jint i) { return at(objects(N(a)), i); }
static std::vector<int> segmented(Node *c) {  // each object's box in its first colour
  std::vector<int> px(c->st["segmentation"] ? width(c) * height(c) : 0);
  for (Recognition &r : px.size() ? objects(c) : std::vector<Recognition>()) {
    int *p = &r.position_on_image[0], *s = &r.size_on_image[0];
    r.colors.resize(3);
    paint(px, width(c), BOX(p[0] - s[0] / 2, p[1] - s[1] / 2, s[0], s[1]), true,
          0xFF000000 | lround(r.colors[0] * 255) << 16 | lround(r.colors[1] * 255) << 8 | lround(r.colors[2] * 255), 1);
  }
  return px;
}
JM(jintArray, Camera_1getRecognitionSegmentationImage) { return ji(e, segmented(N(a))); }
JM(jint, Camera_1saveRecognitionSegmentationImage, jstring file, jint) { return ppm(cs(e, file), width(N(a)), height(N(a)), segmented(N(a))); }

MEMBER(CameraRecognitionObject_1id, Recognition, id, jint)
MEMBER(CameraRecognitionObject_1number_1of_1colors, Recognition, number_of_colors, jint)
#define NUMBERS(m) VEC(CameraRecognitionObject_1##m, Recognition, m, jdoubleArray, jd, cd)
NUMBERS(position) NUMBERS(orientation) NUMBERS(size) NUMBERS(colors)
VEC(CameraRecognitionObject_1position_1on_1image, Recognition, position_on_image, jintArray, ji, ci)
VEC(CameraRecognitionObject_1size_1on_1image, Recognition, size_on_image, jintArray, ji, ci)
VEC(CameraRecognitionObject_1model, Recognition, model, jstring, js, cs)
GETM(CameraRecognitionObject_1getPositionOnImage, Recognition, position_on_image, jintArray, ji)
GETM(CameraRecognitionObject_1getSizeOnImage, Recognition, size_on_image, jintArray, ji)
GETM(CameraRecognitionObject_1getNumberOfColors, Recognition, number_of_colors, jint, SAME)

// a display's pixels are its image field, as a camera's are
static Image picture(Node *d) { return {width(d), height(d), image(d)}; }
static void show(Node *d, const Image &im) { fld(d, "image", "MFInt32")->v.assign(im.px.begin(), im.px.end()); }
GI(Display_1getWidth, "width") GI(Display_1getHeight, "height")
SI(Display_1setColor, "color") SD(Display_1setAlpha, "alpha") SD(Display_1setOpacity, "opacity")
JM(void, Display_1setFont, jstring, jint size, jboolean) { set(N(a), "fontSize", "SFInt32", {(double)size}); }
static void draw(jlong a, std::vector<int> xs, std::vector<int> ys, bool fill) {
  Node *d = N(a);
  Image im = picture(d);
  xs.resize(ys.size());
  paint(im.px, im.w, xs, ys, fill, (int)num(d, "color", 0xFFFFFF) & 0xFFFFFF | lround(num(d, "alpha", 1) * 255) << 24, num(d, "opacity", 1));
  show(d, im);
}
JM(void, Display_1drawPixel, jint x, jint y) { draw(a, {x}, {y}, false); }
JM(void, Display_1drawLine, jint x, jint y, jint x2, jint y2) { draw(a, {x, x2}, {y, y2}, false); }
#define SHAPES(kind, fill) \
  JM(void, Display_1##kind##Rectangle, jint x, jint y, jint w, jint h) { draw(a, BOX(x, y, w, h), fill); } \
  JM(void, Display_1##kind##Oval, jint x, jint y, jint rx, jint ry) { \
    std::vector<int> xs, ys; \
    for (int i = 0; i < 64; i++) xs.push_back(x + lround(rx * cos(i * M_PI / 32))), ys.push_back(y + lround(ry * sin(i * M_PI / 32))); \
    draw(a, xs, ys, fill); \
  } \
  JM(void, Display_1##kind##Polygon, jintArray xs, jintArray ys, jint n) { auto y = ci(e, ys); y.resize(n), draw(a, ci(e, xs), y, fill); }
SHAPES(draw, false) SHAPES(fill, true)
JM(void, Display_1drawText, jstring text, jint x, jint y) {  // a box a character
  int f = num(N(a), "fontSize", 8);
  for (char c : cs(e, text))
    if ((c & 0xC0) != 0x80) draw(a, BOX(x, y, f / 2, f), true), x += f / 2;
}
JM(void, Display_1attachCamera, jlong camera, jobject) { N(a)->st["camera"] = deviceTag(N(camera)); imagingStep(); }
JM(void, Display_1detachCamera) { N(a)->st["camera"] = 0; }
void imagingStep() {  // an attached camera's image is copied in
  for (Node *d : W->devs)
    if (int t = d->st["camera"]) {
      Image im = picture(d);
      Image c = picture(W->devs[t - 1]);
      blit(im, 0, 0, c, 0, 0, c.w, c.h, false);
      show(d, im);
    }
}
JM(jlong, Display_1imageNew, jint w, jint h, jintArray data, jint) { Image *im = new Image{w, h, ci(e, data)}; im->px.resize(w * h); return (jlong)im; }
JM(jlong, Display_1imageCopy, jint x, jint y, jint w, jint h) { Image *im = new Image{w, h, std::vector<int>(w * h)}; blit(*im, 0, 0, picture(N(a)), x, y, w, h, false); return (jlong)im; }
static void paste(jlong a, jlong p, int x, int y, bool blend) {
  Image im = picture(N(a));
  if (!nul((void *)p)) blit(im, x, y, *(Image *)p, 0, 0, ((Image *)p)->w, ((Image *)p)->h, blend), show(N(a), im);
}
JM(void, Display_1imagePaste_1_1SWIG_10, jlong p, jobject, jint x, jint y, jboolean blend) { paste(a, p, x, y, blend); }
JM(void, Display_1imagePaste_1_1SWIG_11, jlong p, jobject, jint x, jint y) { paste(a, p, x, y, false); }
JM(void, Display_1imageSave, jlong p, jobject, jstring file) { Image im = p ? *(Image *)p : picture(N(a)); ppm(cs(e, file), im.w, im.h, im.px); }
JM(void, Display_1imageDelete, jlong p, jobject) { delete (Image *)p; }
JM(jlong, Display_1imageLoad, jstring file) {  // P6 with 255 as its maximum
  FILE *f = fopen(cs(e, file).c_str(), "rb");
  Image im;
  unsigned char c[3];
  bool ok = f && fscanf(f, "P6 %d %d 255%*c", &im.w, &im.h) == 2;
  while (ok && fread(c, 1, 3, f) == 3) im.px.push_back(0xFF000000 | c[0] << 16 | c[1] << 8 | c[2]);
  if (f) fclose(f);
  im.px.resize(im.w * im.h);
  return ok ? (jlong) new Image(im) : 0;
}

// count ranges from the rangeImage field, blank (maxRange) where it has none
static std::vector<float> ranges(Node *n, int count, int from = 0) {
  std::vector<double> r = nums(n, "rangeImage");
  r.resize(from + count, num(n, "maxRange"));
  return ON(n) ? std::vector<float>(r.begin() + from, r.end()) : std::vector<float>();
}
static int res(Node *l) { return num(l, "horizontalResolution", 0); }
static int layers(Node *l) { return num(l, "numberOfLayers", 0); }
SAMPLED(Lidar) GI(Lidar_1getHorizontalResolution, "horizontalResolution") GI(Lidar_1getNumberOfLayers, "numberOfLayers")
GD(Lidar_1getFov, "fov") GD(Lidar_1getVerticalFov, "verticalFov") GD(Lidar_1getMinRange, "minRange") GD(Lidar_1getMaxRange, "maxRange")
GD(Lidar_1getFrequency, "frequency") GD(Lidar_1getMinFrequency, "minFrequency") GD(Lidar_1getMaxFrequency, "maxFrequency")
LIMITED(Lidar_1setFrequency, "frequency", "minFrequency", "maxFrequency")
JM(void, Lidar_1enablePointCloud) { N(a)->st["cloud"] = 1; }
JM(void, Lidar_1disablePointCloud) { N(a)->st["cloud"] = 0; }
JM(jboolean, Lidar_1isPointCloudEnabled) { return N(a)->st["cloud"] != 0; }
JM(jfloatArray, Lidar_1getRangeImage) { return jf(e, ranges(N(a), res(N(a)) * layers(N(a)))); }
JM(jfloatArray, Lidar_1getLayerRangeImage, jint j) { return jf(e, j >= 0 && j < layers(N(a)) ? ranges(N(a), res(N(a)), j * res(N(a))) : std::vector<float>()); }
static std::vector<LidarPt> &cloud(Node *l) {
  std::vector<LidarPt> &out = kept<LidarPt>(l);
  int w = res(l), h = layers(l);
  std::vector<float> r = ranges(l, l->st["cloud"] ? w * h : 0);
  for (size_t k = 0; k < r.size(); k++) {
    int i = k % w, j = k / w;
    double az = num(l, "fov") * (.5 - (i + .5) / w), el = num(l, "verticalFov") * (.5 - (j + .5) / h);
    out.push_back({float(r[k] * cos(el) * cos(az)), float(r[k] * cos(el) * sin(az)), float(r[k] * sin(el)), j, float(i / (w * num(l, "frequency")))});
  }
  return out;
}
JM(jlong, Lidar_1getPointCloudPrivate) { return at(cloud(N(a)), 0); }
JM(jlong, Lidar_1getLayerPointCloudPrivate, jint j) { return j >= 0 && j < layers(N(a)) ? at(cloud(N(a)), j * res(N(a))) : 0; }
JM(jlong, Lidar_1getPoint, jint i) { return at(cloud(N(a)), i); }
JM(jlong, Lidar_1getLayerPoint, jint j, jint i) { return j >= 0 && j < layers(N(a)) && i >= 0 && i < res(N(a)) ? at(cloud(N(a)), j * res(N(a)) + i) : 0; }
JM(jint, Lidar_1getNumberOfPoints) { return cloud(N(a)).size(); }
#define POINT(m) MEMBER(LidarPoint_1##m, LidarPt, m, jfloat)
POINT(x) POINT(y) POINT(z) POINT(time) MEMBER(LidarPoint_1layer_1id, LidarPt, layer_id, jint)
GETM(LidarPoint_1getLayerId, LidarPt, layer_id, jdouble, SAME)

SAMPLED(RangeFinder) GI(RangeFinder_1getWidth, "width") GI(RangeFinder_1getHeight, "height") GD(RangeFinder_1getFov, "fov")
GD(RangeFinder_1getMinRange, "minRange") GD(RangeFinder_1getMaxRange, "maxRange")
JM(jfloatArray, RangeFinder_1getRangeImage) { return jf(e, ranges(N(a), width(N(a)) * height(N(a)))); }
J(jfloat, RangeFinder_1rangeImageGetDepth, jfloatArray image, jint w, jint x, jint y) { jfloat d = NAN; e->GetFloatArrayRegion(image, y * w + x, 1, &d); return d; }
JM(jint, RangeFinder_1saveImage, jstring file, jint) {  // depth as grey over minRange...maxRange
  Node *n = N(a);
  double lo = num(n, "minRange", 0), hi = num(n, "maxRange");
  std::vector<int> px;
  for (float d : ranges(n, width(n) * height(n))) px.push_back(0xFF000000 | 0x10101 * (int)fmax(0, fmin(255, lround((d - lo) / (hi - lo) * 255))));
  return ppm(cs(e, file), width(n), height(n), px);
}

SAMPLED(Radar) GD(Radar_1getMinRange, "minRange") GD(Radar_1getMaxRange, "maxRange")
GD(Radar_1getHorizontalFov, "horizontalFov") GD(Radar_1getVerticalFov, "verticalFov")
static std::vector<RadarTgt> &targets(Node *r) {
  std::vector<RadarTgt> &out = kept<RadarTgt>(r);
  Vec pr = globalPose(r);
  for (Node *n : ON(r) ? W->nodes : std::vector<Node *>()) {
    double rcs = num(n, "radarCrossSection");
    Vec g = globalPose(n), p = mul(inverse(pr), g);
    double d = sqrt(p[3] * p[3] + p[7] * p[7] + p[11] * p[11]), az = atan2(p[7], p[3]), v = 0;
    if (std::isnan(rcs) || d < num(r, "minRange") || d > num(r, "maxRange") || fabs(az) > num(r, "horizontalFov") / 2) continue;
    for (int i = 0; i < 3; i++) v += (n->st["v" + std::to_string(i)] - r->st["v" + std::to_string(i)]) * (g[i * 4 + 3] - pr[i * 4 + 3]) / d;
    out.push_back({d, 10 * log10(rcs / pow(d, 4)), v, az});
  }
  return out;
}
JM(jint, Radar_1getNumberOfTargets) { return targets(N(a)).size(); }
JM(jlong, Radar_1getTargetsPrivate) { return at(targets(N(a)), 0); }
JM(jlong, Radar_1getTarget, jint i) { return at(targets(N(a)), i); }
#define TARGET(m) MEMBER(RadarTarget_1##m, RadarTgt, m, jdouble)
TARGET(distance) TARGET(speed) TARGET(azimuth) MEMBER(RadarTarget_1received_1power, RadarTgt, received_power, jdouble)
GETM(RadarTarget_1getReceivedPower, RadarTgt, received_power, jdouble, SAME)
