// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A list of lists -> their elements in one list; fails when the term or an element is not a list. */
public class concat_0_0 extends Strategy {
    public static final concat_0_0 instance = new concat_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        List<IStrategoTerm> lists = Lib.elements(current);
        if (lists == null)
            return null;
        List<IStrategoTerm> result = new ArrayList<>();
        for (IStrategoTerm list : lists) {
            List<IStrategoTerm> elements = Lib.elements(list);
            if (elements == null)
                return null;
            result.addAll(elements);
        }
        return Lib.list(context, result);
    }
}
