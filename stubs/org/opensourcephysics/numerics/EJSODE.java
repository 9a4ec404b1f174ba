// Stand-in for Open Source Physics: the ODE of an EJS model, with the solver it steps through.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  ODEInterpolatorEventSolver getEventSolver();

  void initializeSolver();

  void setSolverClass(Class<?> solverClass);

  /** Chooses the solver by a name such as "Euler" or "RK4"; returns its class name, or null for a name it does not know or a class it cannot load. */
  String setSolverClass(String solverName);
}
