/*
 * Element test for lifted78's filter, using the current a_64 and s_278 values.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted79 extends Strategy 
{ 
  
  TermReference a_64; 
  TermReference s_278; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The element is saved here because the call below replaces term with its own result.
    IStrategoTerm element = term;
    term = is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, this.a_64.value, this.s_278.value);
    // keep only the terms that are not removable inverse properties
    if(term != null)
    {
      return null;
    }
    // On failure of the test the saved element is returned unchanged, so filter_1_0 keeps it.
    term = element;
    return term;
  }

}
