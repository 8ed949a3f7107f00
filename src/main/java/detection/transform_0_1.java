/*
 * Applies a transformation term to the model m3 and returns the changed model. A Transformation
 * runs through transform_0_2 on an identifier-annotated m3, and the annotations are removed from
 * the result. A list of transformations or a Concatenation is applied left to right by recursion,
 * each step working on the model the previous one left. An empty list leaves m3 unchanged, and any
 * other term fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm m3)
  { 
    ITermFactory factory = context.getFactory();
    context.push("transform_0_1");

    IStrategoTerm locator, operation, annotated, first, second, intermediate;

    IStrategoTerm originalTerm = current;
    if(current.getTermType()==IStrategoTerm.APPL && detect._consTransformation_3==((IStrategoAppl)current).getConstructor())
    {
      locator=current.getSubterm(0);
      operation=current.getSubterm(1);
      // Identifiers are added to m3 with detect.const34 and later removed with the same term, so
      // transform_0_2 works on the annotated model while the returned model lacks them.
      current=annotate_identifier_0_1.instance.invoke(context, m3, detect.const34);
      if(current!=null)
      {
        annotated=current;
        current=operation;
        {
          IStrategoTerm savedOperation = current;
          current=transform_0_2.instance.invoke(context, current, annotated, locator);
          // If the operation fails, errf_0_1 is applied to it with detect.const35. That result,
          // when not null, goes on to the annotation removal in place of a model.
          if(current==null)
          {
            current=savedOperation;
            current=errf_0_1.instance.invoke(context, current, detect.const35);
          }
        }
        if(current!=null)
        {
          current=remove_identifier_annotation_0_1.instance.invoke(context, current, detect.const34);
          if(current!=null)
          {
            context.popOnSuccess();
            return current;
          }
        }
      }
    }
    // A Transformation that fails at any step also lands here, and the checks below reject it,
    // since it is neither a list nor a Concatenation.
    current=originalTerm;
    if(!(current.getTermType()==IStrategoTerm.LIST && ((IStrategoList)current).isEmpty()))
    {
      // a non-empty list is handled as a concatenation of its head and tail
      if(current.getTermType()==IStrategoTerm.LIST && !(((IStrategoList)current).isEmpty()))
      {
        first=((IStrategoList)current).head();
        second=((IStrategoList)current).tail();
        current=factory.makeAppl(detect._consConcatenation_2, new IStrategoTerm[]{first,second});
        current=invoke(context, current, m3);
        if(current!=null)
        {
          context.popOnSuccess();
          return current;
        }
      }
      current=originalTerm;
      if(!(current.getTermType()==IStrategoTerm.APPL && detect._consConcatenation_2==((IStrategoAppl)current).getConstructor()))
      {
        context.popOnFailure();
        return null;
      }
      first=current.getSubterm(0);
      second=current.getSubterm(1);
      // For the list [A, B], the recursion sees Concatenation(A, [B]): A is applied to m3, then
      // [B] becomes Concatenation(B, []), B is applied to that result, and [] returns it
      // unchanged.
      current=invoke(context, first, m3);
      if(current==null)
      {
        // When the first part fails, err_0_1 is applied to it with detect.const35; if that does
        // not fail, its result becomes the intermediate model.
        current=err_0_1.instance.invoke(context, first, detect.const35);
        if(current==null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // the second transformation works on the result of the first
      intermediate=current;
      current=invoke(context, second, intermediate);
      if(current==null)
      {
        current=err_0_1.instance.invoke(context, second, detect.const35);
        if(current==null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    else
    {
      current=m3;
    }
    context.popOnSuccess();
    return current;
  }

}
