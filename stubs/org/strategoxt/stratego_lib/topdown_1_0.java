// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/** topdown(s) = s; all(topdown(s)): fails when s fails at any node. */
public class topdown_1_0 extends Strategy {
    public static final topdown_1_0 instance = new topdown_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
        current = s.invoke(context, current);
        return current == null ? null : SRTS_all.instance.invoke(context, current, Lib.bind(this, s));
    }
}
