/*
 * Applies one operation to the model m3 at the given locator, chosen by constructor. Identity
 * returns m3 unchanged, Addition and Substitution pass their argument and the locator to
 * add$At$Locator_0_2 and substitute$At$Locator_0_2, and Removal calls remove$At$Locator_0_1. Move
 * is done as an Addition followed by a Removal, through two recursive calls. Any other term, or a
 * helper that fails, makes the call return null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm m3, IStrategoTerm locator)
  { 
    ITermFactory factory = context.getFactory();
    context.push("transform_0_2");

    IStrategoConstructor constructor;

    IStrategoTerm argument;

    IStrategoTerm originalTerm = current;
    constructor = current.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    if(constructor==detect._consIdentity_0)
    {
      current=m3;
      context.popOnSuccess();
      return current;
    }
    else
    {
      current=originalTerm;
      constructor = current.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
      // A failing helper does not end the call at once: current is reset and the remaining
      // constructor tests run, none of which match, so control reaches the final else and fails.
      if(constructor==detect._consAddition_1)
      {
        argument=current.getSubterm(0);
        current=add$At$Locator_0_2.instance.invoke(context, m3, locator, argument);
        if(current!=null)
        {
          context.popOnSuccess();
          return current;
        }
      }
      current=originalTerm;
      constructor = current.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
      if(constructor==detect._consRemoval_0)
      {
        current=remove$At$Locator_0_1.instance.invoke(context, m3, locator);
        if(current!=null)
        {
          context.popOnSuccess();
          return current;
        }
      }
      current=originalTerm;
      constructor = current.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
      if(constructor==detect._consSubstitution_1)
      {
        argument=current.getSubterm(0);
        current=substitute$At$Locator_0_2.instance.invoke(context, m3, locator, argument);
        if(current!=null)
        {
          context.popOnSuccess();
          return current;
        }
      }
      current=originalTerm;
      constructor = current.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
      if(constructor==detect._consMove_1)
      {
        // a move adds the evaluated source at the locator, then removes the source
        argument=current.getSubterm(0);
        // The source is evaluated on m3 before anything changes, so the added value is read before
        // the removal. The copy added is the located node without its identifier annotation, so
        // that the removal takes the source alone.
        current=get$Location_0_1.instance.invoke(context, m3, argument);
        if(current!=null && (current=remove_identifier_annotation_0_1.instance.invoke(context, current, detect.const34))!=null)
        {
          current=factory.makeAppl(detect._consAddition_1, new IStrategoTerm[]{current});
          // This recursive call takes the Addition branch with the unchanged locator, so the copy
          // lands at the locator in m3.
          current=invoke(context, current, m3, locator);
          if(current!=null)
          {
            // The second recursive call works on the model after the addition and uses the Move
            // argument as its locator, so the removal happens where get$Location_0_1 found the
            // source.
            current=invoke(context, detect.constRemoval0, current, argument);
            if(current==null)
            {
              context.popOnFailure();
              return null;
            }
          }
          else
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return current;
  }

}
