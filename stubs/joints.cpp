// Stand-in for the simulator's motors, brakes and position sensors: a motor moves the position of
// the joint that holds it, a position sensor reads it.
#include "world.h"

std::string jointField(Node *d) {
  std::string in = d->in ? d->in->name : "";
  return "position" + (in.rfind("device", 0) == 0 ? in.substr(6) : "");
}

void jointStep(double dt) {
  for (Node *d : W->devs) {
    double target = num(d, "targetPosition");
    if (d->base != "Motor" || std::isnan(target) || !d->parent) continue;
    std::string f = jointField(d);
    double pos = num(d->parent, f, 0), v = num(d, "velocity");
    if (std::isnan(v)) v = num(d, "maxVelocity", 0);
    double move = std::isinf(target) ? (target > 0 ? v : -v) * dt : std::fmax(-v * dt, std::fmin(v * dt, target - pos));
    set(d->parent, f, "SFFloat", {pos + move});
  }
}

SD(Motor_1setPosition, "targetPosition") GD(Motor_1getTargetPosition, "targetPosition")
SD(Motor_1setVelocity, "velocity") GD(Motor_1getVelocity, "velocity") GD(Motor_1getMaxVelocity, "maxVelocity")

SAMPLED(PositionSensor)
JM(jdouble, PositionSensor_1getValue) { Node *n = N(a); return ON(n) && n->parent ? num(n->parent, jointField(n), 0) : NAN; }
