/*
 * Replacement step with no shared instance; m_93 holds the term that takes the located node's
 * place and is bound before invoke.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted199 extends Strategy
{ 
  
  TermReference m_93;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // The located node is replaced by m_93's binding.
    current = substitute$With_0_1.instance.invoke(context, current, m_93.value);
    // A failing substitute$With fails this strategy too, with null.
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
