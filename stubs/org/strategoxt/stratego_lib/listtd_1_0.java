// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** listtd(s): s on the list, then listtd(s) on the tail of its result; [] ends it, a non-list fails. */
public class listtd_1_0 extends Strategy {
    public static final listtd_1_0 instance = new listtd_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
        current = s.invoke(context, current);
        if (current == null || current.getTermType() != IStrategoTerm.LIST)
            return null;
        IStrategoList list = (IStrategoList) current;
        if (list.isEmpty())
            return list;
        IStrategoTerm tail = invoke(context, list.tail(), s);
        return tail == null ? null : context.getFactory().annotateTerm(context.getFactory().makeListCons(list.head(), (IStrategoList) tail), list.getAnnotations());
    }
}
