/*
 * Makes lifted90 optional: try_1_0 returns lifted90's result when it succeeds and the input when
 * it fails, so this wrapper does not fail on a mismatch.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted88 extends Strategy
{ 
  public static final lifted88 instance = new lifted88();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Rewrites an Att that carries the const12 annotation (lifted90); other terms stay unchanged.
    current = try_1_0.instance.invoke(context, current, lifted90.instance);
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
