// Stand-in for the simulator's emitters, receivers, speakers, the user's keyboard, mouse and
// joystick (Keyboard, Mouse and Joystick nodes of the world), and motion files played on motors.
#include "world.h"
#include <fstream>
#include <set>
#include <sstream>

JM(jint, Emitter_1send, jbyteArray data, jint size) {
  if (nul((void *)a) || size < 0 || size > e->GetArrayLength(data)) return 0;
  Node *n = N(a);
  double room = num(n, "bufferSize", -1), used = n->st["used"] + size;
  if (room >= 0 && used > room) return 0;
  n->st["used"] = used;
  std::string bytes(size, 0);
  e->GetByteArrayRegion(data, 0, size, (jbyte *)&bytes[0]);
  W->outbox[n].push_back(bytes);
  return 1;
}
GI(Emitter_1getBufferSize, "bufferSize") SI(Emitter_1setChannel, "channel") GI(Emitter_1getChannel, "channel")
SD(Emitter_1setRange, "range") GD(Emitter_1getRange, "range")
SAMPLED(Receiver) SI(Receiver_1setChannel, "channel") GI(Receiver_1getChannel, "channel")

static std::vector<double> *packet(jlong a) {
  std::deque<std::vector<double>> &q = W->inbox[N(a)];
  return q.empty() ? nullptr : &q.front();
}
JM(jint, Receiver_1getQueueLength) { return W->inbox[N(a)].size(); }
JM(void, Receiver_1nextPacket) { if (packet(a)) W->inbox[N(a)].pop_front(); }
JM(jint, Receiver_1getDataSize) { return packet(a) ? packet(a)->size() - 4 : 0; }
JM(jdouble, Receiver_1getSignalStrength) { return packet(a) ? (*packet(a))[0] : NAN; }
JM(jdoubleArray, Receiver_1getEmitterDirection) { return jd(e, packet(a) ? std::vector<double>(packet(a)->begin() + 1, packet(a)->begin() + 4) : std::vector<double>()); }
JM(jbyteArray, Receiver_1getData) {
  std::vector<double> *p = packet(a);
  if (!p) return nullptr;
  std::vector<jbyte> bytes(p->begin() + 4, p->end());
  jbyteArray r = e->NewByteArray(bytes.size());
  e->SetByteArrayRegion(r, 0, bytes.size(), bytes.data());
  return r;
}

static void deliver() {
  for (auto &out : W->outbox) {
    Node *em = out.first;
    Vec pe = globalPose(em);
    int channel = num(em, "channel", 0);
    for (Node *rx : W->nodes) {
      int c = num(rx, "channel", 0);
      if (rx->base != "Receiver" || !ON(rx) || (channel != c && channel != -1 && c != -1)) continue;
      Vec pr = globalPose(rx), rel = mul(inverse(pr), pe);
      double d = sqrt(rel[3] * rel[3] + rel[7] * rel[7] + rel[11] * rel[11]), range = num(em, "range", -1);
      if (range >= 0 && d > range) continue;
      for (std::string &bytes : out.second) {
        std::vector<double> p{1 / (d * d), rel[3] / d, rel[7] / d, rel[11] / d};
        p.insert(p.end(), bytes.begin(), bytes.end());
        W->inbox[rx].push_back(p);
      }
    }
    em->st["used"] = 0;
  }
  W->outbox.clear();
}

JM(void, Speaker_1playSound, jlong right, jobject, jstring file, jdouble, jdouble, jdouble, jboolean loop) {
  for (jlong s : {a, right}) N(s)->st["sound " + cs(e, file)] = loop ? 2 : 1;
}
static bool sounds(jlong a, const std::string &file, bool stop) {
  bool found = false;
  std::map<std::string, double> &st = N(a)->st;
  for (auto i = st.begin(); i != st.end();) {
    bool match = i->first.rfind("sound ", 0) == 0 && (file.empty() || i->first == "sound " + file);
    found |= match;
    i = match && stop ? st.erase(i) : std::next(i);
  }
  return found;
}
JM(jboolean, Speaker_1isSoundPlaying, jstring file) { return sounds(a, cs(e, file), false); }
JM(void, Speaker_1stop, jstring file) { sounds(a, cs(e, file), true); }
static bool choose(Node *n, const char *list, const char *field, const std::string &v) {
  Field *all = fld(n, list);
  if (!all || std::find(all->s.begin(), all->s.end(), v) == all->s.end()) return false;
  setStr(n, field, v);
  return true;
}
JM(jboolean, Speaker_1setEngine, jstring v) { return choose(N(a), "engines", "engine", cs(e, v)); }
JM(jboolean, Speaker_1setLanguage, jstring v) { return choose(N(a), "languages", "language", cs(e, v)); }
GS(Speaker_1getEngine, "engine") GS(Speaker_1getLanguage, "language")
JM(void, Speaker_1speak, jstring text, jdouble) {
  std::string s = cs(e, text);
  printf("%s\n", s.c_str());
  fflush(stdout);
  N(a)->st["speaking until"] = W->ms + 80.0 * std::count_if(s.begin(), s.end(), [](char c) { return (c & 0xC0) != 0x80; });
}
JM(jboolean, Speaker_1isSpeaking) { return W->ms < N(a)->st["speaking until"]; }

