package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
   public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("deriveTransformation_0_0");
      IStrategoTerm p_174 = null;
      IStrategoTerm t_174 = null;
      IStrategoTerm w_174 = null;
      IStrategoTerm c_175 = null;
      IStrategoTerm q_174 = null;
      IStrategoTerm v_174 = null;
      IStrategoTerm o_174 = null;
      IStrategoTerm n_174 = null;
      IStrategoTerm y_174 = null;
      IStrategoTerm s_174 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         n_174 = term.getSubterm(0);
         o_174 = term.getSubterm(1);
         p_174 = term;
         term = nr$Nodes_0_0.instance.invoke(context, o_174);
         if(term != null)
         {
            q_174 = term;
            v_174 = term;
            s_174 = detect.const40;
            w_174 = v_174;
            t_174 = detect.constCons8;
            w_174 = v_174;
            term = termFactory.makeTuple(detect.const41, q_174);
            // Stores the node count as a dynamic rule before derivation so that later steps can
            // read it.
            term = dr_set_rule_0_3.instance.invoke(context, w_174, s_174, t_174, term);
            if(term != null)
            {
               c_175 = p_174;
               y_174 = detect.constAPath0;
               term = c_175;
               // The weight bound is computed from the whole input pair, and derivation starts at
               // the root path constAPath0.
               term = get$Weight$Bound_0_0.instance.invoke(context, term);
               if(term != null)
               {
                  term = derive$Transformation_0_2.instance.invoke(context, c_175, y_174, term);
                  if(term != null)
                  {
                     // After derivation the paths are chopped and the transformations advanced
                     // relative to n_174. lifted488 is then applied top-down to the result.
                     term = chop$All$A$Paths_0_0.instance.invoke(context, term);
                     if(term != null)
                     {
                        term = advance$Transformations_0_1.instance.invoke(context, term, n_174);
                        if(term != null)
                        {
                           term = topdown_1_0.instance.invoke(context, term, lifted488.instance);
                           if(term != null)
                           {
                              context.popOnSuccess();
                              return term;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
