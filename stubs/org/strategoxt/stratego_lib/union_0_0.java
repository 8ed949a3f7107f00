// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (l1, l2) -> l1 followed by l2 without duplicates, each element where it first occurs. */
public class union_0_0 extends Strategy {
    public static final union_0_0 instance = new union_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        if (!Lib.isTuple(current, 2))
            return null;
        List<IStrategoTerm> l1 = Lib.elements(current.getSubterm(0)), l2 = Lib.elements(current.getSubterm(1));
        if (l1 == null || l2 == null)
            return null;
        l1.addAll(l2);
        return Lib.list(context, Lib.distinct(l1));
    }
}
