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
    IStrategoTerm index, position, inserted, appended, result; 
    context.push("insert_before_0_2");

    // Insert the element right before the position of the anchor in the list
    index = factory.makeTuple(new IStrategoTerm[]{anchor, list});
    // get_index gives the anchor's position in list, which is reduced by detect.const5 before
    // insert. A failure anywhere in this chain falls through to the append case.
    index = get_index_0_0.instance.invoke(context, index);
    if (index != null)
    { 
      position = factory.makeTuple(new IStrategoTerm[]{index, detect.const5});
      position = subt_0_0.instance.invoke(context, position);
      if (position != null)
      { 
        inserted = factory.makeTuple(new IStrategoTerm[]{position, elem, list});
        inserted = insert_0_0.instance.invoke(context, inserted);
        if (inserted != null)
        { result = inserted; 
          context.popOnSuccess();
          return result; 
        }
      }
    }
    
    // Otherwise the term must equal the anchor list, and the element is appended
    // Reached only when the indexed insert fails. Here anchor itself must match list and be a
    // list, and the result is anchor with elem added at its end.
    if (anchor == list || anchor.match(list))
    { 
      appended = is_list_0_0.instance.invoke(context, anchor);
      if (appended != null)
      { 
        appended = factory.makeTuple(new IStrategoTerm[]{anchor, factory.makeListCons(elem, (IStrategoList)detect.constNil0)});
        appended = conc_0_0.instance.invoke(context, appended);
        if (appended != null)
        { result = appended; 
          context.popOnSuccess();
          return result; 
        }
      }
    }
    
    context.popOnFailure();
    return null; 
  }
}