static jlong user(const char *type) {
  for (Node *n : W ? W->nodes : std::vector<Node *>())
    if (n->base == type) return (jlong)n;
  fprintf(stderr, "Error: the world has no %s node\n", type);
  return 0;
}
static int take(jlong a, const char *f) {
  Field *q = fld(N(a), f);
  if (!ON(N(a)) || !q || q->v.empty()) return -1;
  int k = q->v[0];
  q->v.erase(q->v.begin());
  return k;
}
J(jlong, new_1Keyboard) { return user("Keyboard"); }
J(jlong, new_1Mouse) { return user("Mouse"); }
J(jlong, new_1Joystick) { return user("Joystick"); }
J(void, delete_1Keyboard, jlong) {}
J(void, delete_1Mouse, jlong) {}
J(void, delete_1Joystick, jlong) {}
SAMPLED(Keyboard) SAMPLED(Mouse) SAMPLED(Joystick)
JM(jint, Keyboard_1getKey) { return take(a, "keys"); }
JM(void, Mouse_1enable3dPosition) { N(a)->st["3d"] = 1; }
JM(void, Mouse_1disable3dPosition) { N(a)->st["3d"] = 0; }
JM(jboolean, Mouse_1is3dPositionEnabled) { return N(a)->st["3d"] != 0; }
JM(jlong, Mouse_1getState) {
  Node *n = N(a);
  bool on = ON(n), d3 = on && n->st["3d"];
  return (jlong) new MouseSt{on && num(n, "left", 0) != 0, on && num(n, "middle", 0) != 0, on && num(n, "right", 0) != 0,
       on ? num(n, "u") : NAN, on ? num(n, "v") : NAN, d3 ? num(n, "x") : NAN, d3 ? num(n, "y") : NAN, d3 ? num(n, "z") : NAN};
}
MEMBER(MouseState_1left, MouseSt, left, jboolean) MEMBER(MouseState_1middle, MouseSt, middle, jboolean)
MEMBER(MouseState_1right, MouseSt, right, jboolean) MEMBER(MouseState_1u, MouseSt, u, jdouble) MEMBER(MouseState_1v, MouseSt, v, jdouble)
MEMBER(MouseState_1x, MouseSt, x, jdouble) MEMBER(MouseState_1y, MouseSt, y, jdouble) MEMBER(MouseState_1z, MouseSt, z, jdouble)

JM(jboolean, Joystick_1isConnected) { return ON(N(a)); }
GS(Joystick_1getModel, "model")
JM(jint, Joystick_1getNumberOfAxes) { return nums(N(a), "axes").size(); }
JM(jint, Joystick_1getNumberOfPovs) { return nums(N(a), "povs").size(); }
JM(jint, Joystick_1getAxisValue, jint i) { std::vector<double> v = nums(N(a), "axes"); return i >= 0 && i < (int)v.size() ? v[i] : 0; }
JM(jint, Joystick_1getPovValue, jint i) { std::vector<double> v = nums(N(a), "povs"); return i >= 0 && i < (int)v.size() ? v[i] : 0; }
JM(jint, Joystick_1getPressedButton) { return take(a, "buttons"); }
SI(Joystick_1setConstantForce, "constantForce") SD(Joystick_1setConstantForceDuration, "constantForceDuration")
SD(Joystick_1setAutoCenteringGain, "autoCenteringGain") SD(Joystick_1setResistanceGain, "resistanceGain")
SI(Joystick_1setForceAxis, "forceAxis")

