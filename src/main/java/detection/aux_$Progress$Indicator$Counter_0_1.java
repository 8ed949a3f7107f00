/*
 * Matches a pair (key, value) against one fixed key string and returns the value unchanged. The
 * argument is ignored. A non-tuple, a tuple that does not have exactly two elements, or a
 * different key leads to failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the value of a (key, value) pair that has this strategy's fixed key.
 */
public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ 
public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg) {
  IStrategoTerm result = null;
  if (current.getTermType() == IStrategoTerm.TUPLE && 2 == current.getSubtermCount()) {
    IStrategoTerm key = current.getSubterm(0);
    if (key.getTermType() == IStrategoTerm.STRING
        && "97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)key).stringValue())) {
      result = current.getSubterm(1);
      return result;
    }
  }
  // The frame is pushed only here, right before popOnFailure, so the stack stays balanced without
  // any push on the success path.
  context.push("aux_ProgressIndicatorCounter_0_1");
  context.popOnFailure();
  return null;
}
}
