// Stand-in for the robot simulator: reads the world file, keeps its node tree, writes it back in
// the same syntax, and computes global poses from the translation and rotation fields.
#include "world.h"
#include <cstdlib>
#include <cstring>
#include <fstream>
#include <sstream>

World *W = nullptr;

static const char *TYPES[] = {
    "Accelerometer", "Altimeter", "Brake", "Camera", "Compass", "Connector", "Display",
    "DistanceSensor", "Emitter", "GPS", "Gyro", "InertialUnit", "LED", "Lidar", "LightSensor",
    "Motor", "Pen", "PositionSensor", "Radar", "RangeFinder", "Receiver", "Skin", "Speaker",
    "TouchSensor", "Robot", "Group", "Transform", "Solid", "Shape", "WorldInfo", "Viewpoint",
    "HingeJoint", "Hinge2Joint", "SliderJoint", "BallJoint", "Keyboard", "Mouse", "Joystick",
    "VRHeadset"};
static const int DEVICE_TYPES = 24;

int typeCode(const std::string &type) {
  for (int i = 0; i < (int)(sizeof TYPES / sizeof *TYPES); i++)
    if (type == TYPES[i]) return i + 1;
  return 0;
}

bool isDevice(Node *n) {
  int c = typeCode(n->base);
  return c > 0 && c <= DEVICE_TYPES;
}

int Field::group() const {
  std::string t = type.substr(2);
  return t == "Vec2f" ? 2 : t == "Vec3f" || t == "Color" ? 3 : t == "Rotation" ? 4 : 1;
}

int Field::count() const {
  std::string t = type.substr(2);
  if (t == "String") return s.size();
  if (t == "Node") return n.size();
  return v.size() / group();
}

static void adopt(Field *f, Node *n) {
  n->parent = f->owner;
  n->in = f;
}

Node *parse(const std::string &text) {
  Node *top = new Node();
  top->type = top->base = "Group";
  Field *children = new Field{"children", "MFNode"};
  children->owner = top;
  top->fields.push_back(children);
  struct Level { int indent; Node *node; Field *field; };
  std::vector<Level> stack{{-1, nullptr, children}};
  std::istringstream in(text);
  std::string line;
  while (std::getline(in, line)) {
    int d = line.find_first_not_of(" \t");
    if (d < 0 || line[d] == '#') continue;
    std::string body = line.substr(d), first;
    std::istringstream(body) >> first;
    bool field = first.size() > 2 && (first[0] == 'S' || first[0] == 'M') && first[1] == 'F';
    if (!field || first.substr(2) != "String") body = body.substr(0, body.find('#'));
    std::istringstream words(body);
    words >> first;
    while (stack.back().indent >= d) stack.pop_back();
    Level &up = stack.back();
    if (field) {
      if (!up.node) continue;
      Field *f = new Field{"", first};
      words >> f->name;
      f->owner = up.node;
      std::string t = first.substr(2);
      if (t == "String") {
        std::string rest;
        std::getline(words >> std::ws, rest);
        if (first[0] == 'S') f->s.push_back(rest);
        else for (std::istringstream r(rest); r >> rest;) f->s.push_back(rest);
      } else if (t != "Node") {
        for (std::string w; words >> w;)
          f->v.push_back(w == "TRUE" ? 1 : w == "FALSE" ? 0 : atof(w.c_str()));
      }
      up.node->fields.push_back(f);
      stack.push_back({d, nullptr, f});
    } else {
      if (!up.field) continue;
      Node *n = new Node();
      size_t c = first.find(':');
      n->type = first.substr(0, c);
      n->base = c == std::string::npos ? n->type : first.substr(c + 1);
      words >> n->def;
      adopt(up.field, n);
      up.field->n.push_back(n);
      stack.push_back({d, n, nullptr});
    }
  }
  return top;
}

static std::string number(double x) {
  char b[32];
  snprintf(b, sizeof b, "%.10g", x);
  return b;
}

std::string write(Node *n, int indent) {
  std::string pad(indent, ' '), out = pad + n->type;
  if (n->proto()) out += ":" + n->base;
  if (!n->def.empty()) out += " " + n->def;
  out += "\n";
  for (Field *f : n->fields) {
    out += pad + "  " + f->type + " " + f->name;
    if (f->type == "SFString") out += " " + (f->s.empty() ? "" : f->s[0]);
    for (size_t i = 0; f->type == "MFString" && i < f->s.size(); i++) out += " " + f->s[i];
    for (double x : f->v) out += " " + (f->type.find("Bool") != std::string::npos ? x ? "TRUE" : "FALSE" : number(x));
    out += "\n";
    for (Node *c : f->n) out += write(c, indent + 4);
  }
  return out;
}

void freeNode(Node *n) {
  for (Field *f : n->fields) {
    for (Node *c : f->n) freeNode(c);
    delete f;
  }
  delete n;
}

void descendants(Node *n, std::vector<Node *> &out) {
  for (Field *f : n->fields)
    for (Node *c : f->n) {
      out.push_back(c);
      descendants(c, out);
    }
}

void renumber() {
  W->nodes = {W->root};
  descendants(W->root, W->nodes);
  W->robot = nullptr;
  for (size_t i = 0; i < W->nodes.size(); i++) {
    W->nodes[i]->id = i;
    if (!W->robot && W->nodes[i]->base == "Robot") W->robot = W->nodes[i];
  }
  W->devs.clear();
  std::vector<Node *> below;
  if (W->robot) descendants(W->robot, below);
  for (Node *n : below)
    if (isDevice(n)) W->devs.push_back(n);
}

