/*
 * Turns a list of Transformation terms into one whose head is a Move, if the head is a
 * Transformation whose second subterm is an Addition or a Removal. Each of the two do-while(false)
 * alternatives checks the head and binds its node and change argument into TermReferences. It
 * hands these to lifted helpers, uses getfirst to find a partner in the tail, and uses filter to
 * rebuild the tail. The Addition alternative runs first; if any step fails, the Removal
 * alternative restarts from the saved input. The strategy fails only when both alternatives fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Rewrites a transformation list headed by an Addition or a Removal into one headed by a Move,
 * built from the first matching transformation in the tail; the tail is filtered as well.
 */
public class advance$Transformation_0_1 extends Strategy 
{ 
public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm pref) {
  ITermFactory factory = context.getFactory();
  context.push("advanceTransformation_0_1");
  // Keeps the untouched input so the Removal alternative can start again from it after the
  // Addition alternative has moved current elsewhere.
  IStrategoTerm start = current;
  IStrategoTerm filtered = null;
  // These references are shared by setting them into the lifted helpers' fields, so the helpers
  // see the node and destination bound from the head.
  TermReference node = new TermReference();
  TermReference dest = new TermReference();
  IStrategoTerm tail = null;
  IStrategoTerm t0 = null;
  IStrategoTerm t1 = null;
  // first alternative: the head is a Transformation with an Addition
  do {
    // A break anywhere inside the do-while(false) abandons this alternative and falls through to
    // the next one; the list must be non-empty to have a head.
    if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty()) {
      IStrategoTerm head = ((IStrategoList)current).head();
      if (head.getTermType() == IStrategoTerm.APPL
          && detect._consTransformation_3 == ((IStrategoAppl)head).getConstructor()) {
        // A reference that is still unbound takes the head's first subterm; a bound one must be
        // the same term or match it.
        if (node.value == null) {
          node.value = head.getSubterm(0);
        }
        else if (node.value != head.getSubterm(0) && !node.value.match(head.getSubterm(0))) {
          break;
        }
        IStrategoTerm change = head.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL
            && detect._consAddition_1 == ((IStrategoAppl)change).getConstructor()) {
          if (dest.value == null) {
            dest.value = change.getSubterm(0);
          }
          else if (dest.value != change.getSubterm(0) && !dest.value.match(change.getSubterm(0))) {
            break;
          }
          tail = ((IStrategoList)current).tail();
          t0 = current;
          current = tail;
          lifted275 lifted_1_1 = new lifted275();
          lifted_1_1.c_163 = node;
          lifted_1_1.g_163 = dest;
          // getfirst tries lifted275 on the tail's elements in order and yields the helper's
          // result for the first one that succeeds; it yields null if none succeeds.
          current = getfirst_1_0.instance.invoke(context, current, lifted_1_1);
          // The term found must itself be a Transformation; its first subterm t1 becomes the
          // argument of the Move.
          if (current != null && current.getTermType() == IStrategoTerm.APPL
              && detect._consTransformation_3 == ((IStrategoAppl)current).getConstructor()) {
            t1 = current.getSubterm(0);
            current = tail;
            lifted281 lifted_2_1 = new lifted281();
            lifted_2_1.c_163 = node;
            lifted_2_1.g_163 = dest;
            // filter runs lifted281 over the tail from the start and keeps only the results of the
            // elements it succeeds on, in their order.
            current = filter_1_0.instance.invoke(context, current, lifted_2_1);
            if (current != null) {
              filtered = current;
              current = t0;
              if (node.value != null) {
                IStrategoList rest = Term.checkListTail(filtered);
                if (rest != null) {
                  // Example: [Transformation(n, Addition(d), x), …] with a partner
                  // Transformation(m, …) gives [Transformation(n, Move(m), constNil0) | filtered
                  // tail].
                  current = factory.makeListCons(factory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{
                    node.value,
                    factory.makeAppl(detect._consMove_1, new IStrategoTerm[]{t1}),
                    detect.constNil0}), rest);
                  context.popOnSuccess();
                  return current;
                }
              }
            }
          }
        }
      }
    }
  } while (false);

  // second alternative: the head is a Transformation with a Removal
  current = start;
  // These are fresh references, so nothing bound during the failed Addition attempt carries over
  // into the Removal match.
  TermReference removedNode = new TermReference();
  TermReference removedDest = new TermReference();
  do {
    if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty()) {
      IStrategoTerm head = ((IStrategoList)current).head();
      if (head.getTermType() == IStrategoTerm.APPL
          && detect._consTransformation_3 == ((IStrategoAppl)head).getConstructor()) {
        if (removedNode.value == null) {
          removedNode.value = head.getSubterm(0);
        }
        else if (removedNode.value != head.getSubterm(0) && !removedNode.value.match(head.getSubterm(0))) {
          break;
        }
        IStrategoTerm change = head.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL
            && detect._consRemoval_1 == ((IStrategoAppl)change).getConstructor()) {
          if (removedDest.value == null) {
            removedDest.value = change.getSubterm(0);
          }
          else if (removedDest.value != change.getSubterm(0) && !removedDest.value.match(change.getSubterm(0))) {
            break;
          }
          tail = ((IStrategoList)current).tail();
          t0 = current;
          current = tail;
          lifted282 lifted_1_1 = new lifted282();
          lifted_1_1.n_162 = removedNode;
          lifted_1_1.o_162 = removedDest;
          current = getfirst_1_0.instance.invoke(context, current, lifted_1_1);
          if (current != null && current.getTermType() == IStrategoTerm.APPL
              && detect._consTransformation_3 == ((IStrategoAppl)current).getConstructor()) {
            t1 = current.getSubterm(0);
            current = tail;
            lifted283 lifted_2_1 = new lifted283();
            lifted_2_1.n_162 = removedNode;
            lifted_2_1.o_162 = removedDest;
            current = filter_1_0.instance.invoke(context, current, lifted_2_1);
            if (current != null) {
              filtered = current;
              current = t0;
              IStrategoList rest;
              if (removedNode.value != null && (rest = Term.checkListTail(filtered)) != null) {
                // The roles swap here. For a head Transformation(a, Removal(p), x) and a partner
                // Transformation(b, …), the result is [Transformation(b, Move(a), constNil0) |
                // filtered tail].
                current = factory.makeListCons(factory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{
                  t1,
                  factory.makeAppl(detect._consMove_1, new IStrategoTerm[]{removedNode.value}),
                  detect.constNil0}), rest);
                context.popOnSuccess();
                return current;
              }
            }
          }
        }
      }
    }
  } while (false);
  // Reached only when neither alternative has returned; the pushed frame is popped as a failure.
  context.popOnFailure();
  return null;
}
}
