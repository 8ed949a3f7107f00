/*
 * Thin wrapper that hands the term straight to lifted525 and returns its result, null included,
 * with no context push.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted153 extends Strategy
{ 
  public static final lifted153 instance = new lifted153();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // The filter predicate of remove$Weight$Anno: fails on a Weight annotation, so filter drops
    // it, and keeps every other annotation unchanged. lifted525 is that test.
    return lifted525.instance.invoke(context, current);
  }
}
