// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b) -> a / b; truncated on two ints, otherwise a real; fails on integer division by zero. */
public class div_0_0 extends Strategy {
    public static final div_0_0 instance = new div_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        return Lib.arith(context, current, (a, b) -> a / b, (a, b) -> a / b);
    }
}
