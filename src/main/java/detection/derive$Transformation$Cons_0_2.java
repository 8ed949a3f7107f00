/*
 * Derives the transformations between two terms that share a constructor but differ, by descending
 * into their arguments. The input is a pair (old, new), a1 is the path reached so far and a2 is
 * the weight bound. The constructors must match, the pair must be unequal, both argument lists
 * must have the same length, and the old term must not be a list, string, real or integer. When
 * all of these hold, the path is extended by a step that names the constructor. lifted499 then
 * derives each argument pair under that path and bound, and the per-argument lists are
 * concatenated into the returned list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
   public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a1, IStrategoTerm a2)
   {
      ITermFactory termFactory = context.getFactory();
      // bound and path are TermReferences so that lifted499 can share them through its fields
      // c_176 and h_176 while zip runs.
      TermReference bound = new TermReference(a2);
      // The pushed name is popped on every return, by popOnSuccess or popOnFailure.
      context.push("deriveTransformationCons_0_2");
      TermReference path = new TermReference();
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm oldTerm = term.getSubterm(0);
         // constructor is that of the old term and oldArgs its argument list. Both are read
         // from subterm 0 only.
         IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{oldTerm});
         IStrategoTerm oldArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{oldTerm});
         IStrategoTerm subConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term.getSubterm(1)});
         // Both terms must share a constructor but must not be equal.
         if((subConstructor == constructor || constructor.match(subConstructor)))
         {
            IStrategoTerm newArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term.getSubterm(1)});
            // eq_0_0 returns null when it fails, so the input pair is saved here and restored
            // afterwards. If eq succeeds, old equals new and the strategy fails.
            IStrategoTerm tmp_37 = term;
            term = eq_0_0.instance.invoke(context, term);
            if(term == null)
            {
               term = tmp_37;
               // Arity check: the two lengths are paired and compared. For example, old f(a,b) and
               // new f(c) give (2,1), eq fails and the whole derivation fails.
               term = length_0_0.instance.invoke(context, oldArgs);
               if(term != null)
               {
                  IStrategoTerm oldArity = term;
                  term = length_0_0.instance.invoke(context, newArgs);
                  if(term != null)
                  {
                     term = termFactory.makeTuple(oldArity, term);
                     term = eq_0_0.instance.invoke(context, term);
                     if(term != null)
                     {
                        term = oldTerm;
                        IStrategoTerm tmp_38 = term;
                        IStrategoTerm tmp_39 = term;
                        // Each type test must fail, because a successful is_list, is_string,
                        // is_real or is_int ends in failure. The tmp_ variables restore the old
                        // term because a failed test leaves term null.
                        term = is_list_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                           term = tmp_39;
                           IStrategoTerm tmp_40 = term;
                           term = is_string_0_0.instance.invoke(context, term);
                           if(term == null)
                           {
                              term = tmp_40;
                              IStrategoTerm tmp_41 = term;
                              term = is_real_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                 term = is_int_0_0.instance.invoke(context, tmp_41);
                                 if(term == null)
                                 {
                                    term = tmp_38;
                                    // The step is AbbrFwdStep(NameTest(constructor)). For example,
                                    // for an old term Foo(x), a1 is extended by a step naming the
                                    // constructor of Foo(x).
                                    term = termFactory.makeAppl(detect._consAbbrFwdStep_1, termFactory.makeAppl(detect._consNameTest_1, constructor));
                                    term = extend$A$Path_0_1.instance.invoke(context, a1, term);
                                    if(term != null)
                                    {
                                       // path was created empty on entry, so here it is simply
                                       // bound to the extended path before being handed to
                                       // lifted499.
                                       if(path.value == null)
                                       {
                                          path.value = term;
                                       }
                                       else if(path.value == term || path.value.match(term))
                                       {
                                       }
                                       else
                                       {
                                          context.popOnFailure();
                                          return null;
                                       }
                                       // Arguments are paired by position. Pair i of (oldArgs,
                                       // newArgs) is handled by lifted499 with the extended path.
                                       term = termFactory.makeTuple(oldArgs, newArgs);
                                       lifted499 tmp_42 = new lifted499();
                                       tmp_42.h_176 = path;
                                       tmp_42.c_176 = bound;
                                       // zip fails if lifted499 fails on any argument pair, and
                                       // then the whole strategy fails. concat flattens the
                                       // per-pair lists, so [[t1],[],[t2,t3]] becomes [t1,t2,t3].
                                       term = zip_1_0.instance.invoke(context, term, tmp_42);
                                       if(term != null)
                                       {
                                          term = concat_0_0.instance.invoke(context, term);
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
                  }
               }
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
