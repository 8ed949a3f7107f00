/*
 * Identity strategy: it returns whatever term it gets, never fails and holds no state, so one
 * static instance serves all callers.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted494 extends Strategy
{ 
  public static final lifted494 instance = new lifted494();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Applied by map to each candidate transformation list before get$Simplest. Nothing in the
    // tree shows a change here, so each candidate is kept as it is.
    return current;
  }
}
