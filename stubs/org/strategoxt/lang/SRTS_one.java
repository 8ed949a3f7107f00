// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** one(s): s on the first direct subterm, left to right, where it succeeds; fails if there is none. */
public class SRTS_one extends Strategy {
    public static final SRTS_one instance = new SRTS_one();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
        for (int i = 0; i < current.getSubtermCount(); i++) {
            IStrategoTerm result = s.invoke(context, current.getSubterm(i));
            if (result != null) {
                IStrategoTerm[] subterms = new IStrategoTerm[current.getSubtermCount()];
                for (int j = 0; j < subterms.length; j++)
                    subterms[j] = j == i ? result : current.getSubterm(j);
                return context.rebuild(current, subterms);
            }
        }
        return null;
    }
}
