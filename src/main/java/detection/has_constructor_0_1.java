/*
 * Passes the term through unchanged when its constructor matches constrString and fails otherwise,
 * so it works as a filter.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

@SuppressWarnings("all") public class has_constructor_0_1 extends Strategy 
{ 
  public static has_constructor_0_1 instance = new has_constructor_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constrString)
  {
    context.push("has_constructor_0_1");
    IStrategoTerm original = term;
    // get_constructor_0_0 may itself fail, and that counts as a mismatch.
    term = get_constructor_0_0.instance.invoke(context, term);
    if (term == null || (term != constrString && !constrString.match(term)))
      {
        context.popOnFailure();
        return null;
      }
    
    // The original term is returned, not the constructor that was looked up.
    term = original;
    context.popOnSuccess();
    return term;
  }
}
