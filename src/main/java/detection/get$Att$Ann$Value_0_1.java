/*
 * Returns the single argument of the annotation that get$Att$Ann_0_1 finds for annName on the
 * input term. It fails with null if no annotation is found, if that annotation's constructor does
 * not match annName, or if it has zero or several arguments; for example Foo(x) yields x and
 * Foo(x, y) fails. Every exit pairs the context.push with popOnSuccess or popOnFailure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Att$Ann$Value_0_1 extends Strategy 
{ 
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annName) { 
    context.push("getAttAnnValue_0_1");
    IStrategoTerm value = null;
    term = get$Att$Ann_0_1.instance.invoke(context, term, annName);
    if (term != null) {
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
      IStrategoTerm expected = annName;
      // The constructor comes from the SSL_get_constructor primitive and is compared with annName,
      // first by reference and then by a structural match.
      if (constructor == expected || expected.match(constructor)) {
        IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
        // The annotation must have exactly one argument
        if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty()) {
          value = ((IStrategoList)arguments).head();
          IStrategoTerm rest = ((IStrategoList)arguments).tail();
          // The tail must be the empty list, which rules out a second argument.
          if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty()) {
            term = value;
            context.popOnSuccess();
            return term;        	
          }
        }
      }
    }
    context.popOnFailure();
    return null;    
  }
}
