/*
 * Decides whether a pair is denied substitution. It succeeds when either element is a type
 * according to is$Type_0_0, or, failing that, when either element is an attribute according to
 * is$Att_0_0. Anything that is not a two-element tuple fails. The checks run in the order first
 * type, second type, first attribute, second attribute, and the first success ends them.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
  
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("substitutionDenied_0_0");
    IStrategoTerm original = term;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    // denied if either side of the pair is a type
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      term = is$Type_0_0.instance.invoke(context, first);
      if(term != null)
      {
        // The result is whatever is$Type_0_0 returned for that element, not the input pair.
        context.popOnSuccess();
        return term;
      }
      
      term = is$Type_0_0.instance.invoke(context, second);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      
    }
    
    // or if either side is an attribute
    term = original;
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    
    first = term.getSubterm(0);
    second = term.getSubterm(1);
    term = is$Att_0_0.instance.invoke(context, first);
    if(term == null)
    {
      term = is$Att_0_0.instance.invoke(context, second);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      
    }
    
    context.popOnSuccess();
    return term;
  }
}
