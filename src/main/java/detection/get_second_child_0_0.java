/*
 * Returns the second argument of a term and fails when it has fewer than two.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

@SuppressWarnings("all") public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm secondChild = null;
    // SSL_get_arguments gives the arguments as a list. For f(a, b, c) the list is [a, b, c], its
    // tail is [b, c], and the result is b.
    IStrategoTerm children = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    if (children.getTermType() == IStrategoTerm.LIST && !((IStrategoList)children).isEmpty())
      {
        IStrategoTerm rest = ((IStrategoList)children).tail();
        if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
          {
            secondChild = ((IStrategoList)rest).head();
            term = secondChild;
            return term;
          }
      }
    
    // The frame is pushed only just before failing, which keeps the push and the pop paired.
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;
  }
}
