// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** An int or a real -> the same number as a real. */
public class real_0_0 extends Strategy {
    public static final real_0_0 instance = new real_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        return Lib.isNumber(current) ? context.getFactory().makeReal(Lib.real(current)) : null;
    }
}
