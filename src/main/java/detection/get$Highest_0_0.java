package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Computes a number from a list, built out of detect.const5 and addi. A one-element list gives
 * const5. A longer list gives const5 when lifted163, which is handed the head through headRef,
 * succeeds on every later element; otherwise the result for the tail is computed recursively and
 * const5 is added to it. Non-list and empty-list inputs fail.
 */
public class get$Highest_0_0 extends Strategy 
{ 
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    context.push("getHighest_0_0");
    IStrategoTerm original = term;
    IStrategoTerm tail = null;
    // A single-element list yields the constant directly
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty() && (tail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty()) {
      term = detect.const5;
    }
    else {
      term = original;
      // headRef starts empty, so the first branch below always runs and binds the list head, which
      // lifted163 then reads through its s_88 field.
      TermReference headRef = new TermReference();
      IStrategoTerm rest = null;
      if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
        context.popOnFailure();
        return null;
      }
      if (headRef.value == null) {
        headRef.value = ((IStrategoList)term).head();
      }
      else if (headRef.value == ((IStrategoList)term).head() || headRef.value.match(((IStrategoList)term).head())) {
      }
      else {
        context.popOnFailure();
        return null;
      }
      rest = ((IStrategoList)term).tail();
      term = rest;
      // At least two elements are needed past this point, because the one-element case was handled
      // above.
      if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
        context.popOnFailure();
        return null;
      }
      term = rest;
      lifted163 mapper = new lifted163();
      mapper.s_88 = headRef;
      // map_1_0 succeeds only if lifted163 succeeds on every element of rest, so a single
      // rejection leads to the recursive branch.
      term = map_1_0.instance.invoke(context, term, mapper);
      if (term != null) {
        term = detect.const5;
      }
      else {
        term = invoke(context, rest);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        // As an example, for [a, b, c] where lifted163 rejects an element after a, the call on [b,
        // c] gives some value v, and this returns v plus const5.
        term = termFactory.makeTuple(new IStrategoTerm[] { term, detect.const5 });
        term = addi_0_0.instance.invoke(context, term);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
