/*
 * Succeeds on a pair whose two elements yield equal first steps, and returns the pair of first
 * steps.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.eq_0_0;

@SuppressWarnings("all") public class eq$First$Step_0_0 extends Strategy 
{ 
  public static eq$First$Step_0_0 instance = new eq$First$Step_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("eqFirstStep_0_0");
    // _2_0 applies get$First$Step to each element of a 2-tuple and fails if either application
    // fails or the term is not a pair.
    term = _2_0.instance.invoke(context, term, get$First$Step_0_0.instance, get$First$Step_0_0.instance);
    if (term != null)
      {
        // eq_0_0 succeeds only when the two extracted steps are equal terms.
        term = eq_0_0.instance.invoke(context, term);
        if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
      }
    
    context.popOnFailure();
    return null;
  }
}
