/*
 * Per-element callback that gathers every result of the node test built from x_173, taken over the
 * element and all its subterms.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted292 extends Strategy 
{ 
  
  /**
   * Holds the node test; if it is unbound, the call fails before anything is collected.
   */
  TermReference x_173; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // term is one element of the list env. The descendants of the list are its elements and
    // everything below them, so the node test is collected over this element and all its
    // subterms. lifted298 shares the x_173 reference, it is not copied.
    if(x_173.value == null) return null;
    // A new test object is made per element, so no state carries over from one element to the
    // next.
    lifted298 nodeTest = new lifted298();
    nodeTest.u_173 = this.x_173;
    // collect_all gives [] when nothing matches, so an element without hits adds nothing.
    term = collect_all_1_0.instance.invoke(context, term, nodeTest);
    if(term == null) return null;
    return term;
  }

}
