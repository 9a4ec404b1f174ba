// Stand-in for Open Source Physics: Euler's first-order solver.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class Euler extends ODESolverInterpolator {
  public Euler(ODE ode) { super(ode); }

  @Override
  protected void advance(double[] s, double h) {
    System.arraycopy(RK4.shift(s, rate(s), h), 0, s, 0, s.length);
  }
}
