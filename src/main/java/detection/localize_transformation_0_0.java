/*
 * Applies lifted13 to the input through listtd_1_0, a top-down list traversal from the Stratego
 * library, returning its result or null when it fails; the push is popped on both paths.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.listtd_1_0;

public class localize_transformation_0_0 extends Strategy 
{ 
  
  public static localize_transformation_0_0 instance = new localize_transformation_0_0(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("localize_transformation_0_0");
    term = listtd_1_0.instance.invoke(context, term, lifted13.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
