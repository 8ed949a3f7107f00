/*
 * Walks the term top-down with lifted149, which receives the argument through a shared reference.
 * The helper runs at each node before that node's children are visited. If it fails at any node,
 * the whole traversal fails and the failure frame is popped.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Traverses the term top-down and annotates the identifiers, using the given argument.
 */
public class annotate_identifier_0_1 extends Strategy 
{ 
public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg) {
  TermReference argRef = new TermReference(arg);
  context.push("annotate_identifier_0_1");
  lifted149 annotator = new lifted149();
  annotator.g_80 = argRef;
  current = topdown_1_0.instance.invoke(context, current, annotator);
  if (current == null) {
    context.popOnFailure();
    return null;
  }
  context.popOnSuccess();
  return current;
}
}
