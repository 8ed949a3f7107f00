// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** zip(s): (xs, ys) -> [<s>(x1, y1), ...]; fails on lists of unequal length or when s fails. */
public class zip_1_0 extends Strategy {
    public static final zip_1_0 instance = new zip_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
        if (!Lib.isTuple(current, 2))
            return null;
        List<IStrategoTerm> xs = Lib.elements(current.getSubterm(0)), ys = Lib.elements(current.getSubterm(1));
        if (xs == null || ys == null || xs.size() != ys.size())
            return null;
        List<IStrategoTerm> results = new ArrayList<>();
        for (int i = 0; i < xs.size(); i++) {
            IStrategoTerm result = s.invoke(context, context.getFactory().makeTuple(xs.get(i), ys.get(i)));
            if (result == null)
                return null;
            results.add(result);
        }
        return Lib.list(context, results);
    }
}
