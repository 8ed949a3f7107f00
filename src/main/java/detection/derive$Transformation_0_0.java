/*
 * Top-level derivation for a pair (oldModel, newModel). It counts the nodes of newModel and
 * records the count in a dynamic rule through dr_set_rule. It then computes a weight bound from
 * the pair and runs derive$Transformation_0_2 from the start path constAPath0 with that bound. The
 * result is post-processed in three steps, and any failing step makes the whole strategy fail.
 */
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
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm oldModel = term.getSubterm(0);
         IStrategoTerm newModel = term.getSubterm(1);
         IStrategoTerm pair = term;
         term = nr$Nodes_0_0.instance.invoke(context, newModel);
         if(term != null)
         {
            IStrategoTerm nodeCount = term;
            term = termFactory.makeTuple(detect.const41, nodeCount);
            // nodeCount is the current term, const40 and constCons8 are the other arguments, and
            // the value is the tuple (const41, nodeCount). The rule is in place before
            // get$Weight$Bound and the derivation run.
            term = dr_set_rule_0_3.instance.invoke(context, nodeCount, detect.const40, detect.constCons8, term);
            if(term != null)
            {
               term = pair;
               // The bound is computed from the whole pair, not from newModel alone.
               term = get$Weight$Bound_0_0.instance.invoke(context, term);
               if(term != null)
               {
                  term = derive$Transformation_0_2.instance.invoke(context, pair, detect.constAPath0, term);
                  if(term != null)
                  {
                     // After derivation the paths are chopped and the transformations advanced
                     // relative to oldModel. lifted488 is then applied top-down to the result.
                     term = chop$All$A$Paths_0_0.instance.invoke(context, term);
                     if(term != null)
                     {
                        term = advance$Transformations_0_1.instance.invoke(context, term, oldModel);
                        if(term != null)
                        {
                           // topdown applies lifted488 to the root first and then to every
                           // subterm, and it fails if lifted488 fails at any node.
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
