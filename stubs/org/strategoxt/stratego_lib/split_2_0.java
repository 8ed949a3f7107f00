// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** split(f, g): t -> (<f> t, <g> t); fails when either fails. */
public class split_2_0 extends Strategy {
    public static final split_2_0 instance = new split_2_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy f, Strategy g) {
        IStrategoTerm a = f.invoke(context, current);
        IStrategoTerm b = a == null ? null : g.invoke(context, current);
        return b == null ? null : context.getFactory().makeTuple(a, b);
    }
}
