// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleBinaryOperator;
import java.util.function.IntBinaryOperator;
import java.util.function.IntPredicate;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Helpers shared by the library strategies: the int/real tower, lists, equality and printing. */
final class Lib {
    private Lib() {
    }

    static boolean isTuple(IStrategoTerm term, int size) {
        return term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == size;
    }

    static boolean isNumber(IStrategoTerm term) {
        return term.getTermType() == IStrategoTerm.INT || term.getTermType() == IStrategoTerm.REAL;
    }

    static boolean isNumberPair(IStrategoTerm term) {
        return isTuple(term, 2) && isNumber(term.getSubterm(0)) && isNumber(term.getSubterm(1));
    }

    static double real(IStrategoTerm number) {
        return number.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) number).intValue() : ((IStrategoReal) number).realValue();
    }

    /**
     * The operation on a pair of numbers: two ints give an int, otherwise a real. Null when the input
     * is not a pair of numbers, when reals is null and one is a real, or on integer division by zero.
     */
    static IStrategoTerm arith(Context context, IStrategoTerm pair, IntBinaryOperator ints, DoubleBinaryOperator reals) {
        if (!isNumberPair(pair))
            return null;
        IStrategoTerm a = pair.getSubterm(0), b = pair.getSubterm(1);
        if (a.getTermType() == IStrategoTerm.INT && b.getTermType() == IStrategoTerm.INT) {
            try {
                return context.getFactory().makeInt(ints.applyAsInt(((IStrategoInt) a).intValue(), ((IStrategoInt) b).intValue()));
            } catch (ArithmeticException e) {
                return null;
            }
        }
        return reals == null ? null : context.getFactory().makeReal(reals.applyAsDouble(real(a), real(b)));
    }

    /** The pair itself when its numbers compare as the test wants (given the sign of a - b), else null. */
    static IStrategoTerm compare(IStrategoTerm pair, IntPredicate test) {
        if (!isNumberPair(pair))
            return null;
        return test.test(Double.compare(real(pair.getSubterm(0)), real(pair.getSubterm(1)))) ? pair : null;
    }

    /** The elements of a list, or null when the term is not a list. */
    static List<IStrategoTerm> elements(IStrategoTerm term) {
        if (term.getTermType() != IStrategoTerm.LIST)
            return null;
        List<IStrategoTerm> elements = new ArrayList<>();
        for (IStrategoList list = (IStrategoList) term; !list.isEmpty(); list = list.tail())
            elements.add(list.head());
        return elements;
    }

    static IStrategoList list(Context context, List<IStrategoTerm> elements) {
        return context.getFactory().makeList(elements.toArray(new IStrategoTerm[0]));
    }

    static boolean contains(List<IStrategoTerm> terms, IStrategoTerm term) {
        for (IStrategoTerm t : terms)
            if (t == term || t.match(term))
                return true;
        return false;
    }

    /** The terms without later duplicates, in their order. */
    static List<IStrategoTerm> distinct(List<IStrategoTerm> terms) {
        List<IStrategoTerm> result = new ArrayList<>();
        for (IStrategoTerm t : terms)
            if (!contains(result, t))
                result.add(t);
        return result;
    }

    /** How a term is printed: a string without quotes, any other term as ATerm text. */
    static String text(IStrategoTerm term) {
        return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue() : term.toString();
    }

    /** The (0,0) strategy t -> outer(s) applied to t, for recursive traversals through one/all. */
    static Strategy bind(Strategy outer, Strategy s) {
        return new Strategy() {
            @Override
            public IStrategoTerm invoke(Context context, IStrategoTerm current) {
                return outer.invoke(context, current, s);
            }
        };
    }
}
