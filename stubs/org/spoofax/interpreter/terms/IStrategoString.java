// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.spoofax.interpreter.terms;

public interface IStrategoString extends IStrategoTerm {
    String stringValue();
}
