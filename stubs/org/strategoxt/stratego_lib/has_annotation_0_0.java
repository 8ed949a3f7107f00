// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds with the term when it has annotations; fails otherwise. */
public class has_annotation_0_0 extends Strategy {
    public static final has_annotation_0_0 instance = new has_annotation_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        return has_annos_0_0.instance.invoke(context, current);
    }
}
