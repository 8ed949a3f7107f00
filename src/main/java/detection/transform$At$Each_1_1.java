/*
 * Applies transform$At_1_1 with strategy s once per element of targets, passing each result on to
 * the next application; for targets [a, b] this gives transformAt(transformAt(t, a), b). An empty
 * list returns the input unchanged. A targets term that is not a list fails, and so does the whole
 * call as soon as one target fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm targets)
  { 
    context.push("transformAtEach_1_1");

    IStrategoTerm input, target, rest;

    IStrategoTerm originalTerm = current;
    // Holds the input for the empty-list case, where current is set back to target and returned
    // unchanged.
    target=current;
    rest=targets;
    if(!(rest.getTermType()==IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty()))
    {
      current=originalTerm;
      input=current;
      current=targets;
      if(current.getTermType()==IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
      {
        target=((IStrategoList)current).head();
        rest=((IStrategoList)current).tail();
        current=transform$At_1_1.instance.invoke(context, input, s, target);
        if(current!=null)
        {
          input=current;
          // The recursion consumes one head per level, so a list of n targets nests n calls deep
          // before the empty tail ends it.
          current=invoke(context, input, s, rest);
          if(current==null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      current=target;
    }
    context.popOnSuccess();
    return current;
  }

}
