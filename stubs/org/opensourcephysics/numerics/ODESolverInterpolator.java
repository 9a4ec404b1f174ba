// Stand-in for Open Source Physics: a fixed-step ODE solver that advances its ODE's state in place.
package org.opensourcephysics.numerics;

public abstract class ODESolverInterpolator {
  protected final ODE ode;
  private double internalStepSize = 0.1;

  protected ODESolverInterpolator(ODE ode) { this.ode = ode; }

  public double getInternalStepSize() { return internalStepSize; }

  void setInternalStepSize(double step) { internalStepSize = step; }

  /** The rate of the ODE at a state. */
  protected double[] rate(double[] state) {
    double[] rate = new double[state.length];
    ode.getRate(state, rate);
    return rate;
  }

  /** Advances the state by h. */
  protected abstract void advance(double[] state, double h);
}
