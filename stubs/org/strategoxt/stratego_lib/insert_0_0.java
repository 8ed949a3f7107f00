// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (i, x, xs) -> xs with x inserted after its first i elements; fails when xs has fewer than i. */
public class insert_0_0 extends Strategy {
    public static final insert_0_0 instance = new insert_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        if (!Lib.isTuple(current, 3) || current.getSubterm(0).getTermType() != IStrategoTerm.INT)
            return null;
        int i = ((IStrategoInt) current.getSubterm(0)).intValue();
        List<IStrategoTerm> xs = Lib.elements(current.getSubterm(2));
        if (xs == null || i < 0 || i > xs.size())
            return null;
        xs.add(i, current.getSubterm(1));
        return Lib.list(context, xs);
    }
}
