/*
 * Applies simplify$A$Path_0_0 through try_1_0, so the term comes back rewritten where that
 * strategy succeeds and unchanged where it fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted488 extends Strategy
{ 
  public static final lifted488 instance = new lifted488();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Final cleanup of the derived transformations: simplify$A$Path removes the AbbrConsumeStep
    // and AbbrContextStep steps that the derivation puts into paths.
    current = try_1_0.instance.invoke(context, current, simplify$A$Path_0_0.instance);
    // try_1_0 falls back to the input when simplify$A$Path_0_0 fails, so that case does not reach
    // the null return.
    if(current != null)
    { 
      return current;
    }
    return null;
  }
}
