/*
 * Derives the weighted transformations that turn an old list into a new one by recursion on the
 * pair (oldList, newList). a1 is the path of the position before the current head and a2 is the
 * remaining weight bound. Cases are tried in order: two empty lists give [], and equal heads
 * recurse on the tails under an advanced path. A non-empty old list against [] yields removals,
 * and [] against a non-empty new list yields additions. Differing heads try lifted500, lifted501
 * and lifted502 and keep the simplest result. Each removal or addition is checked against the
 * bound, and its weight is subtracted before recursing, so deeper calls see a smaller bound.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
   public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

   /**
    * Returns a list of Transformation terms, or null. A failing case restores the input and falls
    * through to the next one; only the last case ends the strategy in failure.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a1, IStrategoTerm a2)
   {
      ITermFactory termFactory = context.getFactory();
      // path and bound are wrapped in TermReferences because the closures of the last case share
      // them as fields.
      TermReference path = new TermReference(a1);
      TermReference bound = new TermReference(a2);
      context.push("deriveTransformationListRecursive_0_2");
      IStrategoList __2_1_;
      IStrategoTerm z_179, b_180, o_179, u_179, v_179, k_179;
      IStrategoTerm tmp_59 = term;
      // Two empty lists need no transformation.
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || term.getSubterm(0).getTermType() != IStrategoTerm.LIST || !((IStrategoList)term.getSubterm(0)).isEmpty() || term.getSubterm(1).getTermType() != IStrategoTerm.LIST || !((IStrategoList)term.getSubterm(1)).isEmpty())
      {
         term = tmp_59;
         IStrategoTerm tmp_60 = term;
         IStrategoTerm y_179 = null;
         IStrategoTerm a_180 = null;
         // First case: both lists are non-empty with matching heads. For example, ([a,b],[a,c])
         // keeps a and recurses on ([b],[c]).
         if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
         {
            if(term.getSubterm(0).getTermType() != IStrategoTerm.LIST || ((IStrategoList)term.getSubterm(0)).isEmpty())
            {
            }
            else
            {
               y_179 = ((IStrategoList)term.getSubterm(0)).head();
               z_179 = ((IStrategoList)term.getSubterm(0)).tail();
               if(term.getSubterm(1).getTermType() != IStrategoTerm.LIST || ((IStrategoList)term.getSubterm(1)).isEmpty())
               {
               }
               else
               {
                  if(!(((IStrategoList)term.getSubterm(1)).head() == y_179 || y_179.match(((IStrategoList)term.getSubterm(1)).head())))
                  {
                  }
                  else
                  {
                     a_180 = ((IStrategoList)term.getSubterm(1)).tail();
                     // Every case needs a bound path; an unbound path.value makes the case fail.
                     if(path.value == null)
                     {
                     }
                     else
                     {
                        // The advanced path comes from extend$A$Path with the index step followed
                        // by combine$Index$Step, the same pair of calls used in every case. For
                        // example, the path P becomes P', the path of the current head.
                        term = extend$A$Path_0_1.instance.invoke(context, path.value, detect.constAbbrIndexStep0);
                        if(term != null)
                        {
                           term = combine$Index$Step_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              b_180 = term;
                              term = termFactory.makeTuple(z_179, a_180);
                              // The recursion gets the advanced path and the unchanged bound,
                              // because no weight is subtracted for a kept element. If it fails,
                              // the input is restored from tmp_60 and the later cases are tried.
                              term = invoke(context, term, b_180, bound.value);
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
         // Second case: the old list is non-empty and the new list is empty, for example
         // ([x,y],[]).
         term = tmp_60;
         IStrategoTerm tmp_61 = term;
         IStrategoTerm m_179 = null;
         IStrategoTerm p_179 = null;
         IStrategoTerm r_179 = null;
         IStrategoTerm t_179 = null;
         IStrategoTerm w_179 = null;
         if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
         {
            if(term.getSubterm(0).getTermType() != IStrategoTerm.LIST || ((IStrategoList)term.getSubterm(0)).isEmpty())
            {
            }
            else
            {
               o_179 = ((IStrategoList)term.getSubterm(0)).head();
               m_179 = ((IStrategoList)term.getSubterm(0)).tail();
               if(term.getSubterm(1).getTermType() != IStrategoTerm.LIST || !((IStrategoList)term.getSubterm(1)).isEmpty())
               {
               }
               else
               {
                  r_179 = term;
                  if(path.value == null)
                  {
                  }
                  else
                  {
                     term = extend$A$Path_0_1.instance.invoke(context, path.value, detect.constAbbrIndexStep0);
                     if(term != null)
                     {
                        term = combine$Index$Step_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           // The removal is addressed at the advanced path, the old head's own
                           // position (path is the position before it).
                           term = termFactory.makeAppl(detect._consTransformation_3, term, termFactory.makeAppl(detect._consRemoval_1, o_179), detect.constNil0);
                           // The transformation is passed through set$Weight$To$Anno, and its
                           // result p_179 is what gets checked, subtracted and emitted.
                           term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              p_179 = term;
                              // bound$On$Weight must succeed against the current bound, or the
                              // case fails. Its result is discarded; only the subtraction result
                              // w_179 is carried on as the bound for the recursion.
                              term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                              if(term != null)
                              {
                                 term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, p_179, bound.value);
                                 if(term != null)
                                 {
                                    w_179 = term;
                                    u_179 = r_179;
                                    // Worked example: ([x,y],[]) at path P emits Removal(x) at P'
                                    // and recurses on ([y],[]) still at P. That call emits
                                    // Removal(y) at P' with the reduced bound and then reaches
                                    // ([],[]), which returns [].
                                    term = termFactory.makeTuple(m_179, detect.constNil0);
                                    // The recursion keeps the same path.value, so every
                                    // removal of (tail, []) is addressed at the same position.
                                    term = invoke(context, term, path.value, w_179);
                                    if(term != null)
                                    {
                                       v_179 = term;
                                       term = u_179;
                                       // checkListTail accepts the recursive result only if it is
                                       // a list. The new transformation is then consed in front,
                                       // so the transformations stay in list order.
                                       if((__2_1_ = Term.checkListTail(v_179)) != null)
                                       {
                                          term = termFactory.makeListCons(p_179, __2_1_);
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
         // Third case: the old list is empty and the new list is non-empty, for example
         // ([],[x,y]).
         term = tmp_61;
         IStrategoTerm tmp_62 = term;
         IStrategoTerm d_179 = null;
         IStrategoTerm f_179 = null;
         IStrategoTerm h_179 = null;
         IStrategoTerm j_179 = null;
         IStrategoTerm n_179 = null;
         if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
         {
            if(term.getSubterm(0).getTermType() != IStrategoTerm.LIST || !((IStrategoList)term.getSubterm(0)).isEmpty())
            {
            }
            else
            {
               if(term.getSubterm(1).getTermType() != IStrategoTerm.LIST || ((IStrategoList)term.getSubterm(1)).isEmpty())
               {
               }
               else
               {
                  j_179 = ((IStrategoList)term.getSubterm(1)).head();
                  k_179 = ((IStrategoList)term.getSubterm(1)).tail();
                  n_179 = term;
                  if(path.value == null)
                  {
                  }
                  else
                  {
                     term = extend$A$Path_0_1.instance.invoke(context, path.value, detect.constAbbrIndexStep0);
                     if(term != null)
                     {
                        term = combine$Index$Step_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           d_179 = term;
                           if(path.value == null)
                           {
                           }
                           else
                           {
                              // Unlike a removal, an addition is addressed at path.value itself,
                              // the position before the new element, while the recursion moves on
                              // with the advanced path d_179. For example, ([],[x,y]) at P yields
                              // Addition(x) at P, then Addition(y) at P'.
                              term = termFactory.makeAppl(detect._consTransformation_3, path.value, termFactory.makeAppl(detect._consAddition_1, j_179), detect.constNil0);
                              term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                 f_179 = term;
                                 term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                                 if(term != null)
                                 {
                                    // Bound handling matches the removal case: the check must
                                    // pass, and the reduced bound h_179 is passed to the
                                    // recursion.
                                    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, f_179, bound.value);
                                    if(term != null)
                                    {
                                       h_179 = term;
                                       term = termFactory.makeTuple(detect.constNil0, k_179);
                                       term = invoke(context, term, d_179, h_179);
                                       if(term != null)
                                       {
                                          t_179 = term;
                                          term = n_179;
                                          if((__2_1_ = Term.checkListTail(t_179)) != null)
                                          {
                                             term = termFactory.makeListCons(f_179, __2_1_);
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
         // Last case: both lists are non-empty with differing heads. The body runs once inside
         // do-while(false), so each break means failure and leads to popOnFailure.
         term = tmp_62;
         IStrategoTerm b_178 = null;
         // These references start unbound. The matches below bind some of them, and all are handed
         // to the closures, which may bind others; o_177, for example, is later read for its
         // weight.
         TermReference k_177 = new TermReference();
         TermReference l_177 = new TermReference();
         TermReference m_177 = new TermReference();
         TermReference o_177 = new TermReference();
         TermReference p_177 = new TermReference();
         TermReference q_177 = new TermReference();
         TermReference r_177 = new TermReference();
         TermReference s_177 = new TermReference();
         TermReference t_177 = new TermReference();
         TermReference u_177 = new TermReference();
         TermReference v_177 = new TermReference();
         TermReference w_177 = new TermReference();
         TermReference x_177 = new TermReference();
         TermReference y_177 = new TermReference();
         TermReference z_177 = new TermReference();
         do
         {
            if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
            {
            }
            else
            {
               if(term.getSubterm(0).getTermType() != IStrategoTerm.LIST || ((IStrategoList)term.getSubterm(0)).isEmpty())
               {
               }
               else
               {
                  // Bind-or-compare: an already bound reference must match the new value, or the
                  // case fails. All of them start unbound, so the head and tail of each list are
                  // simply bound to t_177, v_177, w_177 and x_177.
                  if(t_177.value == null)
                  {
                     t_177.value = ((IStrategoList)term.getSubterm(0)).head();
                  }
                  else if(t_177.value == ((IStrategoList)term.getSubterm(0)).head() || t_177.value.match(((IStrategoList)term.getSubterm(0)).head()))
                  {
                  }
                  else
                  {
                     break;
                  }
                  if(v_177.value == null)
                  {
                     v_177.value = ((IStrategoList)term.getSubterm(0)).tail();
                  }
                  else if(v_177.value == ((IStrategoList)term.getSubterm(0)).tail() || v_177.value.match(((IStrategoList)term.getSubterm(0)).tail()))
                  {
                  }
                  else
                  {
                     break;
                  }
                  // An empty new list is not handled here. Because the second case did not
                  // succeed, the strategy then fails.
                  if(term.getSubterm(1).getTermType() != IStrategoTerm.LIST || ((IStrategoList)term.getSubterm(1)).isEmpty())
                  {
                  }
                  else
                  {
                     if(w_177.value == null)
                     {
                        w_177.value = ((IStrategoList)term.getSubterm(1)).head();
                     }
                     else if(w_177.value == ((IStrategoList)term.getSubterm(1)).head() || w_177.value.match(((IStrategoList)term.getSubterm(1)).head()))
                     {
                     }
                     else
                     {
                        break;
                     }
                     if(x_177.value == null)
                     {
                        x_177.value = ((IStrategoList)term.getSubterm(1)).tail();
                     }
                     else if(x_177.value == ((IStrategoList)term.getSubterm(1)).tail() || x_177.value.match(((IStrategoList)term.getSubterm(1)).tail()))
                     {
                     }
                     else
                     {
                        break;
                     }
                     // b_178 keeps the input pair so it can be restored after the equality test,
                     // which leaves term null when it fails.
                     b_178 = term;
                     IStrategoTerm tmp_63 = term;
                     // Equal heads are handled by the first case.
                     if(t_177.value == null || w_177.value == null)
                     {
                     }
                     else
                     {
                        term = termFactory.makeTuple(t_177.value, w_177.value);
                        term = eq_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           // If the heads are equal but the first case failed, for example because
                           // its recursion failed, this break makes the whole strategy fail.
                           break;
                        }
                     }
                     term = tmp_63;
                     term = b_178;
                     if(path.value == null)
                     {
                        break;
                     }
                     term = extend$A$Path_0_1.instance.invoke(context, path.value, detect.constAbbrIndexStep0);
                     if(term == null)
                     {
                        break;
                     }
                     term = combine$Index$Step_0_0.instance.invoke(context, term);
                     if(term == null)
                     {
                        break;
                     }
                     // s_177 is bound to the advanced path, the position of the current heads.
                     // k_177 extends it with the consume step and is passed to lifted500 as
                     // headPath.
                     if(s_177.value == null)
                     {
                        s_177.value = term;
                     }
                     else if(s_177.value == term || s_177.value.match(term))
                     {
                     }
                     else
                     {
                        break;
                     }
                     if(s_177.value == null)
                     {
                        break;
                     }
                     term = extend$A$Path_0_1.instance.invoke(context, s_177.value, detect.constAbbrConsumeStep0);
                     if(term == null)
                     {
                        break;
                     }
                     if(k_177.value == null)
                     {
                        k_177.value = term;
                     }
                     else if(k_177.value == term || k_177.value.match(term))
                     {
                     }
                     else
                     {
                        break;
                     }
                     // The candidates start as []. try keeps the incoming list when an alternative
                     // fails, so each alternative receives a list.
                     term = detect.constNil0;
                     // lifted500 gets both heads and tails, both paths and the bound, plus l_177,
                     // o_177 and m_177 of its own. o_177 is read after it returns.
                     lifted500 substituteHead = new lifted500();
                     substituteHead.oldHead = t_177;
                     substituteHead.newHead = w_177;
                     substituteHead.headPath = k_177;
                     substituteHead.bound = bound;
                     substituteHead.oldTail = v_177;
                     substituteHead.newTail = x_177;
                     substituteHead.advancedPath = s_177;
                     substituteHead.remainingBound = l_177;
                     substituteHead.transformed = o_177;
                     substituteHead.recursed = m_177;
                     term = try_1_0.instance.invoke(context, term, substituteHead);
                     if(term == null)
                     {
                        break;
                     }
                     IStrategoTerm tmp_65 = term;
                     IStrategoTerm d_178 = null;
                     d_178 = term;
                     // A single candidate of weight 1.0 is kept; otherwise the other alternatives are tried.
                     if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty() || !(((IStrategoList)term).tail().getTermType() == IStrategoTerm.LIST && ((IStrategoList)((IStrategoList)term).tail()).isEmpty()) || o_177.value == null || (term = weight_0_0.instance.invoke(context, o_177.value)) == null || term.getTermType() != IStrategoTerm.REAL || ((IStrategoReal)term).realValue() != 1.0)
                     {
                        // weight_0_0 reassigns term inside the condition, so the list is restored
                        // from tmp_65 here and from d_178 in the other branch. A one-element list
                        // whose o_177 weighs 1.0 skips both other alternatives, while a weight of
                        // 2.0 or two candidates lets them run.
                        term = tmp_65;
                        lifted501 addHead = new lifted501();
                        addHead.newHead = w_177;
                        addHead.bound = bound;
                        addHead.oldHead = t_177;
                        addHead.oldTail = v_177;
                        addHead.newTail = x_177;
                        addHead.advancedPath = s_177;
                        addHead.remainingBound = p_177;
                        addHead.weighted = q_177;
                        addHead.result = r_177;
                        // lifted501 gets the new head and its own references p_177, q_177 and
                        // r_177, and runs on the list produced by lifted500.
                        term = try_1_0.instance.invoke(context, term, addHead);
                        if(term == null)
                        {
                           break;
                        }
                        lifted502 removeHead = new lifted502();
                        removeHead.advancedPath = s_177;
                        removeHead.oldHead = t_177;
                        removeHead.bound = bound;
                        removeHead.oldTail = v_177;
                        removeHead.newHead = w_177;
                        removeHead.newTail = x_177;
                        removeHead.path = path;
                        removeHead.remainingBound = u_177;
                        removeHead.weighted = y_177;
                        removeHead.recursed = z_177;
                        // lifted502 is the only closure that also gets the unadvanced path, and it
                        // runs on the list left by lifted501.
                        term = try_1_0.instance.invoke(context, term, removeHead);
                        if(term == null)
                        {
                           break;
                        }
                     }
                     else
                     {
                        term = d_178;
                     }
                     // If the list is still [], the strategy fails. Otherwise get$Simplest picks
                     // one element, and that element is the result.
                     if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                     {
                     }
                     else
                     {
                        term = get$Simplest_0_0.instance.invoke(context, term);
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
         while(false);
         // Every break of the last case ends here.
         context.popOnFailure();
         return null;
      }
      // Reached only for ([],[]), which returns [] with no transformation and no bound check.
      term = detect.constNil0;
      context.popOnSuccess();
      return term;
   }
}
