// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b) -> a + b on two ints. */
public class addi_0_0 extends Strategy {
    public static final addi_0_0 instance = new addi_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        return Lib.arith(context, current, (a, b) -> a + b, null);
    }
}
