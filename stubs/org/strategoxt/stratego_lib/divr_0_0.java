// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b) -> a / b as a real, for ints and reals. */
public class divr_0_0 extends Strategy {
    public static final divr_0_0 instance = new divr_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        if (!Lib.isNumberPair(current))
            return null;
        return context.getFactory().makeReal(Lib.real(current.getSubterm(0)) / Lib.real(current.getSubterm(1)));
    }
}