JM(jint, Robot_1waitForUserInputEvent, jint types, jint timeout) {
  for (long end = W->ms + timeout;;) {
    const char *kinds[] = {"Keyboard", "Mouse", "Joystick"};
    for (int k = 0; k < 3; k++) {
      Node *n = (types & 1 << k) ? (Node *)user(kinds[k]) : nullptr;
      bool pending = n && ON(n) && (!nums(n, k == 0 ? "keys" : "buttons").empty() ||
                           (k == 1 && (num(n, "left", 0) || num(n, "middle", 0) || num(n, "right", 0))));
      if (pending) return 1 << k;
    }
    if (W->ms >= end || step(num(worldInfo(), "basicTimeStep", 32)) < 0) return 0;
  }
}

struct Motion {
  bool valid = false, playing = false, reverse = false, loop = false;
  std::vector<std::string> motors;
  std::vector<std::vector<double>> poses;  // time in ms, then a position a motor
  double time = 0;
  int duration() { return poses.empty() ? 0 : poses.back()[0]; }
};
static std::set<Motion *> motions;
J(jlong, new_1Motion, jstring file) {
  Motion *m = new Motion();
  std::ifstream in(cs(e, file));
  std::string line, cell;
  if (std::getline(in, line) && line.rfind("#MOTION,", 0) == 0) {
    for (std::istringstream head(line.substr(8)); std::getline(head, cell, ',');) m->motors.push_back(cell);
    m->valid = !m->motors.empty();
    while (std::getline(in, line) && m->valid) {
      if (line.find_first_not_of(" \t\r") == std::string::npos) continue;
      std::vector<std::string> cells;
      for (std::istringstream row(line); std::getline(row, cell, ',');) cells.push_back(cell);
      std::vector<double> pose;
      for (size_t i = 0; i < cells.size(); i++) {
        char *end;
        if (i != 1) pose.push_back(strtod(cells[i].c_str(), &end));
        m->valid &= i == 1 || (*end == 0 && !cells[i].empty());
      }
      m->valid &= cells.size() == m->motors.size() + 2 && (m->poses.empty() || pose[0] >= m->poses.back()[0]);
      m->poses.push_back(pose);
    }
  }
  motions.insert(m);
  return (jlong)m;
}
J(void, delete_1Motion, jlong a) { motions.erase((Motion *)a), delete (Motion *)a; }
static Motion *motion(jlong a) {
  static Motion none;
  return nul((void *)a) ? &(none = Motion()) : (Motion *)a;
}
#define M motion(a)
JM(jboolean, Motion_1isValid) { return M->valid; }
JM(void, Motion_1play) { M->playing = M->valid; }
JM(void, Motion_1stop) { M->playing = false; }
JM(jint, Motion_1getDuration) { return M->duration(); }
JM(jint, Motion_1getTime) { return M->time; }
JM(void, Motion_1setTime, jint t) { M->time = t; }
JM(void, Motion_1setReverse, jboolean r) { M->reverse = r; }
JM(void, Motion_1setLoop, jboolean l) { M->loop = l; }
JM(jboolean, Motion_1isOver) { return !M->loop && (M->reverse ? M->time <= 0 : M->time >= M->duration()); }

void commsStep(double dt) {
  deliver();
  for (Node *n : W->nodes)
    for (auto i = n->st.begin(); i != n->st.end();) i = i->first.rfind("sound ", 0) == 0 && i->second == 1 ? n->st.erase(i) : std::next(i);
  for (Motion *m : motions) {
    if (!m->playing) continue;
    double d = m->duration(), t = m->time + (m->reverse ? -dt : dt) * 1000;
    m->time = m->loop && d > 0 ? fmod(fmod(t, d) + d, d) : std::fmax(0, std::fmin(d, t));
    std::vector<double> *pose = nullptr;
    for (std::vector<double> &p : m->poses)  // the last pose reached in the playing direction
      if (m->reverse ? !pose && p[0] >= m->time - 1e-9 : p[0] <= m->time + 1e-9) pose = &p;
    for (size_t i = 0; pose && i < m->motors.size(); i++)
      for (Node *dev : W->devs)
        if (str(dev, "name") == m->motors[i]) set(dev, "targetPosition", "SFFloat", {(*pose)[i + 1]});
  }
}
