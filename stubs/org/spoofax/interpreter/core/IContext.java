// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.spoofax.interpreter.core;

/** The interpreter's context, as far as a registerer uses it. */
public interface IContext {
    VarScope getVarScope();
}
