import com.obvavex.webots.controller.*;

/** Drives both wheels forward at different speeds and prints the time and the readings each step. */
public class Rover {
  public static void main(String[] args) {
    Robot robot = new Robot();
    long r = Robot.getCPtr(robot);
    int step = (int) wrapperJNI.Robot_getBasicTimeStep(r, robot);
    DistanceSensor front = new DistanceSensor("front");
    wrapperJNI.DistanceSensor_enable(DistanceSensor.getCPtr(front), front, step);
    String[] sides = {"left", "right"};
    PositionSensor[] sensors = new PositionSensor[2];
    for (int i = 0; i < 2; i++) {
      Motor motor = new Motor(sides[i] + " wheel");
      wrapperJNI.Motor_setPosition(Motor.getCPtr(motor), motor, Double.POSITIVE_INFINITY);
      wrapperJNI.Motor_setVelocity(Motor.getCPtr(motor), motor, 2.0 * (i + 1));
      sensors[i] = new PositionSensor(sides[i] + " wheel sensor");
      wrapperJNI.PositionSensor_enable(PositionSensor.getCPtr(sensors[i]), sensors[i], step);
    }
    while (wrapperJNI.Robot_step(r, robot, step) != -1) {
      System.out.printf("t=%.3f front=%.3f left=%.3f right=%.3f%n", wrapperJNI.Robot_getTime(r, robot),
          wrapperJNI.DistanceSensor_getValue(DistanceSensor.getCPtr(front), front),
          wrapperJNI.PositionSensor_getValue(PositionSensor.getCPtr(sensors[0]), sensors[0]),
          wrapperJNI.PositionSensor_getValue(PositionSensor.getCPtr(sensors[1]), sensors[1]));
    }
    robot.delete();
  }
}
