/*
 * Every native call here takes both the pointer from getCPtr and the Java object. Sensors are
 * enabled with the same period that each loop step advances. The loop runs until step returns -1,
 * after which the robot is released.
 */
import static com.obvavex.webots.controller.wrapperJNI.*;

import com.obvavex.webots.controller.*;

/** Drives both wheels forward at different speeds and prints the time and the readings each step. */
public class Rover {
  public static void main(String[] args) {
    Robot robot = new Robot();
    long r = Robot.getCPtr(robot);
    // Cast to int, the basic time step serves as both the sensor sampling period and the length of
    // every step below.
    int step = (int) Robot_getBasicTimeStep(r, robot);
    DistanceSensor front = new DistanceSensor("front");
    DistanceSensor_enable(DistanceSensor.getCPtr(front), front, step);
    String[] sides = {"left", "right"};
    PositionSensor[] sensors = new PositionSensor[2];
    for (int i = 0; i < 2; i++) {
      Motor motor = new Motor(sides[i] + " wheel");
      Motor_setPosition(Motor.getCPtr(motor), motor, Double.POSITIVE_INFINITY);
      // i = 0 gives the left wheel velocity 2.0, and i = 1 gives the right wheel 4.0.
      Motor_setVelocity(Motor.getCPtr(motor), motor, 2.0 * (i + 1));
      sensors[i] = new PositionSensor(sides[i] + " wheel sensor");
      PositionSensor_enable(PositionSensor.getCPtr(sensors[i]), sensors[i], step);
    }
    while (Robot_step(r, robot, step) != -1) {
      System.out.printf("t=%.3f front=%.3f left=%.3f right=%.3f%n", Robot_getTime(r, robot),
          DistanceSensor_getValue(DistanceSensor.getCPtr(front), front),
          PositionSensor_getValue(PositionSensor.getCPtr(sensors[0]), sensors[0]),
          PositionSensor_getValue(PositionSensor.getCPtr(sensors[1]), sensors[1]));
    }
    robot.delete();
  }
}
