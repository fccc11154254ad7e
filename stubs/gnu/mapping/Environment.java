// A stand-in (small working replacement) for the Kawa runtime class gnu.mapping.Environment,
// written for this app.
package gnu.mapping;

import java.util.HashMap;

/**
 * A named table of bindings from symbols to values. Symbols are keyed by identity; a value may
 * be null.
 */
public class Environment {
    private final String name;
    private final HashMap<Symbol, Object> bindings = new HashMap<>();

    private Environment(String name) {
        this.name = name;
    }

    // Always a new, empty environment.
    public static Environment make(String name) {
        return new Environment(name);
    }

    public void put(Symbol name, Object value) {
        bindings.put(name, value);
    }

    public boolean isBound(Symbol name) {
        return bindings.containsKey(name);
    }

    // An unbound name gives null; callers check isBound first.
    public Object get(Symbol name) {
        return bindings.get(name);
    }

    @Override
    public String toString() {
        return "#<environment " + name + ">";
    }
}
