/*
 * Element step for lifted68: calls remove$Inverse$Properties$T_0_1 with the value v_63 holds at
 * call time, and fails with null when that call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted75 extends Strategy 
{ 
  
  TermReference v_63; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, this.v_63.value);
    if(term == null) return null;
    return term;
  }

}
