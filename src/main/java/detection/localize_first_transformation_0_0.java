/*
 * Rewrites the front of a list of Transformation(step, arg1, arg2) and Globalization(APath(p),
 * list) terms, trying two rules in order. The first fires on two leading Transformations whose
 * steps pass eq$First$Step_0_0 and replaces them with one Globalization whose APath holds
 * get$First$Step_0_0 of the first step, each member keeping its step after remove$First$Step_0_0.
 * The second fires on a Globalization followed by a Transformation whose first step equals the
 * path, and appends that Transformation, stripped, to the Globalization's list. The tail after the
 * matched items is kept; if neither rule fires the strategy fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class localize_first_transformation_0_0 extends Strategy 
{ 
  
  public static localize_first_transformation_0_0 instance = new localize_first_transformation_0_0(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    // This push is matched by popOnSuccess before each returned result and by popOnFailure on the
    // final fall-through, so the context stack stays balanced on every path.
    context.push("localize_first_transformation_0_0");
    // input keeps the untouched list because term is overwritten by each intermediate call, and
    // the second rule must start again from the original.
    IStrategoTerm input = term;
    IStrategoTerm firstStripped = null;
    IStrategoTerm first = null;
    IStrategoTerm secondStripped = null;
    IStrategoTerm sharedStep = null;
    IStrategoTerm p3 = null;
    IStrategoTerm firstArg1 = null;
    IStrategoTerm firstArg2 = null;
    IStrategoTerm afterFirst = null;
    IStrategoTerm p7 = null;
    IStrategoTerm secondArg1 = null;
    IStrategoTerm secondArg2 = null;
    IStrategoTerm remaining = null;
    IStrategoList remainingList = null;
    IStrategoTerm second = null;
    // two consecutive transformations that share their first step are grouped into a globalization
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      first = ((IStrategoList)term).head();
      if(first.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)first).getConstructor())
      {
        p3 = first.getSubterm(0);
        firstArg1 = first.getSubterm(1);
        firstArg2 = first.getSubterm(2);
        // afterFirst must itself be a non-empty list, so a list holding a single Transformation
        // skips straight to the second rule.
        afterFirst = ((IStrategoList)term).tail();
        if(afterFirst.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterFirst).isEmpty())
        {
          second = ((IStrategoList)afterFirst).head();
          if(second.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)second).getConstructor())
          {
            p7 = second.getSubterm(0);
            secondArg1 = second.getSubterm(1);
            secondArg2 = second.getSubterm(2);
            // remaining is everything after the two Transformations and is reattached unchanged
            // behind the new Globalization.
            remaining = ((IStrategoList)afterFirst).tail();
            // debug_1_0 prints the current term with a message from its strategy argument and
            // returns the term unchanged, so these debug calls only add console output and fail
            // only if the printing step fails.
            term = debug_1_0.instance.invoke(context, term, lifted16.instance);
            if(term != null)
            {
              // The pair of both steps is tested by eq$First$Step_0_0; when it fails the whole
              // first rule is dropped.
              term = termFactory.makeTuple(new IStrategoTerm[]{p3, p7});
              term = eq$First$Step_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = debug_1_0.instance.invoke(context, term, lifted23.instance);
                if(term != null)
                {
                  // This debug call takes p3 instead of the current term, so what reaches
                  // remove$First$Step_0_0 next is p3 itself.
                  term = debug_1_0.instance.invoke(context, p3, lifted24.instance);
                  if(term != null)
                  {
                    term = remove$First$Step_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      firstStripped = term;
                      term = debug_1_0.instance.invoke(context, term, lifted25.instance);
                      if(term != null)
                      {
                        // The second step is stripped from p7 directly, not from the previous
                        // debug result.
                        term = remove$First$Step_0_0.instance.invoke(context, p7);
                        if(term != null)
                        {
                          secondStripped = term;
                          term = debug_1_0.instance.invoke(context, term, lifted26.instance);
                          if(term != null)
                          {
                            // sharedStep is derived from p3 only; the eq$First$Step_0_0 test above
                            // is what links it to p7.
                            term = get$First$Step_0_0.instance.invoke(context, p3);
                            if(term != null)
                            {
                              sharedStep = term;
                              term = input;
                              // checkListTail gives null when remaining is not a proper list,
                              // which makes the first rule fail.
                              remainingList = Term.checkListTail(remaining);
                              if(remainingList != null)
                              {
                                // Example: [Transformation(s1,a,b), Transformation(s2,c,d), X]
                                // becomes [Globalization(APath(f), [Transformation(r1,a,b),
                                // Transformation(r2,c,d)]), X], where f is get$First$Step_0_0 of
                                // s1 and r1, r2 are s1, s2 after remove$First$Step_0_0.
                                term = termFactory.makeListCons(termFactory.makeAppl(detect._consGlobalization_2, new IStrategoTerm[]{termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{sharedStep}), termFactory.makeListCons(termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{firstStripped, firstArg1, firstArg2}), termFactory.makeListCons(termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{secondStripped, secondArg1, secondArg2}), (IStrategoList)detect.constNil0))}), remainingList);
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
    }
    // Resets term to the original list so the second rule never sees a debug result or partial
    // value left by a failed first rule.
    term = input;
    IStrategoTerm transformations = null;
    IStrategoTerm nextArg1 = null;
    IStrategoTerm nextArg2 = null;
    IStrategoTerm rest = null;
    IStrategoTerm path = null;
    IStrategoTerm nextStep = null;
    IStrategoTerm stripped = null;
    IStrategoTerm original = null;
    IStrategoTerm merged = null;
    // a transformation following a globalization with the same first step is moved into it
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm head = ((IStrategoList)term).head();
      if(head.getTermType() == IStrategoTerm.APPL && detect._consGlobalization_2 == ((IStrategoAppl)head).getConstructor())
      {
        IStrategoTerm pathTerm = head.getSubterm(0);
        if(pathTerm.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)pathTerm).getConstructor())
        {
          // path is the step that all members of this Globalization already share.
          path = pathTerm.getSubterm(0);
          transformations = head.getSubterm(1);
          IStrategoTerm tail = ((IStrategoList)term).tail();
          if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
          {
            IStrategoTerm next = ((IStrategoList)tail).head();
            if(next.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)next).getConstructor())
            {
              nextStep = next.getSubterm(0);
              nextArg1 = next.getSubterm(1);
              nextArg2 = next.getSubterm(2);
              rest = ((IStrategoList)tail).tail();
              original = term;
              // Unlike the first rule, the test here is plain eq_0_0 between path and the next
              // Transformation's first step.
              term = get$First$Step_0_0.instance.invoke(context, nextStep);
              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{path, term});
                term = eq_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = remove$First$Step_0_0.instance.invoke(context, nextStep);
                  if(term != null)
                  {
                    stripped = term;
                    // The pair (transformations, [Transformation(stripped, nextArg1, nextArg2)])
                    // makes conc_0_0 append the new member after the existing ones, keeping their
                    // order.
                    term = termFactory.makeTuple(new IStrategoTerm[]{transformations, termFactory.makeListCons(termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{stripped, nextArg1, nextArg2}), (IStrategoList)detect.constNil0)});
                    term = conc_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      merged = term;
                      term = original;
                      IStrategoList restList = Term.checkListTail(rest);
                      if(restList != null)
                      {
                        // Example: [Globalization(APath(p), [A]), Transformation(s,a,b), X]
                        // becomes [Globalization(APath(p), [A, Transformation(r,a,b)]), X] when
                        // the first step of s equals p and r is s stripped; only this one
                        // following Transformation is merged per call.
                        term = termFactory.makeListCons(termFactory.makeAppl(detect._consGlobalization_2, new IStrategoTerm[]{termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{path}), merged}), restList);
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
    // Reached when neither rule produced a result, including when any step inside a rule failed;
    // failure is reported as null.
    context.popOnFailure();
    return null;
  }
}
