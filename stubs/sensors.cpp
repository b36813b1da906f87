// Stand-in for the simulator's sensors and small devices: readings are the fields of the device's
// node in the world file, measured only while the device is enabled.
#include "world.h"

#define LOOKUP(C) \
  JM(jint, C##_1getLookupTableSize) { return nums(N(a), "lookupTable").size() / 3; } \
  GA(C##_1getLookupTable, "lookupTable")

SAMPLED(DistanceSensor) LOOKUP(DistanceSensor)
JM(jdouble, DistanceSensor_1getValue) { return ON(N(a)) ? num(N(a), "value") : NAN; }
GD(DistanceSensor_1getMaxValue, "maxValue") GD(DistanceSensor_1getMinValue, "minValue")
GD(DistanceSensor_1getAperture, "aperture") GI(DistanceSensor_1getType, "type")
