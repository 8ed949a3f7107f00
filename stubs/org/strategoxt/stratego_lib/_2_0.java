// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The pair congruence (s1, s2): (a, b) -> (<s1> a, <s2> b), keeping annotations; fails on anything else. */
public class _2_0 extends Strategy {
    public static final _2_0 instance = new _2_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2) {
        if (!Lib.isTuple(current, 2))
            return null;
        IStrategoTerm a = s1.invoke(context, current.getSubterm(0));
        IStrategoTerm b = a == null ? null : s2.invoke(context, current.getSubterm(1));
        return b == null ? null : context.rebuild(current, new IStrategoTerm[] { a, b });
    }
}
