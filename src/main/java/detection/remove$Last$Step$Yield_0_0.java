/*
 * Splits a chain of nested Step terms into a pair: the chain without its final element, and that
 * element. Recursion follows subterm 1 until the tail is not a Step and returns (head, tail). Each
 * level on the way back rebuilds Step(first, rest), and an APath wrapper is rebuilt around the
 * shortened chain. Any other term fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step$Yield_0_0 extends Strategy {
  public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("removeLastStepYield_0_0");
    IStrategoTerm input = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == detect._consAPath_1) {
      IStrategoTerm path = null;
      IStrategoTerm rest = null;
      IStrategoTerm last = null;
      path = term.getSubterm(0);
      term = invoke(context, path);
      // The recursive result must be a 2-tuple; APath(Step(x, Step(y, z))) becomes (APath(Step(x,
      // y)), z).
      if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        rest = term.getSubterm(0);
        last = term.getSubterm(1);
        term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{rest}), last});
        context.popOnSuccess();
        return term;
      }
      term = input;
    }
    if (cons == detect._consStep_2) {
      IStrategoTerm first = null;
      IStrategoTerm nextFirst = null;
      IStrategoTerm nextRest = null;
      IStrategoTerm rest = null;
      IStrategoTerm last = null;
      first = term.getSubterm(0);
      IStrategoTerm next = term.getSubterm(1);
      if (next.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)next).getConstructor()) {
        nextFirst = next.getSubterm(0);
        nextRest = next.getSubterm(1);
        // Rebuilding next from its two subterms gives the recursive call a Step of the same shape.
        term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{nextFirst, nextRest});
        term = invoke(context, term);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
          rest = term.getSubterm(0);
          last = term.getSubterm(1);
          // For Step(x, Step(y, z)) the inner call yields (y, z), so this returns (Step(x, y), z).
          term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{first, rest}), last});
          context.popOnSuccess();
          return term;
        }
      }
      term = input;
    }
    // An APath whose inner split failed reaches this test and fails, as does any other
    // constructor.
    if (cons != detect._consStep_2) {
      context.popOnFailure();
      return null;
    }
    // a step whose tail is no further step: split off that tail
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    head = term.getSubterm(0);
    tail = term.getSubterm(1);
    term = tail;
    IStrategoTerm tailTerm = term;
    // A Step tail here means the deeper split failed, so the whole split fails instead of cutting
    // the chain early.
    if (term.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)term).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    term = tailTerm;
    term = termFactory.makeTuple(new IStrategoTerm[]{head, tail});
    context.popOnSuccess();
    return term;
  }
}
