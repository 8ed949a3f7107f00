// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** dr-set-rule(|name, key, value): defines dynamic rule name for key as value, replacing an earlier one; answers the term. */
public class dr_set_rule_0_3 extends Strategy {
    public static final dr_set_rule_0_3 instance = new dr_set_rule_0_3();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key, IStrategoTerm value) {
        context.setRule(name, key, value);
        return current;
    }
}
