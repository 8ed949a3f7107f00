package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Extracts the weight w from the first Weight(w) annotation in the third subterm of a
 * Transformation node. If the list starts with Weight, its argument is returned. Otherwise a new
 * Transformation is rebuilt with that first annotation dropped and the search recurses on it. Each
 * recursion makes the list one shorter, so an empty list or a non-Transformation input ends in
 * null. For example, Transformation(n, b, [A, Weight(w)]) rebuilds with [Weight(w)] and returns w.
 */
public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == detect._consTransformation_3) {
      IStrategoTerm weight = null;
      IStrategoTerm annos = null;
      annos = term.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty()) {
        IStrategoTerm first = null;
        first = ((IStrategoList)annos).head();
        if (first.getTermType() == IStrategoTerm.APPL && detect._consWeight_1 == ((IStrategoAppl)first).getConstructor()) {
          weight = first.getSubterm(0);
          term = weight;
          context.popOnSuccess();
          return term;        	
        }
      }
      // A non-empty list whose head is not Weight, or an empty list, reaches the dropping step
      // below with the original term.
      term = original;
    }
    if (cons != detect._consTransformation_3) {
      context.popOnFailure();
      return null;    	
    }
    // Drop a leading non-Weight annotation and search the rest
    IStrategoTerm name = null;
    IStrategoTerm body = null;
    IStrategoTerm annotations = null;
    IStrategoTerm anno = null;
    IStrategoTerm rest = null;
    name = term.getSubterm(0);
    body = term.getSubterm(1);
    annotations = term.getSubterm(2);
    if (annotations.getTermType() != IStrategoTerm.LIST || ((IStrategoList)annotations).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    anno = ((IStrategoList)annotations).head();
    rest = ((IStrategoList)annotations).tail();
    term = anno;
    IStrategoTerm current = term;
    // A Weight head stops the search here instead of being skipped, although the branch above has
    // already returned for a Weight head.
    if (term.getTermType() != IStrategoTerm.APPL || detect._consWeight_1 != ((IStrategoAppl)term).getConstructor()) {
      term = current;
    }
    else {
      context.popOnFailure();
      return null;    	
    }
    // Keeping the same name and body ensures that only the annotation list changes between
    // recursive calls.
    term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[] { name, body, rest });
    term = invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
