// Stand-in for Open Source Physics: the Euler-Richardson (midpoint) second-order solver.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class EulerRichardson extends ODESolverInterpolator {
  public EulerRichardson(ODE ode) { super(ode); }

  @Override
  protected void advance(double[] s, double h) {
    double[] mid = RK4.shift(s, rate(s), h / 2);
    System.arraycopy(RK4.shift(s, rate(mid), h), 0, s, 0, s.length);
  }
}
