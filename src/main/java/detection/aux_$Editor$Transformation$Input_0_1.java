/*
 * Matches a pair (key, value) against one fixed key string and returns the value. The argument is
 * ignored. Any other term, including a tuple of another size or a pair with a different key, makes
 * it fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the value of a (key, value) pair that has this strategy's fixed key.
 */
public class aux_$Editor$Transformation$Input_0_1 extends Strategy 
{ 
public static aux_$Editor$Transformation$Input_0_1 instance = new aux_$Editor$Transformation$Input_0_1();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg) {
  if (current.getTermType() == IStrategoTerm.TUPLE && 2 == current.getSubtermCount()) {
    IStrategoTerm key = current.getSubterm(0);
    if (key.getTermType() == IStrategoTerm.STRING
        && "13693cb39b6f15d89cb1d705a2ac3fce".equals(((IStrategoString)key).stringValue())) {
      current = current.getSubterm(1);
      return current;
    }
  }
  // The tracing frame is pushed only on the failure path, just before it is popped. A successful
  // match returns without touching the context stack.
  context.push("aux_EditorTransformationInput_0_1");
  context.popOnFailure();
  return null;
}
}
