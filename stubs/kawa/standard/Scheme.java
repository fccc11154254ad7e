// A stand-in (small working replacement) for the Kawa runtime class kawa.standard.Scheme,
// written for this app.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.math.IntNum;

import java.math.BigInteger;
import java.util.ArrayList;

/**
 * The Scheme language, with the few procedures the app calls directly.
 */
public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    // (apply p list): calls p with the list's items.
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            ArrayList<Object> items = new ArrayList<>();
            for (Object o = args[1]; o != LList.Empty; o = ((Pair) o).getCdr()) {
                items.add(((Pair) o).getCar());
            }
            return ((Procedure) args[0]).applyN(items.toArray());
        }
    };

    // (p): calls p with no arguments.
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).apply0();
        }
    };

    // (>= a b) on two numbers.
    public static final Procedure numGEq = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return compare((Number) args[0], (Number) args[1]) >= 0;
        }
    };

    // (< a b) on two numbers.
    public static final Procedure numLss = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return compare((Number) args[0], (Number) args[1]) < 0;
        }
    };

    public static Scheme getInstance() {
        return instance;
    }

    // Exact integers (IntNum, Integer, Long, BigInteger, ...) compare exactly; any other number
    // as a double.
    private static int compare(Number a, Number b) {
        if (isExact(a) && isExact(b)) {
            return new BigInteger(a.toString()).compareTo(new BigInteger(b.toString()));
        }
        return Double.compare(a.doubleValue(), b.doubleValue());
    }

    private static boolean isExact(Number n) {
        return n instanceof IntNum || n instanceof Integer || n instanceof Long
                || n instanceof Short || n instanceof Byte || n instanceof BigInteger;
    }
}
