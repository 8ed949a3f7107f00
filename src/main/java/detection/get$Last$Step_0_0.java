package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the last element of a Step chain by following each step's second subterm until a term
 * that is not a Step is reached, after unwrapping any number of APath wrappers. For example,
 * Step(a, Step(b, c)) yields c. A term that is neither APath nor Step fails.
 */
public class get$Last$Step_0_0 extends Strategy 
{ 
  public static get$Last$Step_0_0 instance = new get$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("getLastStep_0_0");
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == detect._consAPath_1) {
      IStrategoTerm inner = null;
      inner = term.getSubterm(0);
      term = invoke(context, inner);
      if (term != null) {
        context.popOnSuccess();
        return term;        	
      }
      // cons is still APath, so if the unwrapped term yields nothing, the Step check below rejects
      // it and the call fails.
      term = original;
    }
    if (cons != detect._consStep_2) {
      context.popOnFailure();
      return null;    	
    }
    term = term.getSubterm(1);
    IStrategoTerm last = term;
    // Follow the remaining steps; if there are none, this step is the last
    term = invoke(context, term);
    if (term == null) {
      // The recursion fails only when this subterm is neither APath nor Step, and that subterm
      // then becomes the result.
      term = last;
    }
    context.popOnSuccess();
    return term;
  }
}
