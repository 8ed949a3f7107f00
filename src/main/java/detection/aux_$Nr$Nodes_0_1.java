/*
 * Matches a pair (key, value) against one fixed key string and converts the value with real_0_0.
 * The argument is ignored. It fails if the term is not a two-element tuple, if the key differs or
 * if the conversion fails. Unlike the other key lookups, it pushes its frame first.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

/**
 * Returns the value of a (key, value) pair that has this strategy's fixed key, converted to a real.
 */
public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg) {
  context.push("aux_NrNodes_0_1");
  if (current.getTermType() == IStrategoTerm.TUPLE && 2 == current.getSubtermCount()) {
    IStrategoTerm key = current.getSubterm(0);
    if (key.getTermType() == IStrategoTerm.STRING
        && "b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)key).stringValue())) {
      current = current.getSubterm(1);
      // Any failure of the conversion is passed on as failure of this strategy.
      current = real_0_0.instance.invoke(context, current);
      if (current != null) {
        context.popOnSuccess();
        return current;
      }
    }
  }
  context.popOnFailure();
  return null;
}
}
