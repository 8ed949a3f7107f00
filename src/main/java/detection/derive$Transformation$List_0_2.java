package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
   public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

   /**
    * Accepts only a tuple of two lists and fails otherwise. The path a1 is extended by one forward
    * step before the element-wise derivation starts. The bound a2 is passed through unchanged.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a1, IStrategoTerm a2)
   {
      context.push("deriveTransformationList_0_2");
      IStrategoTerm w_176 = null;
      IStrategoTerm t_176 = null;
      IStrategoTerm s_176 = null;
      IStrategoTerm r_176 = null;
      IStrategoTerm f_177 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         r_176 = term.getSubterm(0);
         s_176 = term.getSubterm(1);
         w_176 = term;
         term = is_list_0_0.instance.invoke(context, r_176);
         if(term != null)
         {
            term = is_list_0_0.instance.invoke(context, s_176);
            if(term != null)
            {
               f_177 = a1;
               term = extend$A$Path_0_1.instance.invoke(context, f_177, detect.constAbbrFwdStep1);
               if(term != null)
               {
                  t_176 = term;
                  term = w_176;
                  term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, t_176, a2);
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
