// Stand-in for the simulator's sensors and small devices: readings are the fields of the device's
// node in the world file, measured only while the device is enabled.
#include "world.h"

#define LOOKUP(C) \
  JM(jint, C##_1getLookupTableSize) { return nums(N(a), "lookupTable").size() / 3; } \
  GA(C##_1getLookupTable, "lookupTable")

SAMPLED(Accelerometer) LOOKUP(Accelerometer) MEASUREDA(Accelerometer_1getValues, "values")
SAMPLED(Gyro) LOOKUP(Gyro) MEASUREDA(Gyro_1getValues, "values")
SAMPLED(Compass) LOOKUP(Compass) MEASUREDA(Compass_1getValues, "values")
SAMPLED(Altimeter) MEASURED(Altimeter_1getValue, "value")

SAMPLED(GPS) MEASUREDA(GPS_1getValues, "values") MEASURED(GPS_1getSpeed, "speed")
MEASUREDA(GPS_1getSpeedVector, "speedVector") GI(GPS_1getCoordinateSystem, "coordinateSystem")
J(jstring, GPS_1convertToDegreesMinutesSeconds, jdouble deg) {
  double t = round(fabs(deg) * 360000) / 100, d = floor(t / 3600), m = floor(t / 60 - d * 60), s = t - d * 3600 - m * 60;
  char b[64];
  snprintf(b, sizeof b, "%s%.0f\u00b0%.0f'%.2f\"", deg < 0 ? "-" : "", d, m, s);
  return js(e, b);
}

SAMPLED(InertialUnit) MEASUREDA(InertialUnit_1getRollPitchYaw, "rollPitchYaw") GD(InertialUnit_1getNoise, "noise")
JM(jdoubleArray, InertialUnit_1getQuaternion) {
  std::vector<double> r = nums(N(a), "rollPitchYaw");
  if (!ON(N(a)) || r.size() < 3) return jd(e, {});
  double cr = cos(r[0] / 2), sr = sin(r[0] / 2), cp = cos(r[1] / 2), sp = sin(r[1] / 2), cy = cos(r[2] / 2), sy = sin(r[2] / 2);
  return jd(e, {sr * cp * cy - cr * sp * sy, cr * sp * cy + sr * cp * sy, cr * cp * sy - sr * sp * cy, cr * cp * cy + sr * sp * sy});
}

SAMPLED(DistanceSensor) LOOKUP(DistanceSensor) MEASURED(DistanceSensor_1getValue, "value")
GD(DistanceSensor_1getMaxValue, "maxValue") GD(DistanceSensor_1getMinValue, "minValue")
GD(DistanceSensor_1getAperture, "aperture") GI(DistanceSensor_1getType, "type")
SAMPLED(LightSensor) LOOKUP(LightSensor) MEASURED(LightSensor_1getValue, "value")
SAMPLED(TouchSensor) LOOKUP(TouchSensor) MEASURED(TouchSensor_1getValue, "value")
MEASUREDA(TouchSensor_1getValues, "values") GI(TouchSensor_1getType, "type")

JM(void, LED_1set, jint v) { set(N(a), "value", "SFInt32", {(double)v}); }
GI(LED_1get, "value")

JM(void, Pen_1write, jboolean on) { N(a)->st["write"] = on; }
JM(void, Pen_1setInkColor, jint color, jdouble density) {
  set(N(a), "inkColor", "SFInt32", {(double)color});
  set(N(a), "inkDensity", "SFFloat", {density});
}
void penStep() {
  for (Node *d : W->devs)
    if (d->base == "Pen" && d->st["write"]) {
      Vec p = globalPose(d);
      Field *trace = fld(d, "trace", "MFVec3f");
      trace->v.insert(trace->v.end(), {p[3], p[7], p[11]});
    }
}

PERIOD(Connector_1enablePresence, Connector_1disablePresence, Connector_1getPresenceSamplingPeriod, "presence")
JM(jint, Connector_1getPresence) {
  Node *c = N(a);
  if (c->st["presence"] <= 0) return -1;
  Vec p = globalPose(c);
  for (Node *o : W->nodes)
    if (o != c && o->base == "Connector") {
      Vec q = globalPose(o);
      if (hypot(hypot(p[3] - q[3], p[7] - q[7]), p[11] - q[11]) <= num(c, "distanceTolerance", 0.01)) return 1;
    }
  return 0;
}
JM(jboolean, Connector_1isLocked) { return N(a)->st["locked"] != 0; }
JM(void, Connector_1lock) { N(a)->st["locked"] = 1; }
JM(void, Connector_1unlock) { N(a)->st["locked"] = 0; }

static std::vector<std::string> bones(Node *skin) { Field *f = fld(skin, "bones"); return f ? f->s : std::vector<std::string>(); }
static bool has(Node *skin, int i) { return i >= 0 && i < (int)bones(skin).size(); }
static std::vector<double> bone(Node *skin, int i, const char *what, std::vector<double> none) {
  Field *f = has(skin, i) ? fld(skin, "bone" + std::to_string(i) + what) : nullptr;
  return f ? f->v : none;
}
JM(jint, Skin_1getBoneCount) { return bones(N(a)).size(); }
JM(jstring, Skin_1getBoneName, jint i) { std::vector<std::string> b = bones(N(a)); return js(e, i >= 0 && i < (int)b.size() ? b[i] : ""); }
JM(void, Skin_1setBonePosition, jint i, jdoubleArray v, jboolean) { if (has(N(a), i)) set(N(a), "bone" + std::to_string(i) + "Position", "SFVec3f", cd(e, v)); }
JM(void, Skin_1setBoneOrientation, jint i, jdoubleArray v, jboolean) { if (has(N(a), i)) set(N(a), "bone" + std::to_string(i) + "Orientation", "SFRotation", cd(e, v)); }
JM(jdoubleArray, Skin_1getBonePosition, jint i, jboolean) { return jd(e, bone(N(a), i, "Position", {0, 0, 0})); }
JM(jdoubleArray, Skin_1getBoneOrientation, jint i, jboolean) { return jd(e, bone(N(a), i, "Orientation", {0, 0, 1, 0})); }
