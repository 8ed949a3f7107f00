// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ArgOption(is-key, s, usage): a command-line option with a value, as output-wrap hands it over.
 * On (flag, value) it answers <s> value when is-key accepts flag, and fails otherwise. On the
 * usage request of output-wrap it adds <usage> to the usage list kept in the config under that
 * request, and fails, so that the next alternative option adds its usage too.
 */
public class $Arg$Option_3_0 extends Strategy {
    public static final $Arg$Option_3_0 instance = new $Arg$Option_3_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy isKey, Strategy s, Strategy usage) {
        if (current.match(output_wrap_2_0.usageRequest(context))) {
            IStrategoTerm text = usage.invoke(context, current);
            if (text != null) {
                List<IStrategoTerm> usages = Lib.elements(context.getConfig(current));
                usages.add(text);
                context.setConfig(current, Lib.list(context, usages));
            }
            return null;
        }
        if (!Lib.isTuple(current, 2) || isKey.invoke(context, current.getSubterm(0)) == null)
            return null;
        return s.invoke(context, current.getSubterm(1));
    }
}
