// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** string-as-chars(s): s on the string's list of character codes; the codes it gives, as a string. */
public class string_as_chars_1_0 extends Strategy {
    public static final string_as_chars_1_0 instance = new string_as_chars_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
        IStrategoTerm chars = explode_string_0_0.instance.invoke(context, current);
        if (chars == null || (chars = s.invoke(context, chars)) == null)
            return null;
        List<IStrategoTerm> codes = Lib.elements(chars);
        if (codes == null)
            return null;
        StringBuilder result = new StringBuilder();
        for (IStrategoTerm code : codes) {
            if (code.getTermType() != IStrategoTerm.INT)
                return null;
            result.append((char) ((IStrategoInt) code).intValue());
        }
        return context.getFactory().makeString(result.toString());
    }
}
