/*
 * Returns its input unchanged and never fails, so wherever it is applied the term is left exactly
 * as it was.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted506 extends Strategy
{ 
  public static final lifted506 instance = new lifted506();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Applied by bottomup to the text from abox2text. Nothing in the tree shows a change here, so
    // the text is kept as it is.
    return current;
  }
}
