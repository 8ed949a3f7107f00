// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** all(s): s on every direct subterm, rebuilding the term with its annotations; fails if s fails on one. */
public class SRTS_all extends Strategy {
    public static final SRTS_all instance = new SRTS_all();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
        IStrategoTerm[] subterms = new IStrategoTerm[current.getSubtermCount()];
        for (int i = 0; i < subterms.length; i++)
            if ((subterms[i] = s.invoke(context, current.getSubterm(i))) == null)
                return null;
        return context.rebuild(current, subterms);
    }
}
