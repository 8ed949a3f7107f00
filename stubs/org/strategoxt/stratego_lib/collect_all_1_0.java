// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * collect-all(s): the results of s on the term and all its subterms, also inside those where s
 * succeeds, parents before children and left to right, without duplicates; [] when there are none.
 */
public class collect_all_1_0 extends Strategy {
    public static final collect_all_1_0 instance = new collect_all_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
        List<IStrategoTerm> results = new ArrayList<>();
        collect(context, current, s, results);
        return Lib.list(context, results);
    }

    private static void collect(Context context, IStrategoTerm term, Strategy s, List<IStrategoTerm> results) {
        IStrategoTerm result = s.invoke(context, term);
        if (result != null && !Lib.contains(results, result))
            results.add(result);
        for (int i = 0; i < term.getSubtermCount(); i++)
            collect(context, term.getSubterm(i), s, results);
    }
}
