// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.spoofax.interpreter.terms;

/** A constructor name with its arity; the factory interns them, so equal ones are the same object. */
public interface IStrategoConstructor {
    String getName();

    int getArity();
}
