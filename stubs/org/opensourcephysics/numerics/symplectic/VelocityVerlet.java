// Stand-in for Open Source Physics: the velocity Verlet solver, for a state of (position, velocity) pairs then time.
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class VelocityVerlet extends ODESolverInterpolator {
  public VelocityVerlet(ODE ode) { super(ode); }

  @Override
  protected void advance(double[] s, double h) {
    int last = s.length - 1;
    double[] before = rate(s);
    for (int i = 0; i + 1 < last; i += 2) s[i] += h * before[i] + h * h / 2 * before[i + 1];
    s[last] += h;
    double[] after = rate(s);
    for (int i = 1; i < last; i += 2) s[i] += h / 2 * (before[i] + after[i]);
  }
}
