// Stand-in for the simulator's supervisor side: the scene tree, its nodes and their fields, read and
// changed through the addresses of the world's own Node and Field objects.
#include "world.h"

static Field *F(jlong a) {
  static Node nobody;
  static Field none{"", "SFNode", {}, {}, {}, &nobody};
  if (!nul((void *)a)) return (Field *)a;
  none.v.clear(), none.s.clear(), none.n.clear();
  return &none;
}
static int at(Field *f, int i, bool insert) { return i < 0 ? f->count() + i + insert : i; }
static bool in(Field *f, int j, bool insert) { return j >= 0 && j < f->count() + insert; }
static std::vector<double> item(Field *f, int i) {
  int j = at(f, i, false), g = f->group();
  return in(f, j, false) ? std::vector<double>(f->v.begin() + j * g, f->v.begin() + (j + 1) * g) : std::vector<double>();
}
static void put(Field *f, int i, std::vector<double> x, bool insert) {
  int j = at(f, i, insert), g = f->group();
  if (!in(f, j, insert)) return;
  x.resize(g);
  if (insert) f->v.insert(f->v.begin() + j * g, x.begin(), x.end());
  else std::copy(x.begin(), x.end(), f->v.begin() + j * g);
}
static void adopt(Field *f, int j, Node *n) {
  n->parent = f->owner, n->in = f;
  f->n.insert(f->n.begin() + j, n);
}

static const char *FIELD_TYPES[] = {"SFBool", "SFInt32", "SFFloat", "SFVec2f", "SFVec3f", "SFRotation", "SFColor",
                                    "SFString", "SFNode", "MFBool", "MFInt32", "MFFloat", "MFVec2f", "MFVec3f",
                                    "MFRotation", "MFColor", "MFString", "MFNode"};
JM(jstring, Field_1getName) { return js(e, F(a)->name); }
JM(jstring, Field_1getTypeName) { return js(e, F(a)->type); }
JM(jint, Field_1getType) {
  for (int i = 0; i < 18; i++)
    if (F(a)->type == FIELD_TYPES[i]) return i + 1;
  return 0;
}
JM(jint, Field_1getCount) { return F(a)->type[0] == 'S' ? -1 : F(a)->count(); }
JM(void, Field_1enableSFTracking, jint p) { F(a)->owner->st["tracking " + F(a)->name] = p; }
JM(void, Field_1disableSFTracking) { F(a)->owner->st["tracking " + F(a)->name] = 0; }

