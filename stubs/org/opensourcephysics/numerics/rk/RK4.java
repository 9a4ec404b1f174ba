// Stand-in for Open Source Physics: the classic fourth-order Runge-Kutta solver.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class RK4 extends ODESolverInterpolator {
  public RK4(ODE ode) { super(ode); }

  @Override
  protected void advance(double[] s, double h) {
    double[] k1 = rate(s), k2 = rate(shift(s, k1, h / 2)), k3 = rate(shift(s, k2, h / 2)), k4 = rate(shift(s, k3, h));
    for (int i = 0; i < s.length; i++) s[i] += h / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
  }

  /** The state s + h*k. */
  static double[] shift(double[] s, double[] k, double h) {
    double[] r = new double[s.length];
    for (int i = 0; i < s.length; i++) r[i] = s[i] + h * k[i];
    return r;
  }
}
