// Stand-in for Open Source Physics: an ordinary differential equation, its state and the rate of that state.
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
