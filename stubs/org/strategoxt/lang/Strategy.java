// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * A compiled strategy. Each class overrides the invoke form of its own arity (strategy arguments,
 * then term arguments); the result is the rewritten term, or null when the strategy fails.
 */
public abstract class Strategy {
    private IStrategoTerm unsupported() {
        throw new UnsupportedOperationException(getClass().getName() + " does not take these arguments");
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current) {
        return unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1) {
        return unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2) {
        return unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) {
        return unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1) {
        return unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1) {
        return unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2) {
        return unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3) {
        return unsupported();
    }
}
