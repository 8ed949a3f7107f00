/*
 * Runs sugar_m3_apath with the term in e_58 as its argument and falls back to the original node
 * when that fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted27 extends Strategy
{ 
  
  /**
   * Holds the model; it is read on every call and never bound here.
   */
  TermReference e_58;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm input = current;
    // Sugars an APath against the model e_58; every other term comes back unchanged, as topdown
    // needs.
    current = sugar_m3_apath_0_1.instance.invoke(context, current, e_58.value);
    if(current != null)
    { 
      return current;
    }
    return input;
  }
}
