/*
 * Checks that both parts of the pair (oldList, newList) are lists, then extends the path a1 by one
 * forward step. It hands the pair, that path and the bound a2 to
 * derive$Transformation$List$Recursive and returns the resulting transformation list. A failing
 * check, path extension or recursion makes the strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
   public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a1, IStrategoTerm a2)
   {
      context.push("deriveTransformationList_0_2");
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm oldList = term.getSubterm(0);
         IStrategoTerm newList = term.getSubterm(1);
         IStrategoTerm pair = term;
         term = is_list_0_0.instance.invoke(context, oldList);
         if(term != null)
         {
            term = is_list_0_0.instance.invoke(context, newList);
            if(term != null)
            {
               // The recursion receives this extended path, not a1, as the path before the first
               // elements.
               term = extend$A$Path_0_1.instance.invoke(context, a1, detect.constAbbrFwdStep1);
               if(term != null)
               {
                  IStrategoTerm path = term;
                  term = pair;
                  term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, path, a2);
                  if(term != null)
                  {
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
