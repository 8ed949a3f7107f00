/*
 * Translates annotation terms into lists of attribute terms. It first treats the input as a list:
 * it applies itself recursively to each element with filter and flattens the per-element lists
 * with concat. If that fails, it handles one annotation by its constructor and string tag. The
 * annotations "unique" and "id" yield constCons0. The others yield one-element lists of Inverse,
 * Length, Index or Collation, except IndexAnno with no arguments, which yields constCons1. Any
 * other annotation makes it fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Translates an annotation, or a list of annotations, into a list of attributes.
 */
public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm current) {
  ITermFactory factory = context.getFactory();
  context.push("attributeAnnotations2m3_0_0");
  IStrategoTerm original = null;
  IStrategoTerm collation = null;
  IStrategoTerm indexAnnoArg = null;
  IStrategoTerm indexArg = null;
  IStrategoTerm lengthArg = null;
  IStrategoTerm second = null;
  IStrategoTerm first = null;
  original = current;
  // a list of annotations: translate each one and concatenate the results
  current = filter_1_0.instance.invoke(context, current, instance);
  // A non-list input makes this path fail, and so does a filter result that concat cannot flatten.
  // Either way, the code goes back to the original term and handles it as a single annotation.
  if (current == null || (current = concat_0_0.instance.invoke(context, current)) == null) {
    current = original;
    // For a non-application term, ctor is null, so no constructor test below matches and the call
    // ends in the failure branch.
    IStrategoConstructor ctor = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    if (detect._consSimpleAnno_1 == ctor) {
      IStrategoTerm tmp_1_0 = current.getSubterm(0);
      if (tmp_1_0.getTermType() == IStrategoTerm.STRING && "unique".equals(((IStrategoString)tmp_1_0).stringValue())) {
        current = detect.constCons0;
        context.popOnSuccess();
        return current;
      }
      current = original;
    }
    if (detect._consSimpleAnno_1 == ctor) {
      IStrategoTerm tmp_1_0 = current.getSubterm(0);
      if (tmp_1_0.getTermType() == IStrategoTerm.STRING && "id".equals(((IStrategoString)tmp_1_0).stringValue())) {
        current = detect.constCons0;
        context.popOnSuccess();
        return current;
      }
      current = original;
    }
    if (detect._consInverseAnno_2 == ctor) {
      first = current.getSubterm(0);
      second = current.getSubterm(1);
      // Each of the two names of InverseAnno is wrapped in Name, giving a one-element list with
      // Inverse as its only entry.
      current = factory.makeListCons(factory.makeAppl(detect._consInverse_2, new IStrategoTerm[]{
        factory.makeAppl(detect._consName_1, new IStrategoTerm[]{first}),
        factory.makeAppl(detect._consName_1, new IStrategoTerm[]{second})}), (IStrategoList)detect.constNil0);
    } else {
      if (detect._consSingleParamAnno_2 == ctor) {
        IStrategoTerm tmp_1_0 = current.getSubterm(0);
        if (tmp_1_0.getTermType() == IStrategoTerm.STRING && "length".equals(((IStrategoString)tmp_1_0).stringValue())) {
          lengthArg = current.getSubterm(1);
          current = factory.makeListCons(factory.makeAppl(detect._consLength_1, new IStrategoTerm[]{
            lengthArg}), (IStrategoList)detect.constNil0);
          context.popOnSuccess();
          return current;
        }
        // A SingleParamAnno with another tag falls through the "index" check and the IndexAnno
        // checks, and then fails at the Collation test.
        current = original;
      }
      if (detect._consSingleParamAnno_2 == ctor) {
        IStrategoTerm tmp_1_0 = current.getSubterm(0);
        if (tmp_1_0.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString)tmp_1_0).stringValue())) {
          indexArg = current.getSubterm(1);
          current = factory.makeListCons(factory.makeAppl(detect._consIndex_1, new IStrategoTerm[]{
            indexArg}), (IStrategoList)detect.constNil0);
          context.popOnSuccess();
          return current;
        }
        current = original;
      }
      if (detect._consIndexAnno_1 == ctor) {
        indexAnnoArg = current.getSubterm(0);
        current = factory.makeListCons(factory.makeAppl(detect._consIndex_1, new IStrategoTerm[]{
          indexAnnoArg}), (IStrategoList)detect.constNil0);
      } else if (detect._consIndexAnno_0 == ctor) {
        current = detect.constCons1;
      } else {
        // Any constructor not handled above, including a SimpleAnno whose tag is neither "unique"
        // nor "id", ends here as a failure.
        if (detect._consCollationAnno_1 != ctor) {
          context.popOnFailure();
          return null;
        }
        collation = current.getSubterm(0);
        current = factory.makeListCons(factory.makeAppl(detect._consCollation_1, new IStrategoTerm[]{
          collation}), (IStrategoList)detect.constNil0);
      }
    }
  }
  context.popOnSuccess();
  return current;
}

}
