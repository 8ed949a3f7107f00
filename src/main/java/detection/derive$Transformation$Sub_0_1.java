package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
   public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

   /**
    * Derives a single substitution that replaces the old term p_175 by q_175 at path a1. It
    * applies only when p_175 is not a list, the two terms differ, and substitution$Denied fails
    * for the pair. Each of these tests must fail for the strategy to go on.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a1)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("deriveTransformationSub_0_1");
      IStrategoTerm r_175 = null;
      IStrategoTerm s_175 = null;
      IStrategoTerm q_175 = null;
      IStrategoTerm p_175 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         p_175 = term.getSubterm(0);
         q_175 = term.getSubterm(1);
         IStrategoTerm tmp_43 = p_175;
         term = is_list_0_0.instance.invoke(context, p_175);
         if(term == null)
         {
            term = tmp_43;
            term = termFactory.makeTuple(p_175, q_175);
            IStrategoTerm tmp_44 = term;
            term = eq_0_0.instance.invoke(context, term);
            if(term == null)
            {
               term = tmp_44;
               term = termFactory.makeTuple(p_175, q_175);
               IStrategoTerm tmp_45 = term;
               term = substitution$Denied_0_0.instance.invoke(context, term);
               if(term == null)
               {
                  term = tmp_45;
                  IStrategoTerm tmp_46 = p_175;
                  // The constructor is read before the type tests but is used only in the branch
                  // for constructor applications.
                  r_175 = context.invokePrimitive("SSL_get_constructor", p_175, Term.NO_STRATEGIES, new IStrategoTerm[]{p_175});
                  IStrategoTerm tmp_47 = p_175;
                  IStrategoTerm tmp_48 = p_175;
                  // Strings and integers are reached by a predicate step, other terms by their constructor name.
                  term = is_string_0_0.instance.invoke(context, p_175);
                  if(term == null)
                  {
                     term = is_int_0_0.instance.invoke(context, tmp_48);
                     if(term == null)
                     {
                        IStrategoTerm tmp_49 = a1;
                        term = termFactory.makeAppl(detect._consAbbrFwdStep_1, termFactory.makeAppl(detect._consNameTest_1, r_175));
                        term = extend$A$Path_0_1.instance.invoke(context, tmp_49, term);
                        if(term == null)
                        {
                           context.popOnFailure();
                           return null;
                        }
                        s_175 = term;
                     }
                     else
                     {
                        p_175 = tmp_47;
                        term = a1;
                        term = extend$A$Path_0_1.instance.invoke(context, term, detect.constPredicate0);
                        if(term == null)
                        {
                           context.popOnFailure();
                           return null;
                        }
                        s_175 = term;
                     }
                  }
                  else
                  {
                     p_175 = tmp_46;
                     term = a1;
                     term = extend$A$Path_0_1.instance.invoke(context, term, detect.constPredicate0);
                     if(term == null)
                     {
                        context.popOnFailure();
                        return null;
                     }
                     s_175 = term;
                  }
                  // The weight is attached as an annotation so that bound checks elsewhere can
                  // read it.
                  term = termFactory.makeAppl(detect._consTransformation_3, s_175, termFactory.makeAppl(detect._consSubstitution_1, q_175), detect.constNil0);
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                     // The substitution is returned as a one-element list, the same shape the
                     // other derivations return, so the results can be combined.
                     term = termFactory.makeListCons(term, (IStrategoList) detect.constNil0);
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
