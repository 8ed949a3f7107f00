// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b) -> a - b; two ints give an int, otherwise a real. */
public class subt_0_0 extends Strategy {
    public static final subt_0_0 instance = new subt_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        return Lib.arith(context, current, (a, b) -> a - b, (a, b) -> a - b);
    }
}
