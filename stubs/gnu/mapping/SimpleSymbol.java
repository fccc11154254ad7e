// A stand-in (small working replacement) for the Kawa runtime class gnu.mapping.SimpleSymbol,
// written for this app.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A symbol with a plain name. readResolve gives the one interned symbol of that name, so
 * symbols of the same name are the same object.
 */
public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();
    private final String name;

    public SimpleSymbol(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    // The first symbol made for a name becomes the interned one.
    public Object readResolve() {
        SimpleSymbol earlier = interned.putIfAbsent(name, this);
        return earlier == null ? this : earlier;
    }
}
