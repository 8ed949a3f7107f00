/*
 * Returns child 0 of any of the four type constructors exactly as stored, without unwrapping a
 * Name. For example, Type(Name("User"), atts) gives Name("User"). Every other term fails with
 * null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type_name_0_0 extends Strategy 
{ 
   public static type_name_0_0 instance = new type_name_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoConstructor tmpcons_0_0 = 
      term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;

    if (tmpcons_0_0 == detect._consType_2) {
      term = term.getSubterm(0);
    } else if (tmpcons_0_0 == detect._consSubType_3) {
      term = term.getSubterm(0);
    } else if (tmpcons_0_0 == detect._consAbstractType_2) {
      term = term.getSubterm(0);
    } else if (tmpcons_0_0 == detect._consAbstractSubType_3) {
      term = term.getSubterm(0);
    } else {
      context.push("type_name_0_0");
      context.popOnFailure();
      return null;
    }
    return term;
  } 
}
