// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b) -> (a, b) when a and b are equal terms; fails otherwise. */
public class eq_0_0 extends Strategy {
    public static final eq_0_0 instance = new eq_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        if (!Lib.isTuple(current, 2))
            return null;
        IStrategoTerm a = current.getSubterm(0), b = current.getSubterm(1);
        return a == b || a.match(b) ? current : null;
    }
}
