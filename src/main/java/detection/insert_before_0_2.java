package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 

  public static insert_before_0_2 instance = new insert_before_0_2();

  /**
   * Returns the new list, or null on failure. Every exit pairs the push with exactly one pop on
   * the context.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm list, IStrategoTerm elem, IStrategoTerm anchor)
  { 
    final ITermFactory factory = context.getFactory();
    IStrategoTerm trm_0, trm_1, trm_2, trm_3, trm_4, result; 
    context.push("insert_before_0_2");

    trm_0 = list;
    
    // Insert the element right before the position of the anchor in the list
    trm_1 = factory.makeTuple(new IStrategoTerm[]{anchor, list});
    // get_index gives the anchor's position in list, which is reduced by detect.const5 before
    // insert. A failure anywhere in this chain falls through to the append case.
    trm_1 = get_index_0_0.instance.invoke(context, trm_1);
    if (trm_1 != null)
    { 
      trm_2 = factory.makeTuple(new IStrategoTerm[]{trm_1, detect.const5});
      trm_2 = subt_0_0.instance.invoke(context, trm_2);
      if (trm_2 != null)
      { 
        trm_3 = factory.makeTuple(new IStrategoTerm[]{trm_2, elem, trm_0});
        trm_3 = insert_0_0.instance.invoke(context, trm_3);
        if (trm_3 != null)
        { result = trm_3; 
          context.popOnSuccess();
          return result; 
        }
      }
    }
    
    // Otherwise the term must equal the anchor list, and the element is appended
    trm_4 = list;
    // Reached only when the indexed insert fails. Here anchor itself must match list and be a
    // list, and the result is anchor with elem added at its end.
    if (anchor == trm_4 || anchor.match(trm_4))
    { 
      trm_4 = is_list_0_0.instance.invoke(context, anchor);
      if (trm_4 != null)
      { 
        trm_4 = factory.makeTuple(new IStrategoTerm[]{anchor, factory.makeListCons(elem, (IStrategoList)detect.constNil0)});
        trm_4 = conc_0_0.instance.invoke(context, trm_4);
        if (trm_4 != null)
        { result = trm_4; 
          context.popOnSuccess();
          return result; 
        }
      }
    }
    
    context.popOnFailure();
    return null; 
  }
}
