/*
 * Picks one result from the candidates gathered by the four derivations. lifted494 is mapped over
 * the candidates, get$Simplest chooses one, and progress$Indicator is applied to the choice before
 * it is returned.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
   public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

   /**
    * Tries four derivations in order, each given the input pair. add$If$Successful
    * accumulates their results, starting from the empty list. f_175 holds the path and g_175 the
    * weight bound. lifted490 receives only the path.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a1, IStrategoTerm a2)
   {
      TermReference f_175 = new TermReference(a1);
      TermReference g_175 = new TermReference(a2);
      context.push("deriveTransformation_0_2");
      IStrategoTerm pair = term;
      // Each add$If$Successful call receives the list built so far and returns the next one; a
      // null return ends the strategy in failure.
      term = detect.constNil0;
      lifted490 tmp_50 = new lifted490();
      tmp_50.f_175 = f_175;
      term = add$If$Successful_1_1.instance.invoke(context, term, tmp_50, pair);
      if(term != null)
      {
         lifted491 tmp_51 = new lifted491();
         tmp_51.f_175 = f_175;
         tmp_51.g_175 = g_175;
         term = add$If$Successful_1_1.instance.invoke(context, term, tmp_51, pair);
         if(term != null)
         {
            lifted492 tmp_52 = new lifted492();
            tmp_52.f_175 = f_175;
            tmp_52.g_175 = g_175;
            term = add$If$Successful_1_1.instance.invoke(context, term, tmp_52, pair);
            if(term != null)
            {
               lifted493 tmp_53 = new lifted493();
               tmp_53.f_175 = f_175;
               tmp_53.g_175 = g_175;
               term = add$If$Successful_1_1.instance.invoke(context, term, tmp_53, pair);
               // An empty candidate list makes the strategy fail rather than return [].
               if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
               {
                  // map applies lifted494 to every candidate and fails if lifted494 fails on any
                  // of them.
                  term = map_1_0.instance.invoke(context, term, lifted494.instance);
                  if(term != null)
                  {
                     IStrategoTerm candidates = term;
                     term = get$Simplest_0_0.instance.invoke(context, term);
                     // When get$Simplest fails, errf is applied to the whole candidate list with
                     // const42 and its result is passed on. The strategy fails only if errf fails
                     // too.
                     if(term == null)
                     {
                        term = candidates;
                        term = errf_0_1.instance.invoke(context, term, detect.const42);
                        if(term == null)
                        {
                           context.popOnFailure();
                           return null;
                        }
                     }
                     // progress$Indicator receives the chosen result with const43, and its result
                     // is what the strategy returns.
                     term = progress$Indicator_0_1.instance.invoke(context, term, detect.const43);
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
      context.popOnFailure();
      return null;
   }
}
