// Stand-in for the robot simulator and its native controller library: the world tree read from the
// file named by CONTROLLER_WORLD, and the helpers that the JNI entry points of the stand-in share.
#pragma once
#include <jni.h>
#include <algorithm>
#include <cmath>
#include <cstdio>
#include <deque>
#include <map>
#include <string>
#include <vector>

struct Node;
struct Field {
  std::string name, type;        // type: SFBool, MFVec3f, SFNode, ...
  std::vector<double> v;         // numbers of the numeric types (SFBool/MFBool as 0 and 1)
  std::vector<std::string> s;    // SFString, MFString
  std::vector<Node *> n;         // SFNode, MFNode
  Node *owner = nullptr;
  int group() const;             // numbers an item: 1, 2, 3 or 4
  int count() const;             // items of an MF field
};

struct Node {
  std::string type, base, def;   // base == type unless the node is a PROTO instance
  int id = 0;
  Node *parent = nullptr;
  Field *in = nullptr;           // the field of the parent that holds this node
  std::vector<Field *> fields;
  std::map<std::string, double> st;  // run-time state: sampling periods, velocities, ...
  bool proto() const { return base != type; }
};

struct World {
  std::string path;
  Node *root = nullptr, *robot = nullptr;
  std::vector<Node *> nodes;     // by id
  std::vector<Node *> devs;      // the robot's devices, tag = 1 + index
  long ms = 0;                   // simulated time
  bool ended = false;
  int stepResult = 0;
  std::deque<std::string> wwi;   // robot window texts
  std::map<Node *, std::deque<std::vector<double>>> inbox;  // a receiver's packets: strength, direction, bytes
  std::map<Node *, std::vector<std::string>> outbox;        // an emitter's packets of this step
  std::map<std::string, std::map<Node *, std::vector<Field>>> states;  // saved fields; "" as loaded
  FILE *animation = nullptr;
  int movie = 0;                 // 0 ready, 1 recording, 2 failed
  std::string movieFile;
};
void saveState(Node *n, std::map<Node *, std::vector<Field>> &state);
extern World *W;

// the tree
Node *parse(const std::string &text);  // returns a Group holding the top-level nodes
std::string write(Node *n, int indent);
void freeNode(Node *n);
void renumber();                 // ids and device list after the tree changed
int typeCode(const std::string &type);
bool isDevice(Node *n);
Field *fld(Node *n, const std::string &name, const char *createType = nullptr);
double num(Node *n, const std::string &name, double absent = NAN);
std::vector<double> nums(Node *n, const std::string &name);
std::string str(Node *n, const std::string &name);
void set(Node *n, const std::string &name, const char *type, std::vector<double> v);
void setStr(Node *n, const std::string &name, const std::string &s);
Node *findDef(Node *n, const std::string &def);
void descendants(Node *n, std::vector<Node *> &out);
typedef std::vector<double> Vec;
// poses: 4x4 row-major
Vec localPose(Node *n);
Vec globalPose(Node *n);
Vec mul(const Vec &a, const Vec &b);
Vec inverse(const Vec &m);  // of a rigid pose
Node *N(jlong a);           // the node at an address; an empty node (and an error) for 0
bool nul(const void *p);    // true and an error on stderr when p is null
void stepWork(double dt);
int step(int ms);           // Robot_step: -1 once the controller ends
bool loadWorld(const std::string &path);
void freeWorld();

// JNI conversions
jstring js(JNIEnv *e, const std::string &s);
std::string cs(JNIEnv *e, jstring s);
jdoubleArray jd(JNIEnv *e, const std::vector<double> &v);
std::vector<double> cd(JNIEnv *e, jdoubleArray a);

#define J(ret, name, ...) extern "C" JNIEXPORT ret JNICALL Java_com_obvavex_webots_controller_wrapperJNI_##name(JNIEnv *e, jclass, ##__VA_ARGS__)
#define JM(ret, name, ...) J(ret, name, jlong a, jobject, ##__VA_ARGS__)
// getters and setters of a node's field
#define GD(name, f) JM(jdouble, name) { return num(N(a), f); }
#define GI(name, f) JM(jint, name) { return num(N(a), f, 0); }
#define GB(name, f) JM(jboolean, name) { return num(N(a), f, 0) != 0; }
#define GS(name, f) JM(jstring, name) { return js(e, str(N(a), f)); }
#define GA(name, f) JM(jdoubleArray, name) { return jd(e, nums(N(a), f)); }
#define SD(name, f) JM(void, name, jdouble v) { set(N(a), f, "SFFloat", {v}); }
#define SI(name, f) JM(void, name, jint v) { set(N(a), f, "SFInt32", {(double)v}); }
#define SS(name, f) JM(void, name, jstring v) { setStr(N(a), f, cs(e, v)); }
// sampling periods, kept in the node's state under key k
#define PERIOD(en, dis, get, k) \
  JM(void, en, jint p) { N(a)->st[k] = p; } \
  JM(void, dis) { N(a)->st[k] = 0; } \
  JM(jint, get) { return N(a)->st[k]; }
#define SAMPLED(C) PERIOD(C##_1enable, C##_1disable, C##_1getSamplingPeriod, "period")
#define ON(n) ((n)->st["period"] > 0)
// a member of a struct type
#define MEMBER(name, T, m, jt) \
  JM(void, name##_1set, jt v) { if (!nul((void *)a)) ((T *)a)->m = v; } \
  JM(jt, name##_1get) { return nul((void *)a) ? 0 : ((T *)a)->m; }
// lifecycle and upcast of a device class
#define DEVICE(C) \
  J(jlong, new_1##C, jstring name) { \
    std::string s = cs(e, name); \
    if (W) for (Node *d : W->devs) if (str(d, "name") == s) return (jlong)d; \
    fprintf(stderr, "Error: no device named \"%s\"\n", s.c_str()); \
    return 0; \
  } \
  J(void, delete_1##C, jlong) {} \
  J(jlong, C##_1SWIGUpcast, jlong p) { return p; }

// struct types allocated by new_ and freed by delete_
struct Recognition {
  int id = 0, number_of_colors = 0;
  std::vector<double> position, orientation, size, colors;
  std::vector<int> position_on_image, size_on_image;
  std::string model;
};
struct LidarPt { float x = 0, y = 0, z = 0; int layer_id = 0; float time = 0; };
struct RadarTgt { double distance = 0, received_power = 0, speed = 0, azimuth = 0; };
struct Contact { double point[3] = {}; int node_id = 0; };
struct MouseSt { bool left = false, middle = false, right = false; double u = 0, v = 0, x = 0, y = 0, z = 0; };
struct Image { int w = 0, h = 0; std::vector<int> px; };
struct Ansi {};
Node *worldInfo();
std::string jointField(Node *device);  // the joint position that a motor or sensor drives or reads
void jointStep(double dt);
void penStep();
int ppm(const std::string &file, int w, int h, const std::vector<int> &px);  // ARGB as binary PPM: 0 or -1
void imagingStep();       // displays copy their attached cameras' images
void commsStep(double dt);  // packets, sounds and motions
void physicsStep(double dt); // forces, velocities, animation recording
int deviceTag(Node *d);     // 1 + the index in the robot's device list, 0 for none
Node *device(int tag);
#define MEASURED(name, f) JM(jdouble, name) { return ON(N(a)) ? num(N(a), f) : NAN; }
#define MEASUREDA(name, f) JM(jdoubleArray, name) { return jd(e, ON(N(a)) ? nums(N(a), f) : std::vector<double>()); }
