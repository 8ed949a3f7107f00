/*
 * Derives a one-element list holding a Substitution transformation that replaces the old term of a
 * pair by the new one. The path to the old term depends on its kind: strings and integers get a
 * Predicate step, and other terms get a forward step naming their constructor. The transformation
 * is passed through set$Weight$To$Anno before it is wrapped in the list.
 */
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
    * Derives a single substitution that replaces oldTerm by newTerm at path a1. It
    * applies only when oldTerm is not a list, the two terms differ, and substitution$Denied fails
    * for the pair. Each of these tests must fail for the strategy to go on.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a1)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("deriveTransformationSub_0_1");
      // path stays null until one of the three branches binds it. Any branch that cannot extend
      // the path returns null at once.
      IStrategoTerm path = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm oldTerm = term.getSubterm(0);
         IStrategoTerm newTerm = term.getSubterm(1);
         // Only the old term is tested for being a list, so the new term may be one; for example,
         // (Foo(x), [y]) passes.
         term = is_list_0_0.instance.invoke(context, oldTerm);
         if(term == null)
         {
            term = oldTerm;
            // The pair is rebuilt for eq and again for substitution$Denied because each failing
            // test leaves term null. With eq, an equal pair such as (a, a) fails here.
            term = termFactory.makeTuple(oldTerm, newTerm);
            IStrategoTerm tmp_44 = term;
            term = eq_0_0.instance.invoke(context, term);
            if(term == null)
            {
               term = tmp_44;
               term = termFactory.makeTuple(oldTerm, newTerm);
               IStrategoTerm tmp_45 = term;
               term = substitution$Denied_0_0.instance.invoke(context, term);
               if(term == null)
               {
                  term = tmp_45;
                  // The constructor is read for every old term that reaches this point, but it is
                  // used only in the last branch.
                  IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", oldTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{oldTerm});
                  // Strings and integers are reached by a predicate step, other terms by their constructor name.
                  term = is_string_0_0.instance.invoke(context, oldTerm);
                  if(term == null)
                  {
                     term = is_int_0_0.instance.invoke(context, oldTerm);
                     if(term == null)
                     {
                        term = termFactory.makeAppl(detect._consAbbrFwdStep_1, termFactory.makeAppl(detect._consNameTest_1, constructor));
                        term = extend$A$Path_0_1.instance.invoke(context, a1, term);
                        if(term == null)
                        {
                           context.popOnFailure();
                           return null;
                        }
                        path = term;
                     }
                     else
                     {
                        term = a1;
                        term = extend$A$Path_0_1.instance.invoke(context, term, detect.constPredicate0);
                        if(term == null)
                        {
                           context.popOnFailure();
                           return null;
                        }
                        path = term;
                     }
                  }
                  else
                  {
                     term = a1;
                     term = extend$A$Path_0_1.instance.invoke(context, term, detect.constPredicate0);
                     if(term == null)
                     {
                        context.popOnFailure();
                        return null;
                     }
                     path = term;
                  }
                  // The third argument of Transformation is the empty list, as in the list
                  // derivations.
                  term = termFactory.makeAppl(detect._consTransformation_3, path, termFactory.makeAppl(detect._consSubstitution_1, newTerm), detect.constNil0);
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                     // The singleton list gives the same shape as the other derivations, which
                     // return lists of transformations.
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
