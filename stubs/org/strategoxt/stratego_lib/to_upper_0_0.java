// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A character code -> the code of its upper case. */
public class to_upper_0_0 extends Strategy {
    public static final to_upper_0_0 instance = new to_upper_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        if (current.getTermType() != IStrategoTerm.INT)
            return null;
        return context.getFactory().makeInt(Character.toUpperCase(((IStrategoInt) current).intValue()));
    }
}
