// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b) -> (a, b) when a < b for numbers a and b; fails otherwise. */
public class lt_0_0 extends Strategy {
    public static final lt_0_0 instance = new lt_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        return Lib.compare(current, sign -> sign < 0);
    }
}
