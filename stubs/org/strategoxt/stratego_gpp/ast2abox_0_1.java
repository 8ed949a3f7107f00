// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_gpp;

import java.util.HashMap;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ast2abox(|tables): a term -> its box, after a list of PP-Table([PP-Entry(Path1("Cons"), BOX), ...]),
 * the later table winning for a constructor name. An appl with an entry gives the entry's box with
 * each Arg("n") replaced by the box of its n-th child; an appl without one, a tuple or a number gives
 * S(its text); a string S(its value); a list L([boxes]). Fails when an Arg names a missing child.
 */
public class ast2abox_0_1 extends Strategy {
    public static final ast2abox_0_1 instance = new ast2abox_0_1();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm tables) {
        Map<String, IStrategoTerm> entries = new HashMap<>();
        for (IStrategoList t = (IStrategoList) tables; !t.isEmpty(); t = t.tail())
            for (IStrategoList e = (IStrategoList) t.head().getSubterm(0); !e.isEmpty(); e = e.tail())
                entries.put(((IStrategoString) e.head().getSubterm(0).getSubterm(0)).stringValue(), e.head().getSubterm(1));
        return box(context, current, entries);
    }

    private static IStrategoTerm box(Context context, IStrategoTerm term, Map<String, IStrategoTerm> entries) {
        ITermFactory factory = context.getFactory();
        switch (term.getTermType()) {
        case IStrategoTerm.APPL: {
            IStrategoTerm entry = entries.get(((IStrategoAppl) term).getConstructor().getName());
            return entry == null ? text(factory, term.toString()) : fill(context, entry, term, entries);
        }
        case IStrategoTerm.STRING:
            return text(factory, ((IStrategoString) term).stringValue());
        case IStrategoTerm.INT:
            return text(factory, String.valueOf(((IStrategoInt) term).intValue()));
        case IStrategoTerm.REAL:
            return text(factory, String.valueOf(((IStrategoReal) term).realValue()));
        case IStrategoTerm.LIST: {
            IStrategoTerm[] boxes = new IStrategoTerm[term.getSubtermCount()];
            int i = 0;
            for (IStrategoList list = (IStrategoList) term; !list.isEmpty(); list = list.tail())
                if ((boxes[i++] = box(context, list.head(), entries)) == null)
                    return null;
            return factory.makeAppl(factory.makeConstructor("L", 1), factory.makeList(boxes));
        }
        default:
            return text(factory, term.toString());
        }
    }

    /** The entry's box with each Arg("n") replaced by the box of the node's n-th child. */
    private static IStrategoTerm fill(Context context, IStrategoTerm box, IStrategoTerm node, Map<String, IStrategoTerm> entries) {
        if (box.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) box).getConstructor().getName().equals("Arg")
                && box.getSubtermCount() == 1) {
            IStrategoTerm n = box.getSubterm(0);
            int i = Integer.parseInt(n.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) n).stringValue() : n.toString());
            return i < 1 || i > node.getSubtermCount() ? null : box(context, node.getSubterm(i - 1), entries);
        }
        IStrategoTerm[] subterms = new IStrategoTerm[box.getSubtermCount()];
        if (subterms.length == 0)
            return box;
        for (int i = 0; i < subterms.length; i++)
            if ((subterms[i] = fill(context, box.getSubterm(i), node, entries)) == null)
                return null;
        return context.rebuild(box, subterms);
    }

    private static IStrategoTerm text(ITermFactory factory, String text) {
        return factory.makeAppl(factory.makeConstructor("S", 1), factory.makeString(text));
    }
}
