// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** n -> n + 1, for an int or a real. */
public class inc_0_0 extends Strategy {
    public static final inc_0_0 instance = new inc_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        return Lib.arith(context, context.getFactory().makeTuple(current, context.getFactory().makeInt(1)), (a, b) -> a + b, (a, b) -> a + b);
    }
}
