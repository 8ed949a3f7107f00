// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A list -> its number of elements. */
public class length_0_0 extends Strategy {
    public static final length_0_0 instance = new length_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        return current.getTermType() == IStrategoTerm.LIST ? context.getFactory().makeInt(current.getSubtermCount()) : null;
    }
}
