/*
 * Turns a term into an integer term: annotations are removed first, an integer is then returned as
 * it is, and otherwise string_to_int_0_0 converts it, for example a string "42" to 42; anything
 * else fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class make_int_0_0 extends Strategy 
{ 
  
  public static make_int_0_0 instance = new make_int_0_0(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("make_int_0_0");
    term = rm_annotations_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // f keeps the annotation-free term so the string conversion can start from it again after
    // is_int_0_0 fails.
    IStrategoTerm f = term;
    term = is_int_0_0.instance.invoke(context, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    term = f;
    term = string_to_int_0_0.instance.invoke(context, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
