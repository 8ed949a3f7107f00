// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** A variable shared between a strategy and its closures; null means unbound. */
public class TermReference {
    public IStrategoTerm value;

    public TermReference() {
    }

    public TermReference(IStrategoTerm value) {
        this.value = value;
    }
}
