/*
 * Selects the attribute list of a type term: Type and AbstractType hold it at child 1, and SubType
 * and AbstractSubType at child 2, where child 1 is the supertype (as wdl2m3 builds them).
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy 
{ 
   public static type$Atts_0_0 instance = new type$Atts_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The constructor is null for any term that is not an application, so lists, strings and the
    // like reach the failure branch.
    IStrategoConstructor tmpcons_0_0 = 
      term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;

    if (tmpcons_0_0 == detect._consType_2) {
      term = term.getSubterm(1);
    } else if (tmpcons_0_0 == detect._consSubType_3) {
      term = term.getSubterm(2);
    } else if (tmpcons_0_0 == detect._consAbstractType_2) {
      term = term.getSubterm(1);
    } else if (tmpcons_0_0 == detect._consAbstractSubType_3) {
      term = term.getSubterm(2);
    } else {
      // Any other constructor fails with null, and the strategy name is pushed and then popped
      // through the context's failure path.
      context.push("typeAtts_0_0");
      context.popOnFailure();
      return null;
    }
    return term;
  } 
}
