/*
 * Comparison step for picking a maximum; s_88 holds the current head weight and has to be bound
 * before invoke.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.geq_0_0;

final class lifted163 extends Strategy
{ 
  
  TermReference s_88;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory factory = context.getFactory();
    // Kept because current is overwritten with the pair; returning input yields the element, not
    // the tuple.
    IStrategoTerm input = current;
    // Succeeds unchanged when the head weight s_88 is at least this element, so get$Highest
    // picks the first of equal maxima.
    current = factory.makeTuple(s_88.value, input);
    // geq on (s_88, input) succeeds when s_88 is at least input: (5, 3) and (4, 4) pass, while (2,
    // 7) fails with null.
    current = geq_0_0.instance.invoke(context, current);
    if(current != null)
    { 
      return input;
    }
    return null;
  }
}
