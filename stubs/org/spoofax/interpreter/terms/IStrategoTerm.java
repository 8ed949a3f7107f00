// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.spoofax.interpreter.terms;

/** A term: an application, list, tuple, string, int or real, each with an annotation list. */
public interface IStrategoTerm {
    int APPL = 1;
    int LIST = 2;
    int INT = 3;
    int REAL = 4;
    int STRING = 5;
    /**
     * The real interface numbers TUPLE 7, with 6 for constructors.
     */
    int TUPLE = 6;

    int getTermType();

    /** The i-th direct subterm: an argument, a tuple element or a list element. */
    IStrategoTerm getSubterm(int index);

    int getSubtermCount();

    /** Structural equality, annotations included. */
    boolean match(IStrategoTerm other);

    IStrategoList getAnnotations();
}
