// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The annotation congruence s1{^s2}: s1 on the bare term, s2 on its annotation list, then t'{annos'}. */
public class $Anno__$Cong_____2_0 extends Strategy {
    public static final $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2) {
        IStrategoTerm term = s1.invoke(context, context.getFactory().annotateTerm(current, context.getFactory().makeList()));
        IStrategoTerm annos = term == null ? null : s2.invoke(context, current.getAnnotations());
        if (annos == null || annos.getTermType() != IStrategoTerm.LIST)
            return null;
        return context.getFactory().annotateTerm(term, (IStrategoList) annos);
    }
}
