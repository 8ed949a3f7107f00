// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds with the term when it is a string; fails otherwise. */
public class is_string_0_0 extends Strategy {
    public static final is_string_0_0 instance = new is_string_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        return current.getTermType() == IStrategoTerm.STRING ? current : null;
    }
}
