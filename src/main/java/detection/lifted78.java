/*
 * Filters the input list with filter_1_0, keeping the elements on which lifted79 succeeds; a_64
 * and s_278 are handed over as the same reference objects, so lifted79 reads their current values.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted78 extends Strategy 
{ 
  
  TermReference a_64; 
  TermReference s_278; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted79 s1 = new lifted79();
    s1.a_64 = this.a_64;
    s1.s_278 = this.s_278;
    term = filter_1_0.instance.invoke(context, term, s1);
    if(term == null) return null;
    return term;
  }

}
