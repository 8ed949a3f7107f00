/*
 * Wraps lifted97 in try_1_0, returning lifted97's rewrite where it applies and the original term
 * where it fails, so the caller sees no failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted96 extends Strategy
{ 
  public static final lifted96 instance = new lifted96();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Adds the default minimum cardinality to an Att without one (lifted97); other terms stay
    // unchanged.
    current = try_1_0.instance.invoke(context, current, lifted97.instance);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
