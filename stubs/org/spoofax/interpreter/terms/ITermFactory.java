// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.spoofax.interpreter.terms;

/** Makes terms. Constructors are interned by name and arity. */
public interface ITermFactory {
    IStrategoConstructor makeConstructor(String name, int arity);

    IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... arguments);

    IStrategoTerm makeTuple(IStrategoTerm... elements);

    IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

    IStrategoList makeList(IStrategoTerm... elements);

    IStrategoString makeString(String value);

    IStrategoInt makeInt(int value);

    IStrategoReal makeReal(double value);

    /** The same term with its annotations replaced by the given list. */
    IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

    /** Reads a term written in ATerm text; throws IllegalArgumentException on bad syntax. */
    IStrategoTerm parseFromString(String text);
}
