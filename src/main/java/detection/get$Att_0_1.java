package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att_0_1 extends Strategy 
{ 
  public static get$Att_0_1 instance = new get$Att_0_1();

  /**
   * Looks up attribute name in two places. It first tries the children of the second child, via
   * SRTS_one and lifted267, and returns the match. Otherwise it searches type$Atts_0_0 of the
   * original term.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name) { 
    TermReference nameRef = new TermReference(name);
    context.push("getAtt_0_1");
    IStrategoTerm original = term;
    TermReference found = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    if (term != null) {
      lifted267 matcher = new lifted267();
      matcher.n_281 = nameRef;
      matcher.t_144 = found;
      term = SRTS_one.instance.invoke(context, term, matcher);
      // found is bound by the matcher; a success without a binding counts as a miss.
      if (term != null && found.value != null) {
        term = found.value;
        if (term != null) {
          context.popOnSuccess();
          return term;        	
        }
      }
    }
    // Fall back to searching the attributes of the type
    term = type$Atts_0_0.instance.invoke(context, original);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    lifted269 getter = new lifted269();
    getter.n_281 = nameRef;
    term = getfirst_1_0.instance.invoke(context, term, getter);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
