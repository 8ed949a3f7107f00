/*
 * Extracts the plain name from a type term whose child 0 is a Name application. For example,
 * Type(Name("User"), atts) gives "User", but Type(Foo, atts) fails. This differs from type_name,
 * which returns child 0 without unwrapping it.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy 
{ 
   public static type$Name_0_0 instance = new type$Name_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The input is kept so that a branch whose child 0 is not a Name can restore term before the
    // later constructor tests.
    IStrategoTerm original = term;
    IStrategoConstructor tmpcons_0_0 = 
      term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;

    // The constructor is fixed for the whole call, so at most one of the four separate if blocks
    // can match. A block that fails falls through the remaining tests to the failure code at the
    // end.
    if (tmpcons_0_0 == detect._consType_2) {
      IStrategoTerm child = term.getSubterm(0);
      // Child 0 must be an application before it is cast, or the cast would throw. A
      // non-application child counts as a failed match.
      if (child.getTermType() == IStrategoTerm.APPL) {
        IStrategoConstructor childCons = ((IStrategoAppl)child).getConstructor();
        if (detect._consName_1 == childCons) {
          term = child.getSubterm(0);
          return term;
        } else {
          term = original;
        }
      } else {
        term = original;
      }
    }if (tmpcons_0_0 == detect._consSubType_3) {
      IStrategoTerm child = term.getSubterm(0);
      if (child.getTermType() == IStrategoTerm.APPL) {
        IStrategoConstructor childCons = ((IStrategoAppl)child).getConstructor();
        if (detect._consName_1 == childCons) {
          term = child.getSubterm(0);
          return term;
        } else {
          term = original;
        }
      } else {
        term = original;
      }
    }if (tmpcons_0_0 == detect._consAbstractType_2) {
      IStrategoTerm child = term.getSubterm(0);
      if (child.getTermType() == IStrategoTerm.APPL) {
        IStrategoConstructor childCons = ((IStrategoAppl)child).getConstructor();
        if (detect._consName_1 == childCons) {
          term = child.getSubterm(0);
          return term;
        } else {
          term = original;
        }
      } else {
        term = original;
      }
    }if (tmpcons_0_0 == detect._consAbstractSubType_3) {
      // The last case needs no restore because nothing after it reads term.
      IStrategoTerm child = term.getSubterm(0);
      if (child.getTermType() == IStrategoTerm.APPL) {
        IStrategoConstructor childCons = ((IStrategoAppl)child).getConstructor();
        if (detect._consName_1 == childCons) {
          term = child.getSubterm(0);
          return term;
        }
      }
    }
    // Reached when the constructor is not one of the four type constructors, or when its child 0
    // is not a Name.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  } 
}
