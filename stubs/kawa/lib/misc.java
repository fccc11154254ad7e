// A stand-in (small working replacement) for the Kawa runtime class kawa.lib.misc,
// written for this app.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

/**
 * Promises and symbol conversions.
 */
public class misc {
    // A Promise gives its (forced) value; anything else is given as it is.
    public static Object force(Object value) throws Throwable {
        return value instanceof Promise ? ((Promise) value).force() : value;
    }

    public static String symbol$To$String(Symbol symbol) {
        return symbol.getName();
    }

    // The interned symbol of that name.
    public static SimpleSymbol string$To$Symbol(CharSequence name) {
        return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
    }
}
