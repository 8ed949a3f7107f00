/*
 * Finds the annotation that the lifted270 helper accepts for name, either in the annotation list
 * of an Att node or directly in a list passed as the input. An Att is handled by recursing on its
 * third subterm, which puts the list case to work. The name is wrapped in a TermReference so that
 * the helper can read it through its o_281 field. Null means nothing was found, and each exit
 * balances the context stack.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att$Ann_0_1 extends Strategy 
{ 
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name) { 
    ITermFactory termFactory = context.getFactory();
    TermReference nameRef = new TermReference(name);
    context.push("getAttAnn_0_1");
    IStrategoTerm original = term;
    // For an Att(_, _, annos) recurse into its annotation list
    if (term.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
      term = term.getSubterm(2);
      // If the recursion fails, the code restores the original Att and retries it as a list, which
      // fails at once because an Att is not a list.
      term = invoke(context, term, nameRef.value);
      if (term != null) {
        context.popOnSuccess();
        return term;        	
      }
    }
    term = original;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    head = ((IStrategoList)term).head();
    tail = ((IStrategoList)term).tail();
    // The tail must be a proper list, so an improper tail makes the lookup fail before any search
    // starts.
    IStrategoList tailList = Term.checkListTail(tail);
    if (tailList == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(head, tailList);
    lifted270 getter = new lifted270();
    getter.o_281 = nameRef;
    // getfirst tries lifted270 on each element in order and returns that strategy's result for the
    // first element where it succeeds; if it succeeds on none, this fails.
    term = getfirst_1_0.instance.invoke(context, term, getter);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
