// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (i, xs) -> the i-th element of xs, counting from 1; fails when there is none. */
public class index_0_0 extends Strategy {
    public static final index_0_0 instance = new index_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        if (!Lib.isTuple(current, 2) || current.getSubterm(0).getTermType() != IStrategoTerm.INT)
            return null;
        int i = ((IStrategoInt) current.getSubterm(0)).intValue();
        List<IStrategoTerm> xs = Lib.elements(current.getSubterm(1));
        return xs == null || i < 1 || i > xs.size() ? null : xs.get(i - 1);
    }
}
