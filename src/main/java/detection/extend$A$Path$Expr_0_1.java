/*
 * Appends the step second to the end of a right-nested Step chain by walking down the tails
 * recursively.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class extend$A$Path$Expr_0_1 extends Strategy 
{ 
  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm second)
  {
    final ITermFactory factory = context.getFactory();
    context.push("extendAPathExpr_0_1");
    IStrategoTerm result = term;
    IStrategoTerm first = null;
    IStrategoTerm tail = null;
    // For Step(first, tail) the recursion goes into tail and the result is rebuilt around the
    // unchanged first.
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == detect._consStep_2)
      {
        first = term.getSubterm(0);
        tail = term.getSubterm(1);
        // The recursion bottoms out at the first tail that is not a Step, and that base case
        // cannot fail.
        term = invoke(context, tail, second);
        if (term != null)
          {
            term = factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{first, term});
            context.popOnSuccess();
            return term;
          }
      }
    
    term = result;
    // only the last (non-Step) element gets the new step appended
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == detect._consStep_2)
      {
        context.popOnFailure();
        return null;
      }
    
    // Example: Step(a, b) extended with c gives Step(b, c) at the bottom, which is then wrapped as
    // Step(a, Step(b, c)). A term that is not a Step at all, such as a, gives Step(a, c).
    term = factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{term, second});
    context.popOnSuccess();
    return term;
  }
}
