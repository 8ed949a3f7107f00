// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.strategoxt.lang;

import org.spoofax.interpreter.core.IContext;

/** A strategy definition bound in an interpreter: the strategy itself, or the class to load it from. */
public class InteropSDefT {
    private Strategy strategy;
    private final ClassLoader classLoader;
    private final String className;

    public InteropSDefT(Strategy strategy, IContext env, Context context) {
        this.strategy = strategy;
        this.classLoader = null;
        this.className = strategy.getClass().getName();
    }

    public InteropSDefT(ClassLoader classLoader, String className, IContext env, Context context) {
        this.classLoader = classLoader;
        this.className = className;
    }

    /** The strategy; a lazy definition loads its class and takes the static instance on first use. */
    public synchronized Strategy getStrategy() {
        if (strategy == null) {
            try {
                strategy = (Strategy) Class.forName(className, true, classLoader).getField("instance").get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot load strategy " + className, e);
            }
        }
        return strategy;
    }
}
