/*
 * Filters the input list with filter_1_0, keeping the elements on which lifted85 succeeds; x_63
 * and s_278 are handed over as the same reference objects, so lifted85 reads their current values.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted83 extends Strategy 
{ 
  
  TermReference x_63; 
  TermReference s_278; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted85 s1 = new lifted85();
    s1.x_63 = this.x_63;
    s1.s_278 = this.s_278;
    term = filter_1_0.instance.invoke(context, term, s1);
    if(term == null) return null;
    return term;
  }

}
