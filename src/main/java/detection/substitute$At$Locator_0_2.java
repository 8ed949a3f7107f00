/*
 * Applies at$Locator_1_1 to the input with the given locator and with a substitution strategy that
 * carries the replacement, and returns its result or fails with it.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm refReplacement)
  { TermReference replacement = new TermReference(refReplacement);
    context.push("substituteAtLocator_0_2");
    // A fresh lifted199 is built for each call, and its m_93 field is set to the wrapped
    // replacement before it is handed on.
    lifted199 substitution = new lifted199();
    substitution.m_93 = replacement;
    if((term = at$Locator_1_1.instance.invoke(context, term, substitution, locator)) == null)
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
