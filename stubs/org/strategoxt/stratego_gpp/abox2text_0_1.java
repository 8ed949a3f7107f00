// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * abox2text(|width): a box -> its text, lines joined by "\n". S("text") is the text; H(opts, boxes)
 * joins its boxes on one line with HS spaces (SOpt(HS(), "n") in opts, default 1) unless a box takes
 * several lines or the line would be longer than width, and then lays them out as V; V(opts, boxes)
 * puts them below each other; I(box) indents every line by 2. A list box L(boxes) inside an H or V
 * adds its boxes to theirs, elsewhere it is a V. Fails on any other term.
 */
public class abox2text_0_1 extends Strategy {
    public static final abox2text_0_1 instance = new abox2text_0_1();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm width) {
        if (width.getTermType() != IStrategoTerm.INT)
            return null;
        List<String> lines = render(current, ((IStrategoInt) width).intValue());
        return lines == null ? null : context.getFactory().makeString(String.join("\n", lines));
    }

    /** The lines of the box, or null when it is not a box. */
    private static List<String> render(IStrategoTerm box, int width) {
        if (box.getTermType() != IStrategoTerm.APPL)
            return null;
        String name = ((IStrategoAppl) box).getConstructor().getName();
        List<String> lines = new ArrayList<>();
        if (name.equals("S") && box.getSubtermCount() == 1 && box.getSubterm(0).getTermType() == IStrategoTerm.STRING) {
            for (String line : ((IStrategoString) box.getSubterm(0)).stringValue().split("\n", -1))
                lines.add(line);
            return lines;
        }
        if (name.equals("I") && box.getSubtermCount() == 1) {
            List<String> inner = render(box.getSubterm(0), width);
            if (inner == null)
                return null;
            for (String line : inner)
                lines.add("  " + line);
            return lines;
        }
        boolean horizontal = name.equals("H") && box.getSubtermCount() == 2;
        if (!horizontal && !(name.equals("V") && box.getSubtermCount() == 2) && !(name.equals("L") && box.getSubtermCount() == 1))
            return null;
        List<IStrategoTerm> children = new ArrayList<>();
        if (!flatten(box.getSubterm(box.getSubtermCount() - 1), children))
            return null;
        List<List<String>> rendered = new ArrayList<>();
        boolean oneLine = true;
        for (IStrategoTerm child : children) {
            List<String> childLines = render(child, width);
            if (childLines == null)
                return null;
            rendered.add(childLines);
            oneLine &= childLines.size() == 1;
        }
        if (horizontal && oneLine) {
            StringBuilder line = new StringBuilder();
            String space = " ".repeat(hs(box.getSubterm(0)));
            for (int i = 0; i < rendered.size(); i++)
                line.append(i > 0 ? space : "").append(rendered.get(i).get(0));
            // An H that is wider than width falls back to one box per line here, whereas in the
            // Box language of GPP only HV breaks lines and H keeps its boxes on one line whatever
            // the width.
            if (line.length() <= width) {
                lines.add(line.toString());
                return lines;
            }
        }
        // The options of a V are never read here, so settings such as vertical spacing or
        // indentation have no effect, whereas the GPP formatter applies them.
        for (List<String> childLines : rendered)
            lines.addAll(childLines);
        return lines;
    }

    /** Adds the boxes of a list to children, splicing the boxes of the list boxes L(...) in it; false on a non-list. */
    private static boolean flatten(IStrategoTerm boxes, List<IStrategoTerm> children) {
        if (boxes.getTermType() != IStrategoTerm.LIST)
            return false;
        for (IStrategoList list = (IStrategoList) boxes; !list.isEmpty(); list = list.tail()) {
            IStrategoTerm box = list.head();
            if (box.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) box).getConstructor().getName().equals("L")
                    && box.getSubtermCount() == 1) {
                if (!flatten(box.getSubterm(0), children))
                    return false;
            } else
                children.add(box);
        }
        return true;
    }

    /** The horizontal spacing SOpt(HS(), "n") in the options, 1 when there is none. */
    private static int hs(IStrategoTerm options) {
        if (options.getTermType() == IStrategoTerm.LIST)
            for (IStrategoList list = (IStrategoList) options; !list.isEmpty(); list = list.tail()) {
                IStrategoTerm option = list.head();
                if (option.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) option).getConstructor().getName().equals("SOpt")
                        && option.getSubtermCount() == 2 && option.getSubterm(0).getTermType() == IStrategoTerm.APPL
                        && ((IStrategoAppl) option.getSubterm(0)).getConstructor().getName().equals("HS")) {
                    IStrategoTerm n = option.getSubterm(1);
                    return Integer.parseInt(n.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) n).stringValue() : n.toString());
                }
            }
        return 1;
    }
}
