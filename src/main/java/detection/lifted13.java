/*
 * Applies localize_first_transformation repeatedly to one term and returns the final result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

final class lifted13 extends Strategy
{ 
  public static final lifted13 instance = new lifted13();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // repeat, not try: the second rule of localize_first_transformation only fires once the first
    // has built the Globalization, so the rule is applied again until it no longer matches.
    current = repeat_1_0.instance.invoke(context, current, localize_first_transformation_0_0.instance);
    // repeat also succeeds when the rule matches zero times and returns the term unchanged, so
    // terms the rule ignores do not fail here.
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
