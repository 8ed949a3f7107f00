package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Unwraps Name(x) in the first child of a type term and returns x. Fails if that child is not a
 * Name application.
 */
public class type$Name_0_0 extends Strategy 
{ 
   public static type$Name_0_0 instance = new type$Name_0_0();

   @Override
   public IStrategoTerm invoke(Context commonContext, IStrategoTerm term) { 
    Context context = commonContext; 
    IStrategoTerm termoriginal_0_0 = term;
    IStrategoConstructor tmpcons_0_0 = 
      term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;

    if (tmpcons_0_0 == detect._consType_2) {
      IStrategoTerm var_x_0_4 = null;
      IStrategoTerm tmpterm_0_1 = null;
      IStrategoConstructor tmpcons_1_4 = null;
      IStrategoTerm var_name_0_4 = null;

      var_x_0_4 = term.getSubterm(0);
      tmpterm_0_1 = var_x_0_4;
      // A first child that is not an application cannot be a Name, so this case falls through to
      // failure.
      if (tmpterm_0_1.getTermType() == IStrategoTerm.APPL) {
        tmpcons_1_4 = ((IStrategoAppl)tmpterm_0_1).getConstructor();
        if (detect._consName_1 == tmpcons_1_4) {
          var_name_0_4 = tmpterm_0_1.getSubterm(0);
          term = var_name_0_4;
          return term;
        } else {
          // Restoring the term lets the later checks see the original input. Since tmpcons_0_0 is
          // unchanged, no later branch can match, and control ends at the failure exit.
          term = termoriginal_0_0;
        }
      } else {
        term = termoriginal_0_0;
      }
    }if (tmpcons_0_0 == detect._consSubType_3) {
      IStrategoTerm var_x_0_6 = null;
      IStrategoTerm tmpterm_0_2 = null;
      IStrategoConstructor tmpcons_1_6 = null;
      IStrategoTerm var_name_0_6 = null;

      var_x_0_6 = term.getSubterm(0);
      tmpterm_0_2 = var_x_0_6;
      if (tmpterm_0_2.getTermType() == IStrategoTerm.APPL) {
        tmpcons_1_6 = ((IStrategoAppl)tmpterm_0_2).getConstructor();
        if (detect._consName_1 == tmpcons_1_6) {
          var_name_0_6 = tmpterm_0_2.getSubterm(0);
          term = var_name_0_6;
          return term;
        } else {
          term = termoriginal_0_0;
        }
      } else {
        term = termoriginal_0_0;
      }
    }if (tmpcons_0_0 == detect._consAbstractType_2) {
      IStrategoTerm var_x_0_5 = null;
      IStrategoTerm tmpterm_0_3 = null;
      IStrategoConstructor tmpcons_1_5 = null;
      IStrategoTerm var_name_0_5 = null;

      var_x_0_5 = term.getSubterm(0);
      tmpterm_0_3 = var_x_0_5;
      if (tmpterm_0_3.getTermType() == IStrategoTerm.APPL) {
        tmpcons_1_5 = ((IStrategoAppl)tmpterm_0_3).getConstructor();
        if (detect._consName_1 == tmpcons_1_5) {
          var_name_0_5 = tmpterm_0_3.getSubterm(0);
          term = var_name_0_5;
          return term;
        } else {
          term = termoriginal_0_0;
        }
      } else {
        term = termoriginal_0_0;
      }
    }if (tmpcons_0_0 == detect._consAbstractSubType_3) {
      IStrategoTerm var_x_0_7 = null;
      IStrategoTerm tmpterm_0_4 = null;
      IStrategoConstructor tmpcons_1_7 = null;
      IStrategoTerm var_name_0_7 = null;

      var_x_0_7 = term.getSubterm(0);
      tmpterm_0_4 = var_x_0_7;
      if (tmpterm_0_4.getTermType() == IStrategoTerm.APPL) {
        tmpcons_1_7 = ((IStrategoAppl)tmpterm_0_4).getConstructor();
        if (detect._consName_1 == tmpcons_1_7) {
          var_name_0_7 = tmpterm_0_4.getSubterm(0);
          term = var_name_0_7;
          return term;
        }
      }
    }
    // Reached by every term that is not a type, or whose first child is not Name. The push exists
    // only so popOnFailure has a frame to remove.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  } 
}
