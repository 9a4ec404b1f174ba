// Stand-in for Open Source Physics: steps a solver by the step size in internal steps; no events are kept.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000, errorCode;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  /** The time: the last component of the ODE's state. */
  public double getIndependentVariableValue() {
    double[] state = solver.ode.getState();
    return state[state.length - 1];
  }

  public void initialize(double step) {
    stepSize = step;
    solver.setInternalStepSize(step);
    reinitialize();
  }

  /** The solvers here keep nothing between steps: a new start only clears the error. */
  public void reinitialize() { errorCode = 0; }

  public void userReinitialize() { reinitialize(); }

  /** There are no events to remove: none can be added. */
  public void removeAllEvents() {
  }

  public void setStepSize(double step) { stepSize = step; }

  public void setInternalStepSize(double step) { solver.setInternalStepSize(step); }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  /** Tolerances and the next four settings are for adaptive solvers, which are not rebuilt here. */
  public void setTolerances(double absolute, double relative) {
  }

  public void setBestInterpolation(boolean best) {
  }

  public void setEstimateFirstStep(boolean estimate) {
  }

  public void setEnableExceptions(boolean enable) {
  }

  /** Advances by the step size; returns the step taken. */
  public double step() {
    double done = 0, h = solver.getInternalStepSize();
    for (int n = 0; done < stepSize; n++) {
      if (n == maximumInternalSteps) {
        errorCode = 1;
        errorMessage = "More than " + maximumInternalSteps + " internal steps were needed for one step";
        break;
      }
      double step = Math.min(h, stepSize - done);
      solver.advance(solver.ode.getState(), step);
      done += step;
    }
    return done;
  }

  /** Advances by one internal step; returns it. */
  public double maxStep() {
    double h = solver.getInternalStepSize();
    solver.advance(solver.ode.getState(), h);
    return h;
  }

  public int getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }
}
