/*
 * Identity strategy: it returns its argument as given and never fails; with no fields, one static
 * instance serves every call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted64 extends Strategy
{ 
  public static final lifted64 instance = new lifted64();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // The optional rewrite of a List property's converted annotation list. Nothing in the tree
    // shows a change here, so the list is kept as it is, which is what try in prop2m3 falls back to.
    return current;
  }
}
