// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public final class Term {
    public static final Strategy[] NO_STRATEGIES = {};
    public static final IStrategoTerm[] NO_TERMS = {};

    private Term() {
    }

    /** The term as a list, or null when it is not a list. */
    public static IStrategoList checkListTail(IStrategoTerm term) {
        return term instanceof IStrategoList ? (IStrategoList) term : null;
    }

    /** The annotations to carry over to a rebuilt list; never null. */
    public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoList annotations) {
        return annotations == null ? factory.makeList() : annotations;
    }
}
