// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b) -> the remainder of a / b; an int on two ints, otherwise a real; fails for an int divisor 0. */
public class mod_0_0 extends Strategy {
    public static final mod_0_0 instance = new mod_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        return Lib.arith(context, current, (a, b) -> a % b, (a, b) -> a % b);
    }
}
