/*
 * Translates entity declarations into type terms. Entity(n, s, props, _) becomes SubType(Name(n),
 * Name(s), attrs), and EntityNoSuper(n, props, _) becomes Type(Name(n), attrs). Here attrs is
 * props kept and rewritten by prop2m3, and the last child is dropped. SessionEntity is rewritten
 * as an EntityNoSuper and translated again. The name pushed at entry is balanced by popOnSuccess
 * on each return or by popOnFailure at the end.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy 
{ 
   public static wdl2m3_0_0 instance = new wdl2m3_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    context.push("wdl2m3_0_0");
    // These hold results between steps so the later makeAppl calls can use them after term has
    // been overwritten.
    IStrategoTerm attributes = null;
    IStrategoTerm name = null;
    IStrategoTerm original = term;
    IStrategoConstructor tmpcons_0_0 = 
      term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;

    if (tmpcons_0_0 == detect._consEntity_4) {
      IStrategoTerm var_typename_0_4 = null;
      IStrategoTerm var_supertype_entitytype_entity_name_0_4 = null;
      IStrategoTerm var_properties_0_4 = null;

      // Child 3 of Entity is never read, so it does not appear in the output.
      var_typename_0_4 = term.getSubterm(0);
      var_supertype_entitytype_entity_name_0_4 = term.getSubterm(1);
      var_properties_0_4 = term.getSubterm(2);

      term = var_properties_0_4;
      // The Stratego filter applies prop2m3 to each property, keeps the results where it succeeds
      // and drops the elements where it fails.
      term = filter_1_0.instance.invoke(context, term, prop2m3_0_0.instance);
      if (term != null) {
        attributes = term;
        term = var_typename_0_4;
        // Both the type name and the supertype are wrapped in Name, which is the shape type$Name
        // expects when it unwraps child 0.
        term = factory.makeAppl(detect._consName_1, new IStrategoTerm[]{term});
        name = term;
        term = var_supertype_entitytype_entity_name_0_4;
        term = factory.makeAppl(detect._consName_1, new IStrategoTerm[]{term});
        term = factory.makeAppl(detect._consSubType_3, new IStrategoTerm[]{name, term, attributes});
        context.popOnSuccess();
        return term;
      } else {
        // Restoring the input lets control fall through to the remaining constructor tests.
        // Because the constructor cannot change, those tests cannot match, and the call ends in
        // failure.
        term = original;
      }
    }if (tmpcons_0_0 == detect._consEntityNoSuper_3) {
      IStrategoTerm var_typename_0_3 = null;
      IStrategoTerm var_properties_0_3 = null;

      var_typename_0_3 = term.getSubterm(0);
      var_properties_0_3 = term.getSubterm(1);

      term = var_properties_0_3;
      term = filter_1_0.instance.invoke(context, term, prop2m3_0_0.instance);
      if (term != null) {
        attributes = term;
        term = var_typename_0_3;
        term = factory.makeAppl(detect._consName_1, new IStrategoTerm[]{term});
        term = factory.makeAppl(detect._consType_2, new IStrategoTerm[]{term, attributes});
        context.popOnSuccess();
        return term;
      } else {
        term = original;
      }
    }if (tmpcons_0_0 == detect._consSessionEntity_3) {
      IStrategoTerm var_sname_0_5 = null;
      IStrategoTerm var_sproperties_0_5 = null;
      IStrategoTerm var_rels_0_5 = null;

      var_sname_0_5 = term.getSubterm(0);
      var_sproperties_0_5 = term.getSubterm(1);
      var_rels_0_5 = term.getSubterm(2);

      term = var_sname_0_5;
      // If capitalize$First fails, the whole translation fails.
      term = capitalize$First_0_0.instance.invoke(context, term);
      if (term != null) {
        // a session entity is translated as an entity without supertype
        term = factory.makeAppl(detect._consEntityNoSuper_3, new IStrategoTerm[]{term, var_sproperties_0_5, var_rels_0_5});
        // The recursive call matches the EntityNoSuper branch, so it drops rels and produces
        // Type(Name(capitalized sname), attrs). It pushes and pops its own trace entry.
        term = invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  } 
}
