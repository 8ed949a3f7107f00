/*
 * Applies remove$Inverse$Properties$T_0_1 to each element of the input list via map_1_0, using a
 * fresh lifted75 that shares this v_63 reference; the whole map fails if any element fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted68 extends Strategy 
{ 
  
  TermReference v_63; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted75 s1 = new lifted75();
    s1.v_63 = this.v_63;
    term = map_1_0.instance.invoke(context, term, s1);
    if(term == null) return null;
    return term;
  }

}
