// Stand-in for the simulator's supervisor side: the scene tree, its nodes and their fields, read and
// changed through the addresses of the world's own Node and Field objects.
#include "world.h"

static Field *F(jlong a) {
  static Field none{"", "SFNode"};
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
static void import(Field *f, int j, const std::string &text) {
  Node *top = parse(text);
  std::vector<Node *> &nodes = top->fields[0]->n;
  for (size_t k = 0; k < nodes.size(); k++) adopt(f, j + k, nodes[k]);
  nodes.clear();
  freeNode(top);
  renumber();
}
JM(void, Field_1importMFNodeFromString, jint i, jstring text) { Field *f = F(a); i = at(f, i, true); if (in(f, i, true)) import(f, i, cs(e, text)); }
JM(void, Field_1importSFNodeFromString, jstring text) {
  Field *f = F(a);
  if (!f->n.empty()) removeNode(f->n[0]);
  import(f, 0, cs(e, text));
  f->n.resize(std::min<size_t>(f->n.size(), 1));
}

JM(jlong, Node_1getFieldPrivate, jstring name) { return (jlong)fld(N(a), cs(e, name)); }
JM(jlong, Supervisor_1getFromDevicePrivate, jlong device, jobject) { return device; }
JM(jlong, Supervisor_1getFromDefPrivate, jstring def) { return (jlong)findDef(W->root, cs(e, def)); }