bool loadWorld(const std::string &path) {
  std::ifstream in(path);
  if (!in) return false;
  std::stringstream text;
  text << in.rdbuf();
  freeWorld();
  W = new World();
  char full[4096];
  W->path = realpath(path.c_str(), full) ? full : path;
  W->root = parse(text.str());
  renumber();
  saveState(W->root, W->states[""]);
  return true;
}

void saveState(Node *n, std::map<Node *, std::vector<Field>> &state) {
  std::vector<Node *> all{n};
  descendants(n, all);
  for (Node *c : all) {
    state[c].clear();
    for (Field *f : c->fields) state[c].push_back(*f);
    state[c].push_back(Field{"", "velocity"});
    for (int i = 0; i < 6; i++) state[c].back().v.push_back(c->st["v" + std::to_string(i)]);
  }
}

void freeWorld() {
  if (!W) return;
  if (W->animation) fclose(W->animation);
  freeNode(W->root);
  delete W;
  W = nullptr;
}

Field *fld(Node *n, const std::string &name, const char *createType) {
  for (Field *f : n->fields)
    if (f->name == name) return f;
  if (!createType) return nullptr;
  Field *f = new Field{name, createType};
  f->owner = n;
  n->fields.push_back(f);
  return f;
}

double num(Node *n, const std::string &name, double absent) {
  Field *f = fld(n, name);
  return f && !f->v.empty() ? f->v[0] : absent;
}

std::vector<double> nums(Node *n, const std::string &name) {
  Field *f = fld(n, name);
  return f ? f->v : std::vector<double>();
}

std::string str(Node *n, const std::string &name) {
  Field *f = fld(n, name);
  return f && !f->s.empty() ? f->s[0] : "";
}

void set(Node *n, const std::string &name, const char *type, std::vector<double> v) {
  fld(n, name, type)->v = v;
}

void setStr(Node *n, const std::string &name, const std::string &s) {
  fld(n, name, "SFString")->s = {s};
}

Node *findDef(Node *n, const std::string &def) {
  std::vector<Node *> all;
  descendants(n, all);
  for (Node *c : all)
    if (!def.empty() && c->def == def) return c;
  return nullptr;
}

Vec mul(const Vec &a, const Vec &b) {
  Vec m(16, 0);
  for (int i = 0; i < 4; i++)
    for (int j = 0; j < 4; j++)
      for (int k = 0; k < 4; k++) m[i * 4 + j] += a[i * 4 + k] * b[k * 4 + j];
  return m;
}

Vec localPose(Node *n) {
  std::vector<double> t = nums(n, "translation"), r = nums(n, "rotation");
  Vec m{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
  if (r.size() >= 4) {
    double l = sqrt(r[0] * r[0] + r[1] * r[1] + r[2] * r[2]);
    double x = l ? r[0] / l : 0, y = l ? r[1] / l : 0, z = l ? r[2] / l : 1;
    double c = cos(r[3]), s = sin(r[3]), k = 1 - c;
    double R[9] = {c + x * x * k, x * y * k - z * s, x * z * k + y * s,
                   y * x * k + z * s, c + y * y * k, y * z * k - x * s,
                   z * x * k - y * s, z * y * k + x * s, c + z * z * k};
    for (int i = 0; i < 9; i++) m[i / 3 * 4 + i % 3] = R[i];
  }
  for (int i = 0; i < 3 && t.size() >= 3; i++) m[i * 4 + 3] = t[i];
  return m;
}

Vec globalPose(Node *n) {
  return n->parent ? mul(globalPose(n->parent), localPose(n)) : localPose(n);
}

Vec inverse(const Vec &m) {
  Vec r{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
  for (int i = 0; i < 3; i++) {
    for (int j = 0; j < 3; j++) r[i * 4 + j] = m[j * 4 + i];
    for (int j = 0; j < 3; j++) r[i * 4 + 3] -= m[j * 4 + i] * m[j * 4 + 3];
  }
  return r;
}

Node *N(jlong a) {
  static Node none;
  if (a) return (Node *)a;
  fprintf(stderr, "Error: null address\n");
  for (Field *f : none.fields) delete f;
  none = Node();
  return &none;
}

bool nul(const void *p) {
  if (!p) fprintf(stderr, "Error: null address\n");
  return !p;
}

jstring js(JNIEnv *e, const std::string &s) { return e->NewStringUTF(s.c_str()); }

std::string cs(JNIEnv *e, jstring s) {
  if (!s) return "";
  const char *c = e->GetStringUTFChars(s, nullptr);
  std::string r = c;
  e->ReleaseStringUTFChars(s, c);
  return r;
}

jdoubleArray jd(JNIEnv *e, const std::vector<double> &v) {
  jdoubleArray a = e->NewDoubleArray(v.size());
  e->SetDoubleArrayRegion(a, 0, v.size(), v.data());
  return a;
}

std::vector<double> cd(JNIEnv *e, jdoubleArray a) {
  std::vector<double> v(a ? e->GetArrayLength(a) : 0);
  if (a) e->GetDoubleArrayRegion(a, 0, v.size(), v.data());
  return v;
}
