// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (l1, l2, ...) -> the lists concatenated; fails when an element is not a list. */
public class conc_0_0 extends Strategy {
    public static final conc_0_0 instance = new conc_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        if (current.getTermType() != IStrategoTerm.TUPLE)
            return null;
        List<IStrategoTerm> result = new ArrayList<>();
        for (int i = 0; i < current.getSubtermCount(); i++) {
            List<IStrategoTerm> elements = Lib.elements(current.getSubterm(i));
            if (elements == null)
                return null;
            result.addAll(elements);
        }
        return Lib.list(context, result);
    }
}
