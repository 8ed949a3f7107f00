/*
 * Matches a pair (key, value) against one fixed key string and returns the value unchanged. The
 * argument is ignored. Terms of any other shape, or pairs with a different key, make the lookup
 * fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the value of a (key, value) pair that has this strategy's fixed key.
 */
public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy 
{ 
public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg) {
  IStrategoTerm result = null;
  if (current.getTermType() == IStrategoTerm.TUPLE && 2 == current.getSubtermCount()) {
    IStrategoTerm key = current.getSubterm(0);
    if (key.getTermType() == IStrategoTerm.STRING
        && "0abe97862314ff56e11e6fa1e759549e".equals(((IStrategoString)key).stringValue())) {
      result = current.getSubterm(1);
      return result;
    }
  }
  // Pushing just before popping keeps the context stack balanced on failure, while a match returns
  // without ever pushing.
  context.push("aux_TransformationDetectionWeightBound_0_1");
  context.popOnFailure();
  return null;
}
}
