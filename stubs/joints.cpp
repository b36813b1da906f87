// Stand-in for the simulator's motors, brakes and position sensors: a motor moves the position of
// the joint that holds it, a position sensor reads it.
#include "world.h"

std::string jointField(Node *d) {
  std::string in = d->in ? d->in->name : "";
  return "position" + (in.rfind("device", 0) == 0 ? in.substr(6) : "");
}

static double velocity(Node *d) { return num(d, "velocity", num(d, "maxVelocity", 0)); }

void jointStep(double dt) {
  for (Node *d : W->devs) {
    double target = num(d, "targetPosition");
    if (d->base != "Motor" || std::isnan(target) || !d->parent) continue;
    std::string f = jointField(d);
    double pos = num(d->parent, f, 0), v = velocity(d), lo = num(d, "minPosition", 0), hi = num(d, "maxPosition", 0);
    pos += std::isinf(target) ? (target > 0 ? v : -v) * dt : std::fmax(-fabs(v) * dt, std::fmin(fabs(v) * dt, target - pos));
    set(d->parent, f, "SFFloat", {lo != hi ? std::fmax(lo, std::fmin(hi, pos)) : pos});
  }
}

SD(Motor_1setPosition, "targetPosition") GD(Motor_1getTargetPosition, "targetPosition")
SD(Motor_1setVelocity, "velocity") JM(jdouble, Motor_1getVelocity) { return velocity(N(a)); } GD(Motor_1getMaxVelocity, "maxVelocity")

SAMPLED(PositionSensor)
JM(jdouble, PositionSensor_1getValue) { Node *n = N(a); return ON(n) && n->parent ? num(n->parent, jointField(n), 0) : NAN; }
SD(Motor_1setAcceleration, "acceleration") GD(Motor_1getAcceleration, "acceleration")
SD(Motor_1setAvailableForce, "availableForce") GD(Motor_1getAvailableForce, "availableForce")
SD(Motor_1setAvailableTorque, "availableTorque") GD(Motor_1getAvailableTorque, "availableTorque")
GD(Motor_1getMinPosition, "minPosition") GD(Motor_1getMaxPosition, "maxPosition")
GD(Motor_1getMaxForce, "maxForce") GD(Motor_1getMaxTorque, "maxTorque")
GD(Motor_1getMultiplier, "multiplier") GI(Motor_1getType, "type")
JM(void, Motor_1setControlPID, jdouble p, jdouble i, jdouble d) { set(N(a), "controlPID", "SFVec3f", {p, i, d}); }
PERIOD(Motor_1enableForceFeedback, Motor_1disableForceFeedback, Motor_1getForceFeedbackSamplingPeriod, "forceFeedback")
PERIOD(Motor_1enableTorqueFeedback, Motor_1disableTorqueFeedback, Motor_1getTorqueFeedbackSamplingPeriod, "torqueFeedback")
JM(void, Motor_1setForce, jdouble f) { N(a)->st["force"] = f; }
JM(void, Motor_1setTorque, jdouble t) { N(a)->st["torque"] = t; }
JM(jdouble, Motor_1getForceFeedback) { Node *n = N(a); return n->st["forceFeedback"] > 0 ? n->st["force"] : NAN; }
JM(jdouble, Motor_1getTorqueFeedback) { Node *n = N(a); return n->st["torqueFeedback"] > 0 ? n->st["torque"] : NAN; }
GI(PositionSensor_1getType, "type") GI(Brake_1getType, "type")
SD(Brake_1setDampingConstant, "dampingConstant")

static Node *beside(Node *d, const char *type) {
  for (Node *n : d->in ? d->in->n : std::vector<Node *>())
    if (n->base == type) return n;
  return nullptr;
}
#define BESIDE(C, What) \
  JM(jlong, C##_1get##What##Private) { return (jlong)beside(N(a), #What); } \
  JM(jint, C##_1get##What##Tag) { return deviceTag(beside(N(a), #What)); }
BESIDE(Motor, Brake) BESIDE(Motor, PositionSensor) BESIDE(Brake, Motor) BESIDE(Brake, PositionSensor)
BESIDE(PositionSensor, Brake) BESIDE(PositionSensor, Motor)
