// Stand-in for the simulator's controller library: the robot, its devices, and the lifecycle of
// every proxied class. The robot is the first Robot node of the world named by CONTROLLER_WORLD.
#include "world.h"
#include <cstdlib>

DEVICE(Accelerometer) DEVICE(Altimeter) DEVICE(Brake) DEVICE(Camera) DEVICE(Compass)
DEVICE(Connector) DEVICE(Display) DEVICE(DistanceSensor) DEVICE(Emitter) DEVICE(GPS) DEVICE(Gyro)
DEVICE(InertialUnit) DEVICE(LED) DEVICE(Lidar) DEVICE(LightSensor) DEVICE(Motor) DEVICE(Pen)
DEVICE(PositionSensor) DEVICE(Radar) DEVICE(RangeFinder) DEVICE(Receiver) DEVICE(Skin)
DEVICE(Speaker) DEVICE(TouchSensor)

#define STRUCT(C, T) \
  J(jlong, new_1##C) { return (jlong) new T(); } \
  J(void, delete_1##C, jlong p) { delete (T *)p; }
STRUCT(AnsiCodes, Ansi) STRUCT(CameraRecognitionObject, Recognition) STRUCT(LidarPoint, LidarPt)
STRUCT(RadarTarget, RadarTgt) STRUCT(ContactPoint, Contact) STRUCT(MouseState, MouseSt)
J(void, delete_1ImageRef, jlong p) { delete (Image *)p; }
J(jlong, new_1ImageRef, jlong p) { return (jlong)(p ? new Image(*(Image *)p) : new Image()); }
J(jlong, Supervisor_1SWIGUpcast, jlong p) { return p; }
J(void, delete_1Device, jlong) {}

static jlong start() {
  const char *path = getenv("CONTROLLER_WORLD");
  if (!path || !loadWorld(path)) {
    fprintf(stderr, "Error: cannot read the world file named by CONTROLLER_WORLD (%s)\n", path ? path : "unset");
    exit(1);
  }
  if (!W->robot) fprintf(stderr, "Error: the world has no Robot node\n");
  return (jlong)W->robot;
}
J(jlong, new_1Robot) { return start(); }
J(jlong, new_1Supervisor) { return start(); }
J(void, delete_1Robot, jlong) { freeWorld(); }
J(void, delete_1Supervisor, jlong) { freeWorld(); }

Node *worldInfo() {
  for (Node *n : W->nodes)
    if (n->base == "WorldInfo") return n;
  return W->root;
}

void stepWork(double dt) {
  commsStep(dt);
  jointStep(dt);
  physicsStep(dt);
  penStep();
  imagingStep();
}

int step(int ms) {
  if (!W || W->ended) return -1;
  W->ms += ms;
  stepWork(ms / 1000.0);
  double duration = num(worldInfo(), "duration", 0);
  if (duration > 0 && W->ms / 1000.0 >= duration) W->ended = true;
  return W->ended ? -1 : 0;
}
JM(jint, Robot_1step, jint ms) { return step(ms); }
JM(jint, Robot_1stepBegin, jint ms) { return W->stepResult = step(ms); }
JM(jint, Robot_1stepEnd) { return W ? W->stepResult : -1; }
JM(jdouble, Robot_1getTime) { return W ? W->ms / 1000.0 : NAN; }
JM(jdouble, Robot_1getBasicTimeStep) { return num(worldInfo(), "basicTimeStep", 32); }
GS(Robot_1getName, "name") GS(Robot_1getModel, "model")
GS(Robot_1getCustomData, "customData") SS(Robot_1setCustomData, "customData")
GS(Robot_1getData, "data") SS(Robot_1setData, "data")
GI(Robot_1getMode, "mode") GB(Robot_1getSupervisor, "supervisor") GB(Robot_1getSynchronization, "synchronization")
JM(void, Robot_1setMode, jint mode, jstring) { set(N(a), "mode", "SFInt32", {(double)mode}); }
JM(jstring, Robot_1getWorldPath) { return js(e, W->path); }
JM(jstring, Robot_1getProjectPath) {
  std::string folder = W->path.substr(0, W->path.rfind('/'));
  return js(e, folder.substr(0, folder.rfind('/')));
}

static std::string urdf(Node *robot, const std::string &prefix) {
  std::string out = "<robot name=\"" + str(robot, "name") + "\">\n";
  std::vector<Node *> below;
  descendants(robot, below);
  for (Node *n : below)
    if (fld(n, "name")) out += "  <link name=\"" + prefix + str(n, "name") + "\"/>\n";
  return out + "</robot>\n";
}
JM(jstring, Robot_1getUrdf_1_1SWIG_10, jstring prefix) { return js(e, urdf(N(a), cs(e, prefix))); }
JM(jstring, Robot_1getUrdf_1_1SWIG_11) { return js(e, urdf(N(a), "")); }

PERIOD(Robot_1batterySensorEnable, Robot_1batterySensorDisable, Robot_1batterySensorGetSamplingPeriod, "battery")
JM(jdouble, Robot_1batterySensorGetValue) { return N(a)->st["battery"] > 0 ? num(N(a), "battery") : NAN; }
JM(void, Robot_1wwiSendText, jstring text) { W->wwi.push_back(cs(e, text)); }
JM(jstring, Robot_1wwiReceiveText) {
  if (!W || W->wwi.empty()) return nullptr;
  std::string s = W->wwi.front();
  W->wwi.pop_front();
  return js(e, s);
}

Node *device(int tag) { return W && tag > 0 && tag <= (int)W->devs.size() ? W->devs[tag - 1] : nullptr; }
int deviceTag(Node *d) {
  for (size_t i = 0; W && i < W->devs.size(); i++)
    if (W->devs[i] == d) return i + 1;
  return 0;
}
JM(jint, Robot_1getNumberOfDevices) { return W ? W->devs.size() : 0; }
JM(jlong, Robot_1getDeviceByIndexPrivate, jint i) { return (jlong)device(i + 1); }
J(jlong, Robot_1getDeviceFromTag, jint t) { return (jlong)device(t); }
J(jint, Robot_1getDeviceTypeFromTag, jint t) { return device(t) ? typeCode(device(t)->base) : 0; }
J(jstring, Robot_1getDeviceNameFromTag, jint t) { return js(e, device(t) ? str(device(t), "name") : ""); }
J(jint, Robot_1getDeviceTagFromIndex, jint i) { return device(i + 1) ? i + 1 : 0; }
static int tag(const std::string &name) {
  for (size_t i = 0; W && i < W->devs.size(); i++)
    if (str(W->devs[i], "name") == name) return i + 1;
  return 0;
}
J(jint, Robot_1getDeviceTagFromName, jstring name) { return tag(cs(e, name)); }
JM(jlong, Robot_1getDevice, jstring name) { return (jlong)device(tag(cs(e, name))); }

GS(Device_1getName, "name") GS(Device_1getModel, "model")
JM(jint, Device_1getNodeType) { return typeCode(N(a)->base); }
JM(jint, Device_1getTag) { return deviceTag(N(a)); }
J(jboolean, Device_1hasType, jint x, jint y) { return x == y; }
