// Stand-in for the Stratego runtime (not the real library): written for this project from its callers.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The one term factory: immutable terms with annotation lists, constructors interned by name and
 * arity, and a reader for ATerm text. Each term's toString writes it as ATerm text.
 */
public class TermFactory implements ITermFactory {
    private final Map<String, IStrategoConstructor> constructors = new HashMap<>();
    private final IStrategoList nil = new ListTerm(null, null, null);

    @Override
    public synchronized IStrategoConstructor makeConstructor(String name, int arity) {
        return constructors.computeIfAbsent(arity + "/" + name, k -> new Constructor(name, arity));
    }

    @Override
    public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... arguments) {
        if (arguments.length != constructor.getArity())
            throw new IllegalArgumentException("arity of " + constructor.getName() + " is " + constructor.getArity());
        return new ApplTerm(makeConstructor(constructor.getName(), constructor.getArity()), arguments.clone(), nil);
    }

    @Override
    public IStrategoTerm makeTuple(IStrategoTerm... elements) {
        return new TupleTerm(elements.clone(), nil);
    }

    @Override
    public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) {
        return new ListTerm(head, tail, nil);
    }

    @Override
    public IStrategoList makeList(IStrategoTerm... elements) {
        IStrategoList list = nil;
        for (int i = elements.length - 1; i >= 0; i--)
            list = makeListCons(elements[i], list);
        return list;
    }

    @Override
    public IStrategoString makeString(String value) {
        return new StringTerm(value, nil);
    }

    @Override
    public IStrategoInt makeInt(int value) {
        return new IntTerm(value, nil);
    }

    @Override
    public IStrategoReal makeReal(double value) {
        return new RealTerm(value, nil);
    }

    @Override
    public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations) {
        return ((BasicTerm) term).withAnnotations(annotations == null ? nil : annotations);
    }

    @Override
    public IStrategoTerm parseFromString(String text) {
        Reader reader = new Reader(text);
        IStrategoTerm term = reader.term();
        reader.skipSpace();
        if (reader.pos != text.length())
            throw reader.error("end of input");
        return term;
    }

    /** Recursive-descent reader of ATerm text: C(t,..), C, [t,..], (t,..), "s", 1, 1.5, t{a,..}. */
    private final class Reader {
        final String text;
        int pos;

        Reader(String text) {
            this.text = text;
        }

        IllegalArgumentException error(String expected) {
            return new IllegalArgumentException("ATerm syntax: expected " + expected + " at offset " + pos);
        }

        void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
                pos++;
        }

        boolean accept(char c) {
            skipSpace();
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        List<IStrategoTerm> terms(char close) {
            List<IStrategoTerm> terms = new ArrayList<>();
            if (accept(close))
                return terms;
            do
                terms.add(term());
            while (accept(','));
            if (!accept(close))
                throw error("'" + close + "'");
            return terms;
        }

        IStrategoTerm term() {
            IStrategoTerm term = bareTerm();
            if (accept('{'))
                term = annotateTerm(term, makeList(terms('}').toArray(new IStrategoTerm[0])));
            return term;
        }

        IStrategoTerm bareTerm() {
            skipSpace();
            if (pos >= text.length())
                throw error("a term");
            char c = text.charAt(pos);
            if (accept('['))
                return makeList(terms(']').toArray(new IStrategoTerm[0]));
            if (accept('('))
                return makeTuple(terms(')').toArray(new IStrategoTerm[0]));
            if (c == '"')
                return makeString(string());
            if (c == '-' || Character.isDigit(c))
                return number();
            if (Character.isLetter(c) || c == '_') {
                int start = pos;
                while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "_-'$".indexOf(text.charAt(pos)) >= 0))
                    pos++;
                String name = text.substring(start, pos);
                IStrategoTerm[] arguments = accept('(') ? terms(')').toArray(new IStrategoTerm[0]) : new IStrategoTerm[0];
                return makeAppl(makeConstructor(name, arguments.length), arguments);
            }
            throw error("a term");
        }

        String string() {
            StringBuilder value = new StringBuilder();
            pos++;
            while (pos < text.length() && text.charAt(pos) != '"') {
                char c = text.charAt(pos++);
                if (c == '\\' && pos < text.length()) {
                    c = text.charAt(pos++);
                    c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c;
                }
                value.append(c);
            }
            if (pos >= text.length())
                throw error("'\"'");
            pos++;
            return value.toString();
        }

        IStrategoTerm number() {
            int start = pos;
            if (text.charAt(pos) == '-')
                pos++;
            boolean real = false;
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || ".eE".indexOf(text.charAt(pos)) >= 0
                    || (text.charAt(pos) == '-' && "eE".indexOf(text.charAt(pos - 1)) >= 0))) {
                real |= !Character.isDigit(text.charAt(pos));
                pos++;
            }
            String number = text.substring(start, pos);
            try {
                return real ? makeReal(Double.parseDouble(number)) : makeInt(Integer.parseInt(number));
            } catch (NumberFormatException e) {
                pos = start;
                throw error("a number");
            }
        }
    }

    private static final class Constructor implements IStrategoConstructor {
        private final String name;
        private final int arity;

        Constructor(String name, int arity) {
            this.name = name;
            this.arity = arity;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getArity() {
            return arity;
        }

        @Override
        public String toString() {
            return name + "/" + arity;
        }
    }

    private abstract static class BasicTerm implements IStrategoTerm {
        final IStrategoList annotations;

        BasicTerm(IStrategoList annotations) {
            this.annotations = annotations;
        }

        @Override
        public IStrategoList getAnnotations() {
            return annotations;
        }

        @Override
        public IStrategoTerm getSubterm(int index) {
            throw new IndexOutOfBoundsException("no subterm " + index);
        }

        @Override
        public int getSubtermCount() {
            return 0;
        }

        abstract BasicTerm withAnnotations(IStrategoList annotations);

        /** Equality of this node itself, without its subterms and annotations. */
        abstract boolean sameNode(IStrategoTerm other);

        @Override
        public boolean match(IStrategoTerm other) {
            if (this == other)
                return true;
            if (other == null || other.getTermType() != getTermType() || !sameNode(other)
                    || getSubtermCount() != other.getSubtermCount())
                return false;
            for (int i = 0; i < getSubtermCount(); i++)
                if (!getSubterm(i).match(other.getSubterm(i)))
                    return false;
            return annotations.match(other.getAnnotations());
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IStrategoTerm && match((IStrategoTerm) other);
        }

        @Override
        public int hashCode() {
            int hash = getTermType();
            for (int i = 0; i < getSubtermCount(); i++)
                hash = hash * 31 + getSubterm(i).hashCode();
            return hash;
        }

        abstract void write(StringBuilder out);

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder();
            write(out);
            if (annotations != null && !annotations.isEmpty()) {
                out.append('{');
                ((ListTerm) annotations).writeElements(out);
                out.append('}');
            }
            return out.toString();
        }

        void writeAll(StringBuilder out, IStrategoTerm[] terms) {
            for (int i = 0; i < terms.length; i++)
                out.append(i > 0 ? "," : "").append(terms[i]);
        }
    }

    private static final class ApplTerm extends BasicTerm implements IStrategoAppl {
        final IStrategoConstructor constructor;
        final IStrategoTerm[] arguments;

        ApplTerm(IStrategoConstructor constructor, IStrategoTerm[] arguments, IStrategoList annotations) {
            super(annotations);
            this.constructor = constructor;
            this.arguments = arguments;
        }

        @Override
        public int getTermType() {
            return APPL;
        }

        @Override
        public IStrategoConstructor getConstructor() {
            return constructor;
        }

        @Override
        public IStrategoTerm getSubterm(int index) {
            return arguments[index];
        }

        @Override
        public int getSubtermCount() {
            return arguments.length;
        }

        @Override
        BasicTerm withAnnotations(IStrategoList annotations) {
            return new ApplTerm(constructor, arguments, annotations);
        }

        @Override
        boolean sameNode(IStrategoTerm other) {
            IStrategoConstructor c = ((IStrategoAppl) other).getConstructor();
            return c == constructor || c.getName().equals(constructor.getName()) && c.getArity() == constructor.getArity();
        }

        @Override
        public int hashCode() {
            return super.hashCode() * 31 + constructor.getName().hashCode();
        }

        @Override
        void write(StringBuilder out) {
            out.append(constructor.getName()).append('(');
            writeAll(out, arguments);
            out.append(')');
        }
    }

    private static final class TupleTerm extends BasicTerm {
        final IStrategoTerm[] elements;

        TupleTerm(IStrategoTerm[] elements, IStrategoList annotations) {
            super(annotations);
            this.elements = elements;
        }

        @Override
        public int getTermType() {
            return TUPLE;
        }

        @Override
        public IStrategoTerm getSubterm(int index) {
            return elements[index];
        }

        @Override
        public int getSubtermCount() {
            return elements.length;
        }

        @Override
        BasicTerm withAnnotations(IStrategoList annotations) {
            return new TupleTerm(elements, annotations);
        }

        @Override
        boolean sameNode(IStrategoTerm other) {
            return true;
        }

        @Override
        void write(StringBuilder out) {
            out.append('(');
            writeAll(out, elements);
            out.append(')');
        }
    }

    /** A cons cell, or the empty list when head is null. Only the empty list's own annotations are null. */
    private final class ListTerm extends BasicTerm implements IStrategoList {
        final IStrategoTerm head;
        final IStrategoList tail;
        final int size;

        ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annotations) {
            super(annotations);
            this.head = head;
            this.tail = tail;
            this.size = head == null ? 0 : 1 + tail.getSubtermCount();
        }

        @Override
        public IStrategoList getAnnotations() {
            return annotations == null ? this : annotations;
        }

        @Override
        public int getTermType() {
            return LIST;
        }

        @Override
        public boolean isEmpty() {
            return head == null;
        }

        @Override
        public IStrategoTerm head() {
            if (head == null)
                throw new IllegalStateException("head of the empty list");
            return head;
        }

        @Override
        public IStrategoList tail() {
            if (head == null)
                throw new IllegalStateException("tail of the empty list");
            return tail;
        }

        @Override
        public IStrategoTerm getSubterm(int index) {
            IStrategoList list = this;
            for (int i = 0; i < index; i++)
                list = list.tail();
            return list.head();
        }

        @Override
        public int getSubtermCount() {
            return size;
        }

        @Override
        public boolean match(IStrategoTerm other) {
            if (this == other)
                return true;
            if (!(other instanceof IStrategoList) || other.getSubtermCount() != size)
                return false;
            if (annotations == null ? !other.getAnnotations().isEmpty() : !annotations.match(other.getAnnotations()))
                return false;
            IStrategoList a = this, b = (IStrategoList) other;
            for (; !a.isEmpty(); a = a.tail(), b = b.tail())
                if (!a.head().match(b.head()))
                    return false;
            return true;
        }

        @Override
        public int hashCode() {
            int hash = LIST;
            for (IStrategoList list = this; !list.isEmpty(); list = list.tail())
                hash = hash * 31 + list.head().hashCode();
            return hash;
        }

        @Override
        BasicTerm withAnnotations(IStrategoList annotations) {
            if (head == null && annotations.isEmpty())
                return (BasicTerm) nil;
            return new ListTerm(head, tail, annotations);
        }

        @Override
        boolean sameNode(IStrategoTerm other) {
            return true;
        }

        void writeElements(StringBuilder out) {
            for (IStrategoList list = this; !list.isEmpty(); list = list.tail())
                out.append(list == this ? "" : ",").append(list.head());
        }

        @Override
        void write(StringBuilder out) {
            out.append('[');
            writeElements(out);
            out.append(']');
        }
    }

    private static final class StringTerm extends BasicTerm implements IStrategoString {
        final String value;

        StringTerm(String value, IStrategoList annotations) {
            super(annotations);
            this.value = value;
        }

        @Override
        public int getTermType() {
            return STRING;
        }

        @Override
        public String stringValue() {
            return value;
        }

        @Override
        BasicTerm withAnnotations(IStrategoList annotations) {
            return new StringTerm(value, annotations);
        }

        @Override
        boolean sameNode(IStrategoTerm other) {
            return value.equals(((IStrategoString) other).stringValue());
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        void write(StringBuilder out) {
            out.append('"');
            for (char c : value.toCharArray())
                out.append(c == '"' ? "\\\"" : c == '\\' ? "\\\\" : c == '\n' ? "\\n" : c == '\t' ? "\\t" : c == '\r' ? "\\r" : String.valueOf(c));
            out.append('"');
        }
    }

    private static final class IntTerm extends BasicTerm implements IStrategoInt {
        final int value;

        IntTerm(int value, IStrategoList annotations) {
            super(annotations);
            this.value = value;
        }

        @Override
        public int getTermType() {
            return INT;
        }

        @Override
        public int intValue() {
            return value;
        }

        @Override
        BasicTerm withAnnotations(IStrategoList annotations) {
            return new IntTerm(value, annotations);
        }

        @Override
        boolean sameNode(IStrategoTerm other) {
            return value == ((IStrategoInt) other).intValue();
        }

        @Override
        public int hashCode() {
            return value;
        }

        @Override
        void write(StringBuilder out) {
            out.append(value);
        }
    }

    private static final class RealTerm extends BasicTerm implements IStrategoReal {
        final double value;

        RealTerm(double value, IStrategoList annotations) {
            super(annotations);
            this.value = value;
        }

        @Override
        public int getTermType() {
            return REAL;
        }

        @Override
        public double realValue() {
            return value;
        }

        @Override
        BasicTerm withAnnotations(IStrategoList annotations) {
            return new RealTerm(value, annotations);
        }

        @Override
        boolean sameNode(IStrategoTerm other) {
            return value == ((IStrategoReal) other).realValue();
        }

        @Override
        public int hashCode() {
            return Double.hashCode(value);
        }

        @Override
        void write(StringBuilder out) {
            out.append(value);
        }
    }
}
