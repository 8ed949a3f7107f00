/*
 * Acts as a guard that keeps a term only if its weight from weight_0_0 is strictly greater than
 * the bound. It tests the pair (weight, bound) with gt. For example, a weight of 7 with bound 5
 * passes, while a weight of 5 with bound 5 fails. On success, the original term is returned, not
 * the weight or the tuple.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

/**
 * Succeeds with the term unchanged when its weight is greater than the given bound.
 */
public class bound$On$Weight_0_1 extends Strategy 
{ 
public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm bound) {
  ITermFactory factory = context.getFactory();
  context.push("boundOnWeight_0_1");
  IStrategoTerm original = null;
  original = current;
  current = weight_0_0.instance.invoke(context, current);
  if (current != null) {
    current = factory.makeTuple(new IStrategoTerm[]{
      current,
      bound});
    current = gt_0_0.instance.invoke(context, current);
    if (current != null) {
      // gt succeeds with the tuple itself, so the saved original term has to be put back before
      // returning.
      current = original;
      context.popOnSuccess();
      return current;
    }
  }
  context.popOnFailure();
  return null;
}
}
