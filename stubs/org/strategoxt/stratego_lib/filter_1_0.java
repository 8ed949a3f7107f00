// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** filter(s): a list -> the results of s on the elements where it succeeds, in order; fails on a non-list. */
public class filter_1_0 extends Strategy {
    public static final filter_1_0 instance = new filter_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
        List<IStrategoTerm> elements = Lib.elements(current);
        if (elements == null)
            return null;
        List<IStrategoTerm> results = new ArrayList<>();
        for (IStrategoTerm element : elements) {
            IStrategoTerm result = s.invoke(context, element);
            if (result != null)
                results.add(result);
        }
        return Lib.list(context, results);
    }
}