#define NUM(T, jt) \
  JM(jt, Field_1getSF##T) { return F(a)->v.empty() ? 0 : F(a)->v[0]; } \
  JM(jt, Field_1getMF##T, jint i) { std::vector<double> v = item(F(a), i); return v.empty() ? 0 : v[0]; } \
  JM(void, Field_1setSF##T, jt x) { F(a)->v = {(double)x}; } \
  JM(void, Field_1setMF##T, jint i, jt x) { put(F(a), i, {(double)x}, false); } \
  JM(void, Field_1insertMF##T, jint i, jt x) { put(F(a), i, {(double)x}, true); }
NUM(Bool, jboolean) NUM(Int32, jint) NUM(Float, jdouble)
#define NUMS(T) \
  JM(jdoubleArray, Field_1getSF##T) { return jd(e, F(a)->v); } \
  JM(jdoubleArray, Field_1getMF##T, jint i) { return jd(e, item(F(a), i)); } \
  JM(void, Field_1setSF##T, jdoubleArray x) { F(a)->v = cd(e, x); } \
  JM(void, Field_1setMF##T, jint i, jdoubleArray x) { put(F(a), i, cd(e, x), false); } \
  JM(void, Field_1insertMF##T, jint i, jdoubleArray x) { put(F(a), i, cd(e, x), true); }
NUMS(Vec2f) NUMS(Vec3f) NUMS(Rotation) NUMS(Color)
JM(jstring, Field_1getSFString) { return js(e, F(a)->s.empty() ? "" : F(a)->s[0]); }
JM(jstring, Field_1getMFString, jint i) { Field *f = F(a); i = at(f, i, false); return js(e, in(f, i, false) ? f->s[i] : ""); }
JM(void, Field_1setSFString, jstring x) { F(a)->s = {cs(e, x)}; }
JM(void, Field_1setMFString, jint i, jstring x) { Field *f = F(a); i = at(f, i, false); if (in(f, i, false)) f->s[i] = cs(e, x); }
JM(void, Field_1insertMFString, jint i, jstring x) { Field *f = F(a); i = at(f, i, true); if (in(f, i, true)) f->s.insert(f->s.begin() + i, cs(e, x)); }
JM(jlong, Field_1getSFNodePrivate) { return F(a)->n.empty() ? 0 : (jlong)F(a)->n[0]; }
JM(jlong, Field_1getMFNodePrivate, jint i) { Field *f = F(a); i = at(f, i, false); return in(f, i, false) ? (jlong)f->n[i] : 0; }

static void removeNode(Node *n) {
  std::vector<Node *> &items = n->in->n;
  items.erase(std::find(items.begin(), items.end(), n));
  std::vector<Node *> gone{n};
  descendants(n, gone);
  for (auto &s : W->states)
    for (Node *g : gone) s.second.erase(g);
  freeNode(n);
  renumber();
}
JM(void, Field_1removeMF, jint i) {
  Field *f = F(a);
  int j = at(f, i, false), g = f->group();
  if (!in(f, j, false)) return;
  if (f->type == "MFNode") removeNode(f->n[j]);
  else if (f->type == "MFString") f->s.erase(f->s.begin() + j);
  else f->v.erase(f->v.begin() + j * g, f->v.begin() + (j + 1) * g);
}
JM(void, Field_1removeSF) { if (!F(a)->n.empty()) removeNode(F(a)->n[0]); }
static void import(Field *f, int j, const std::string &text, size_t most = -1) {
  Node *top = parse(text);
  std::vector<Node *> &nodes = top->fields[0]->n;
  size_t k = 0;
  for (; k < nodes.size() && k < most; k++) adopt(f, j + k, nodes[k]);
  nodes.erase(nodes.begin(), nodes.begin() + k);
  freeNode(top);
  renumber();
}
JM(void, Field_1importMFNodeFromString, jint i, jstring text) { Field *f = F(a); i = at(f, i, true); if (in(f, i, true)) import(f, i, cs(e, text)); }
JM(void, Field_1importSFNodeFromString, jstring text) {
  Field *f = F(a);
  if (!f->n.empty()) removeNode(f->n[0]);
  import(f, 0, cs(e, text), 1);
}

JM(jlong, Node_1getFieldPrivate, jstring name) { return (jlong)fld(N(a), cs(e, name)); }
JM(jlong, Supervisor_1getFromDevicePrivate, jlong device, jobject) { return device; }
JM(jlong, Supervisor_1getFromDefPrivate, jstring def) { return (jlong)findDef(W->root, cs(e, def)); }

static Node *robot() { return W && W->robot && num(W->robot, "supervisor", 0) ? W->robot : nullptr; }
J(jlong, Supervisor_1getSupervisorInstance) { return (jlong)robot(); }
JM(void, Supervisor_1simulationQuit, jint) { W->ended = true; }
JM(void, Supervisor_1worldReload) { W->ended = true; }
JM(void, Supervisor_1simulationRevert) { W->ended = true; }
JM(void, Supervisor_1worldLoad, jstring) { W->ended = true; }
JM(void, Supervisor_1loadWorld, jstring) { W->ended = true; }
JM(void, Node_1restartController) { W->ended |= N(a) == W->robot; }
static void physicsReset(Node *n) {
  for (const char *k : {"v0", "v1", "v2", "v3", "v4", "v5", "f0", "f1", "f2", "t0", "t1", "t2"}) n->st.erase(k);
}
static void restore(std::map<Node *, std::vector<Field>> &state) {
  for (auto &saved : state) {
    Node *n = saved.first;
    if (std::find(W->nodes.begin(), W->nodes.end(), n) == W->nodes.end()) continue;
    for (size_t i = 0; i < n->fields.size(); i++) {
      auto old = std::find_if(saved.second.begin(), saved.second.end(), [&](Field &f) { return f.name == n->fields[i]->name; });
      if (old != saved.second.end()) n->fields[i]->v = old->v, n->fields[i]->s = old->s;
      else if (n->fields[i]->type.find("Node") == std::string::npos) delete n->fields[i], n->fields.erase(n->fields.begin() + i--);
    }
    for (int i = 0; i < 6; i++) n->st["v" + std::to_string(i)] = saved.second.back().v[i];
  }
}
JM(void, Supervisor_1simulationReset) {
  restore(W->states[""]);
  for (Node *n : W->nodes) physicsReset(n);
  W->ms = 0;
}
JM(void, Supervisor_1simulationResetPhysics) { for (Node *n : W->nodes) physicsReset(n); }
JM(void, Supervisor_1simulationPhysicsReset) { for (Node *n : W->nodes) physicsReset(n); }
JM(void, Node_1resetPhysics) { physicsReset(N(a)); }
JM(void, Node_1saveState, jstring name) { saveState(N(a), W->states[std::to_string(a) + " " + cs(e, name)]); }
JM(void, Node_1loadState, jstring name) { restore(W->states[std::to_string(a) + " " + cs(e, name)]); }
JM(jint, Supervisor_1simulationGetMode) { return W->root->st["mode"]; }
JM(void, Supervisor_1simulationSetMode, jint m) { W->root->st["mode"] = m; }

static bool save(const std::string &file) {
  FILE *f = fopen(file.c_str(), "w");
  if (!f) return false;
  for (Node *n : W->root->fields[0]->n) fputs(write(n, 0).c_str(), f);
  return fclose(f) == 0;
}
JM(jboolean, Supervisor_1worldSave_1_1SWIG_10) { return save(W->path); }
JM(jboolean, Supervisor_1worldSave_1_1SWIG_11, jstring file) { return save(cs(e, file)); }
JM(jboolean, Supervisor_1saveWorld_1_1SWIG_10) { return save(W->path); }
JM(jboolean, Supervisor_1saveWorld_1_1SWIG_11, jstring file) { return save(cs(e, file)); }
JM(void, Supervisor_1exportImage, jstring file, jint) { ppm(cs(e, file), 1, 1, {0}); }
static void movieStop() { if (W->movie == 1) W->movie = ppm(W->movieFile, 1, 1, {0}) ? 2 : 0; }
JM(void, Supervisor_1movieStartRecording, jstring file, jint, jint, jint, jint, jint, jboolean) { W->movie = 1, W->movieFile = cs(e, file); }
JM(void, Supervisor_1startMovie, jstring file, jint, jint, jint, jint, jint, jboolean) { W->movie = 1, W->movieFile = cs(e, file); }
JM(void, Supervisor_1movieStopRecording) { movieStop(); }
JM(void, Supervisor_1stopMovie) { movieStop(); }
JM(jboolean, Supervisor_1movieIsReady) { return W->movie == 0; }
JM(jboolean, Supervisor_1movieFailed) { return W->movie == 2; }
JM(jint, Supervisor_1movieGetStatus) { return W->movie; }
JM(jint, Supervisor_1getMovieStatus) { return W->movie; }
JM(jboolean, Supervisor_1animationStartRecording, jstring file) {
  if (W->animation) return false;
  W->animation = fopen(cs(e, file).c_str(), "w");
  if (W->animation) for (Node *n : W->root->fields[0]->n) fputs(write(n, 0).c_str(), W->animation);
  return W->animation != nullptr;
}
JM(jboolean, Supervisor_1animationStopRecording) {
  bool was = W->animation;
  if (was) fclose(W->animation);
  W->animation = nullptr;
  return was;
}
static void label(JNIEnv *e, int id, jstring text, double x, double y) {
  printf("label %d at %g, %g: %s\n", id, x, y, cs(e, text).c_str());
  fflush(stdout);
}
JM(void, Supervisor_1setLabel_1_1SWIG_10, jint id, jstring t, jdouble x, jdouble y, jdouble, jint, jdouble, jstring) { label(e, id, t, x, y); }
JM(void, Supervisor_1setLabel_1_1SWIG_11, jint id, jstring t, jdouble x, jdouble y, jdouble, jint, jdouble) { label(e, id, t, x, y); }

JM(jlong, Supervisor_1getRootPrivate) { return (jlong)W->root; }
JM(jlong, Supervisor_1getSelfPrivate) { return (jlong)W->robot; }
JM(jlong, Supervisor_1getFromIdPrivate, jint id) { return id >= 0 && id < (int)W->nodes.size() ? (jlong)W->nodes[id] : 0; }
JM(jlong, Supervisor_1getFromDeviceTagPrivate, jint tag) { return (jlong)device(tag); }
static Node *first(const char *type, const char *flag) {
  for (Node *n : W->nodes)
    if (type ? n->base == type : num(n, flag, 0) != 0) return n;
  return nullptr;
}
JM(jlong, Supervisor_1getSelectedPrivate) { return (jlong)first(nullptr, "selected"); }
JM(jboolean, Supervisor_1virtualRealityHeadsetIsUsed) { return first("VRHeadset", nullptr) != nullptr; }
JM(jdoubleArray, Supervisor_1virtualRealityHeadsetGetPosition) { Node *h = first("VRHeadset", nullptr); return jd(e, h ? nums(h, "position") : Vec()); }
JM(jdoubleArray, Supervisor_1virtualRealityHeadsetGetOrientation) { Node *h = first("VRHeadset", nullptr); return jd(e, h ? nums(h, "orientation") : Vec()); }

JM(void, Node_1remove) { if (N(a)->in) removeNode(N(a)); }
JM(jint, Node_1getId) { return N(a)->id; }
JM(jint, Node_1getType) { return typeCode(N(a)->base); }
JM(jstring, Node_1getDef) { return js(e, N(a)->def); }
JM(jstring, Node_1getTypeName) { return js(e, N(a)->type); }
JM(jstring, Node_1getBaseTypeName) { return js(e, N(a)->base); }
JM(jlong, Node_1getParentNodePrivate) { return (jlong)N(a)->parent; }
JM(jboolean, Node_1isProto) { return N(a)->proto(); }
JM(jlong, Node_1getFromProtoDefPrivate, jstring def) { return N(a)->proto() ? (jlong)findDef(N(a), cs(e, def)) : 0; }
JM(jint, Node_1getNumberOfFields) { return N(a)->fields.size(); }
JM(jint, Node_1getProtoNumberOfFields) { return N(a)->proto() ? N(a)->fields.size() : -1; }
JM(jlong, Node_1getProtoField, jstring name) { return N(a)->proto() ? (jlong)fld(N(a), cs(e, name)) : 0; }
JM(jlong, Node_1getFieldByIndex, jint i) { return i >= 0 && i < (int)N(a)->fields.size() ? (jlong)N(a)->fields[i] : 0; }
JM(jlong, Node_1getProtoFieldByIndex, jint i) { return N(a)->proto() && i >= 0 && i < (int)N(a)->fields.size() ? (jlong)N(a)->fields[i] : 0; }
JM(jstring, Node_1exportString) { return js(e, write(N(a), 0)); }

static Vec position(Node *n) { Vec p = globalPose(n); return {p[3], p[7], p[11]}; }
JM(jdoubleArray, Node_1getPosition) { return jd(e, position(N(a))); }
JM(jdoubleArray, Node_1getCenterOfMass) { return jd(e, position(N(a))); }
JM(jdoubleArray, Node_1getOrientation) { Vec p = globalPose(N(a)); return jd(e, {p[0], p[1], p[2], p[4], p[5], p[6], p[8], p[9], p[10]}); }
JM(jdoubleArray, Node_1getPose_1_1SWIG_10) { return jd(e, globalPose(N(a))); }
JM(jdoubleArray, Node_1getPose_1_1SWIG_11, jlong from, jobject) { return jd(e, mul(inverse(globalPose(N(from))), globalPose(N(a)))); }
JM(void, Node_1enablePoseTracking_1_1SWIG_10, jint p) { N(a)->st["pose"] = p; }
JM(void, Node_1disablePoseTracking_1_1SWIG_10) { N(a)->st["pose"] = 0; }
JM(void, Node_1enablePoseTracking_1_1SWIG_11, jint p, jlong, jobject) { N(a)->st["pose"] = p; }
JM(void, Node_1disablePoseTracking_1_1SWIG_11, jlong, jobject) { N(a)->st["pose"] = 0; }
JM(void, Node_1enableContactPointsTracking_1_1SWIG_10, jint p) { N(a)->st["contacts"] = p; }
JM(void, Node_1disableContactPointsTracking_1_1SWIG_10) { N(a)->st["contacts"] = 0; }
JM(void, Node_1enableContactPointsTracking_1_1SWIG_11, jint p, jboolean) { N(a)->st["contacts"] = p; }
JM(void, Node_1disableContactPointsTracking_1_1SWIG_11, jboolean) { N(a)->st["contacts"] = 0; }

static std::vector<Contact> contacts(Node *n, bool below) {
  std::vector<Node *> all{n};
  if (below) descendants(n, all);
  std::vector<Contact> out;
  for (Node *c : all) {
    std::vector<double> v = nums(c, "contactPoints");
    for (size_t i = 0; i + 2 < v.size(); i += 3) out.push_back({{v[i], v[i + 1], v[i + 2]}, c->id});
  }
  return out;
}
JM(jlong, Node_1getContactPointsPrivate, jboolean below, jintArray size) {
  static std::map<Node *, std::vector<Contact>> arrays;
  std::vector<Contact> &last = arrays[N(a)] = contacts(N(a), below);
  jint n = last.size();
  e->SetIntArrayRegion(size, 0, 1, &n);
  return (jlong)last.data();
}
JM(jlong, Node_1getContactPointFromPointer, jlong points, jint i) { return points ? (jlong)((Contact *)points + i) : 0; }
JM(jint, Node_1getNumberOfContactPoints_1_1SWIG_10, jboolean below) { return contacts(N(a), below).size(); }
JM(jint, Node_1getNumberOfContactPoints_1_1SWIG_11) { return contacts(N(a), false).size(); }
JM(jdoubleArray, Node_1getContactPoint, jint i) {
  std::vector<Contact> c = contacts(N(a), false);
  return jd(e, i >= 0 && i < (int)c.size() ? Vec(c[i].point, c[i].point + 3) : Vec());
}
JM(jlong, Node_1getContactPointNode, jint i) {
  std::vector<Contact> c = contacts(N(a), false);
  return i >= 0 && i < (int)c.size() ? (jlong)W->nodes[c[i].node_id] : 0;
}
JM(jboolean, Node_1getStaticBalance) {
  std::vector<Contact> c = contacts(N(a), true);
  Vec p = position(N(a));
  double lo[2] = {INFINITY, INFINITY}, hi[2] = {-INFINITY, -INFINITY};
  for (Contact &k : c)
    for (int i = 0; i < 2; i++) lo[i] = fmin(lo[i], k.point[i]), hi[i] = fmax(hi[i], k.point[i]);
  return !c.empty() && p[0] >= lo[0] && p[0] <= hi[0] && p[1] >= lo[1] && p[1] <= hi[1];
}
MEMBER(ContactPoint_1node_1id, Contact, node_id, jint)
JM(jint, ContactPoint_1getNodeId) { return nul((void *)a) ? 0 : ((Contact *)a)->node_id; }
JM(void, ContactPoint_1point_1set, jdoubleArray v) { Vec p = cd(e, v); if (!nul((void *)a)) std::copy_n(p.begin(), std::min<size_t>(3, p.size()), ((Contact *)a)->point); }
JM(jdoubleArray, ContactPoint_1point_1get) { return jd(e, nul((void *)a) ? Vec() : Vec(((Contact *)a)->point, ((Contact *)a)->point + 3)); }

static void add(Node *n, const char *k, Vec v, bool relative) {
  Vec p = globalPose(n);
  for (int i = 0; i < 3; i++)
    n->st[k + std::to_string(i)] += relative ? p[i * 4] * v[0] + p[i * 4 + 1] * v[1] + p[i * 4 + 2] * v[2] : v[i];
}
JM(jdoubleArray, Node_1getVelocity) { Vec v; for (int i = 0; i < 6; i++) v.push_back(N(a)->st["v" + std::to_string(i)]); return jd(e, v); }
JM(void, Node_1setVelocity, jdoubleArray v) { Vec x = cd(e, v); for (size_t i = 0; i < 6 && i < x.size(); i++) N(a)->st["v" + std::to_string(i)] = x[i]; }
JM(void, Node_1addForce, jdoubleArray f, jboolean rel) { add(N(a), "f", cd(e, f), rel); }
JM(void, Node_1addTorque, jdoubleArray t, jboolean rel) { add(N(a), "t", cd(e, t), rel); }
JM(void, Node_1addForceWithOffset, jdoubleArray f, jdoubleArray o, jboolean rel) {
  Vec x = cd(e, f), r = cd(e, o);
  add(N(a), "f", x, rel);
  add(N(a), "t", {r[1] * x[2] - r[2] * x[1], r[2] * x[0] - r[0] * x[2], r[0] * x[1] - r[1] * x[0]}, rel);
}
void physicsStep(double dt) {
  for (Node *n : W->nodes) {
    double m = num(n, "mass", 1);
    for (int i = 0; i < 3; i++) {
      std::string k = std::to_string(i);
      n->st["v" + k] += n->st["f" + k] / m * dt, n->st["v" + std::to_string(i + 3)] += n->st["t" + k] / m * dt;
      n->st["f" + k] = n->st["t" + k] = 0;
    }
    if (n->st["v0"] || n->st["v1"] || n->st["v2"]) {
      Vec t = nums(n, "translation"), p = globalPose(n->parent ? n->parent : W->root);
      t.resize(3);
      for (int i = 0; i < 3; i++) t[i] += (p[i] * n->st["v0"] + p[4 + i] * n->st["v1"] + p[8 + i] * n->st["v2"]) * dt;
      set(n, "translation", "SFVec3f", t);
    }
  }
  if (!W->animation) return;
  fprintf(W->animation, "%g", W->ms / 1000.0);
  for (Node *n : W->nodes)
    if (fld(n, "translation")) fprintf(W->animation, " %d:%g,%g,%g", n->id, num(n, "translation"), nums(n, "translation")[1], nums(n, "translation")[2]);
  fprintf(W->animation, "\n");
}

static void joint(Node *n, double p, int i) { if (i >= 1 && i <= 3) set(n, i == 1 ? "position" : "position" + std::to_string(i), "SFFloat", {p}); }
JM(void, Node_1setJointPosition_1_1SWIG_10, jdouble p, jint i) { joint(N(a), p, i); }
JM(void, Node_1setJointPosition_1_1SWIG_11, jdouble p) { joint(N(a), p, 1); }
JM(void, Node_1moveViewpoint) {
  Node *v = first("Viewpoint", nullptr);
  Vec p = position(N(a));
  if (v) set(v, "position", "SFVec3f", {p[0] - 2, p[1], p[2] + 1});
}
JM(void, Node_1setVisibility, jlong from, jobject, jboolean visible) { N(a)->st["hidden from " + std::to_string(N(from)->id)] = !visible; }
