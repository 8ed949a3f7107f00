/*
 * Produces pretty-printed text of the transformation between a stored input model and the current
 * AST, paired with an output file name. The input must be a 5-tuple: element 2 is the current AST
 * and element 3 is the path. Both the stored input (or the AST when none is found) and the AST are
 * converted by wdldm2m3. The transformation derived from the two is stripped of weight
 * annotations, wrapped, sugared, turned into a box and then into text. Any failing step leads to a
 * failure report, after which the strategy fails because no file name was set.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_gpp.abox2text_0_1;
import org.strategoxt.stratego_gpp.ast2abox_0_1;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.guarantee_extension_0_1;
import org.strategoxt.stratego_lib.report_failure_1_0;

@SuppressWarnings("all") public class editor_detect_transformation_0_0 extends Strategy 
{ 
  public static editor_detect_transformation_0_0 instance = new editor_detect_transformation_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("editor_detect_transformation_0_0");
    IStrategoTerm inputModel = null;
    IStrategoTerm ast = null;
    IStrategoTerm transformation = null;
    IStrategoTerm m3OfInput = null;
    IStrategoTerm text = null;
    IStrategoTerm path = null;
    IStrategoTerm fileName = null;
    IStrategoTerm original = null;
    IStrategoTerm result = null;
    // Only a 5-tuple is accepted; any other shape skips to the failure exit at the end without a
    // report.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
      {
        ast = term.getSubterm(2);
        path = term.getSubterm(3);
        original = term;
        // the stored transformation input falls back to the current AST
        term = $Editor$Transformation$Input_0_0.instance.invoke(context, term);
        if (term == null)
          term = ast;
        // inputModel becomes the first element of the pair built later, and the current AST
        // supplies the second.
        inputModel = term;
        // The whole tuple is restored here so that saved, and through it the failure report,
        // refers to the editor input rather than to the looked-up model.
        term = original;
        result = original;
        IStrategoTerm saved = term;
        IStrategoTerm sugared = null;
        IStrategoTerm m3PpTable = null;
        IStrategoTerm m3CustomPpTable = null;
        IStrategoTerm mmtPpTable = null;
        IStrategoTerm abox = null;
        // Each step below returns null on failure, and the nesting means the first null skips the
        // rest and falls through to the reporting code.
        term = wdldm2m3_0_0.instance.invoke(context, inputModel);
        // Only the success path leaves this block through break done, with text and fileName both
        // set; every failure runs the report code below before leaving.
        done:
          {
            if (term != null)
              {
                m3OfInput = term;
                term = wdldm2m3_0_0.instance.invoke(context, ast);
                if (term != null)
                  {
                    // The pair order is (converted stored input, converted current AST), and
                    // derive$Transformation receives them in that order.
                    term = factory.makeTuple(new IStrategoTerm[]{m3OfInput, term});
                    term = derive$Transformation_0_0.instance.invoke(context, term);
                    if (term != null)
                      {
                        transformation = term;
                        term = remove$Weight$Annos_0_0.instance.invoke(context, transformation);
                        if (term != null)
                          {
                            term = factory.makeAppl(detect._consTransformationList_1, new IStrategoTerm[]{term});
                            // m3OfInput, the converted stored input, is passed as the term
                            // argument of this first sugaring pass.
                            term = sugar_mmt_m3_0_1.instance.invoke(context, term, m3OfInput);
                            if (term != null)
                              {
                                term = sugar_mmt_0_0.instance.invoke(context, term);
                                if (term != null)
                                  {
                                    // debug_1_0 prints a message together with the term and passes
                                    // the term on unchanged, so sugared is the output of
                                    // sugar_mmt_0_0.
                                    term = debug_1_0.instance.invoke(context, term, lifted505.instance);
                                    if (term != null)
                                      {
                                        sugared = term;
                                        m3PpTable = detect.constM3PpAterm;
                                        m3CustomPpTable = detect.constM3CustomPpAterm;
                                        mmtPpTable = detect.constMmtPpAterm;
                                        // makeListCons builds the list from the inside out, so the
                                        // four tables read in this order: m3, m3 custom, mmt, mmt
                                        // custom.
                                        term = factory.makeListCons(m3PpTable,
                                                factory.makeListCons(m3CustomPpTable,
                                                factory.makeListCons(mmtPpTable,
                                                factory.makeListCons(detect.constMmtCustomPpAterm,
                                                (IStrategoList) detect.constNil0))));
                                        term = ast2abox_0_1.instance.invoke(context, sugared, term);
                                        if (term != null)
                                          {
                                            abox = term;
                                            // detect.const49 is the term argument that
                                            // abox2text_0_1 takes along with the box.
                                            term = abox2text_0_1.instance.invoke(context, abox, detect.const49);
                                            if (term != null)
                                              {
                                                // bottomup_1_0 applies lifted506 to every subterm,
                                                // children before parents, and fails if it fails at
                                                // any node.
                                                term = bottomup_1_0.instance.invoke(context, term, lifted506.instance);
                                                if (term != null)
                                                  {
                                                    text = term;
                                                    // The output name is the path (element 3) with the
                                                    // extension held in detect.const50 guaranteed.
                                                    term = guarantee_extension_0_1.instance.invoke(context, path, detect.const50);
                                                    if (term != null)
                                                      {
                                                        fileName = term;
                                                        break done;
                                                      }
                                                  }
                                              }
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
            
            // Failure path: the original editor tuple is the term whose names are read and the
            // message passed to the reporter.
            term = saved;
            TermReference failedTerm = new TermReference();
            if (failedTerm.value == null)
              failedTerm.value = term;
            else if (failedTerm.value != term && !failedTerm.value.match(term))
              {
                context.popOnFailure();
                return null;
              }
            
            // The names of all current stack frames become the term handed to report_failure_1_0.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
              {
                context.popOnFailure();
                return null;
              }
            
            // The reporter holds a reference to the failing tuple in its message field.
            lifted507 reporter = new lifted507();
            reporter.message = failedTerm;
            term = report_failure_1_0.instance.invoke(context, term, reporter);
            if (term == null)
              {
                context.popOnFailure();
                return null;
              }
          }
        
        term = result;
        // A report that succeeds still ends in failure here, because fileName is only set on the
        // path that breaks out of the block.
        if (fileName != null && text != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{fileName, text});
            context.popOnSuccess();
            return term;
          }
      }
    
    context.popOnFailure();
    return null;
  }
}
