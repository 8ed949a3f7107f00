/*
 * Type test for attribute terms, exposed as one shared static instance that holds no state.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Att_0_0 extends Strategy 
{ 

  public static is$Att_0_0 instance = new is$Att_0_0();

  /**
   * Test ?Att(_, _, _): returns an attribute unchanged and fails on any other term.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("isAtt_0_0");
    // The || short-circuits, so the cast happens only once the term is known to be an application;
    // lists, strings and numbers fail here.
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    // The very same object comes back, so a caller can use this as a guard without a copy.
    context.popOnSuccess();
    return term; 
  }
}
