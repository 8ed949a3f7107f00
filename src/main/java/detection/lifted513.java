/*
 * Loads two inputs as file parameters, desugars both with desugar$M3 and binds them to left and
 * right. It then runs weighed$D$T on them with up to five constants in turn until one succeeds.
 * Weights are stripped from the winning result, which is returned as (result, left). If either
 * lookup, either desugaring or all five attempts fail, the strategy returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted513 extends Strategy
{ 
  
  TermReference right;
  TermReference left;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm t = null;
    current = get_file_parameter_0_1.instance.invoke(context, current, detect.const54);
    if(current != null)
    { 
      current = desugar$M3_0_0.instance.invoke(context, current);
      if(current != null)
      { 
        // left and right use bind-or-match: a value already set must match the new desugared term
        // or the strategy fails.
        if(left.value == null)
        { 
          left.value = current;
        }
        else
        if(left.value != current
          && !left.value.match(current))
        { 
          return null;
        }
        // This lookup receives the desugared left term as its current term, not the original
        // input.
        current = get_file_parameter_0_1.instance.invoke(context, current, detect.const55);
        if(current != null)
        { 
          current = desugar$M3_0_0.instance.invoke(context, current);
          if(current != null)
          { 
            if(right.value == null)
            { 
              right.value = current;
            }
            else
            if(right.value != current
              && !right.value.match(current))
            { 
              return null;
            }
            // try each weighing in turn until one succeeds
            t = current;
            // Each retry restarts from t, so a failed attempt leaves no partial result behind, and
            // the first success skips the remaining constants.
            current = weighed$D$T_0_3.instance.invoke(context, t, left.value, right.value, detect.const56);
            if(current == null)
            { 
              current = t;
              current = weighed$D$T_0_3.instance.invoke(context, t, left.value, right.value, detect.const57);
              if(current == null)
              { 
                current = t;
                current = weighed$D$T_0_3.instance.invoke(context, t, left.value, right.value, detect.const58);
                if(current == null)
                { 
                  current = t;
                  current = weighed$D$T_0_3.instance.invoke(context, t, left.value, right.value, detect.const59);
                  if(current == null)
                  { 
                    current = t;
                    current = weighed$D$T_0_3.instance.invoke(context, t, left.value, right.value, detect.const24);
                    if(current == null)
                    { 
                      // All five constants were tried without success.
                      return null;
                    }
                  }
                }
              }
            }
            current = remove$Weights_0_0.instance.invoke(context, current);
            if(current != null)
            { 
              if(left.value != null)
              { 
                // left was bound above, so this pairing happens whenever remove$Weights succeeds.
                current = factory.makeTuple(current, left.value);
                return current;
              }
            }
          }
        }
      }
    }
    return null;
  }
}
