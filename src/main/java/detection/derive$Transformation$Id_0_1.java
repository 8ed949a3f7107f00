/*
 * Derives the empty transformation list for a pair (old, new) whose two terms are equal, and fails
 * otherwise; the path a1 is not used. The trace name is pushed only on the failing path and is
 * popped at once.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
   public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a1)
   {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm oldTerm = term.getSubterm(0);
         if((term.getSubterm(1) == oldTerm || oldTerm.match(term.getSubterm(1))))
         {
            term = detect.constNil0;
            return term;
         }
      }
      context.push("deriveTransformationId_0_1");
      context.popOnFailure();
      return null;
   }
}
