/*
 * Applies one simplification step to an abbreviated path term by trying six rewrite rules on Step
 * nodes in a fixed order and returning the result of the first that matches. Each rule reads the
 * subterms afresh and resets term to the input when its pattern does not match, so later rules see
 * the original node. Order decides overlaps: Step(RootPath, AbbrContextStep) becomes
 * AbsPath(AbbrContextStep) by the first rule, before the third rule could reduce it to RootPath.
 * Terms that are not a Step, and Steps that match no rule, make the strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify$A$Path$Component_0_0 extends Strategy { public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    IStrategoTerm inner = null;
    IStrategoTerm saved = null;
    IStrategoTerm original = term;
    // c is null for terms that are not applications, such as lists or strings, so every rule guard
    // below is false and the strategy falls through to failure.
    IStrategoConstructor c = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    // Step(RootPath, p) -> AbsPath(p)
    if((null != c && ((c == detect._consStep_2)))) {
      left = term.getSubterm(0);
      if(left.getTermType() == IStrategoTerm.APPL && detect._consRootPath_0 == ((IStrategoAppl) left).getConstructor()) {

        right = term.getSubterm(1);
        term = termFactory.makeAppl(detect._consAbsPath_1, new IStrategoTerm[] { right });
        return term;
      }
      term = original;

    }

    // Step(AbbrContextStep, p) -> p
    if((null != c && ((c == detect._consStep_2)))) {
      left = term.getSubterm(0);
      if(left.getTermType() == IStrategoTerm.APPL && detect._consAbbrContextStep_0 == ((IStrategoAppl) left).getConstructor()) {

        right = term.getSubterm(1);
        term = right;
        return term;
      }
      term = original;

    }

    // Step(p, AbbrContextStep) -> p
    if((null != c && ((c == detect._consStep_2)))) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      if(right.getTermType() == IStrategoTerm.APPL && detect._consAbbrContextStep_0 == ((IStrategoAppl) right).getConstructor()) {

        term = left;
        return term;
      }
      term = original;

    }

    // Step(_, Step(AbbrParentStep, p)) -> p
    if((null != c && ((c == detect._consStep_2)))) {
      right = term.getSubterm(1);
      if(right.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) right).getConstructor()) {
        // Only the first child of the inner Step is tested, and the outer left child is discarded,
        // so Step(x, Step(AbbrParentStep, p)) yields p whatever x is.
        inner = right.getSubterm(0);
        if(inner.getTermType() == IStrategoTerm.APPL && detect._consAbbrParentStep_0 == ((IStrategoAppl) inner).getConstructor()) {

          right = right.getSubterm(1);
          term = right;
          return term;
        }
      }
      term = original;

    }

    // Step(AbbrConsumeStep, p) -> AbbrContextStep, if p is no Step
    if((null != c && ((c == detect._consStep_2)))) {
      left = term.getSubterm(0);
      if(left.getTermType() == IStrategoTerm.APPL && detect._consAbbrConsumeStep_0 == ((IStrategoAppl) left).getConstructor()) {

        right = term.getSubterm(1);
        term = right;
        saved = term;
        // The fifth rule applies only when p is not itself a Step; p is then discarded and the
        // constant AbbrContextStep is returned, while a Step p is left to the sixth rule.
        if(term.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl) term).getConstructor()) {
          

          term = saved;
          term = detect.constAbbrContextStep0;
          return term;
        }
      }
      term = original;

    }

    // Step(AbbrConsumeStep, Step(_, p)) -> p
    if((null != c && ((c == detect._consStep_2)))) {
      left = term.getSubterm(0);
      if(left.getTermType() == IStrategoTerm.APPL && detect._consAbbrConsumeStep_0 == ((IStrategoAppl) left).getConstructor()) {
        right = term.getSubterm(1);
        if(right.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) right).getConstructor()) {

          // Here the first child of the inner Step is dropped as well: Step(AbbrConsumeStep,
          // Step(q, p)) yields p.
          right = right.getSubterm(1);
          term = right;
          return term;
        }
      }

    }
    // A frame is pushed only on this failure path and popped at once; successful rewrites return
    // without touching the context stack.
    context.push("simplifyAPathComponent_0_0");
    context.popOnFailure();
    return null;
  }
}
