// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** dr-lookup-rule(|name, key): [value] of dynamic rule name for key; fails when none is defined. */
public class dr_lookup_rule_0_2 extends Strategy {
    public static final dr_lookup_rule_0_2 instance = new dr_lookup_rule_0_2();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key) {
        IStrategoTerm value = context.lookupRule(name, key);
        return value == null ? null : context.getFactory().makeList(value);
    }
}
