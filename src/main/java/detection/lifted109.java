/*
 * Wraps lifted125 in try, so the step succeeds on every term and never reports a failure of its
 * own.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted109 extends Strategy
{ 
  public static final lifted109 instance = new lifted109();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Adds the default maximum cardinality to an Att without one (lifted125); other terms stay
    // unchanged.
    current = try_1_0.instance.invoke(context, current, lifted125.instance);
    // Because try falls back to the input, this branch is taken on every normal run.
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
