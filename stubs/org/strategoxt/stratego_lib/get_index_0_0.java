// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (x, xs) -> the position of the first x in xs, counting from 1; fails when x is absent. */
public class get_index_0_0 extends Strategy {
    public static final get_index_0_0 instance = new get_index_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        if (!Lib.isTuple(current, 2))
            return null;
        IStrategoTerm x = current.getSubterm(0);
        List<IStrategoTerm> xs = Lib.elements(current.getSubterm(1));
        if (xs == null)
            return null;
        for (int i = 0; i < xs.size(); i++)
            if (xs.get(i) == x || xs.get(i).match(x))
                return context.getFactory().makeInt(i + 1);
        return null;
    }
}
