// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/** bottomup(s) = all(bottomup(s)); s: fails when s fails at any node. */
public class bottomup_1_0 extends Strategy {
    public static final bottomup_1_0 instance = new bottomup_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
        current = SRTS_all.instance.invoke(context, current, Lib.bind(this, s));
        return current == null ? null : s.invoke(context, current);
    }
}
