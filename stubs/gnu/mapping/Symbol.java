// A stand-in (small working replacement) for the Kawa runtime class gnu.mapping.Symbol,
// written for this app.
package gnu.mapping;

/**
 * A named symbol. Symbols compare by identity, so no equals is defined here.
 */
public abstract class Symbol {
    public abstract String getName();

    @Override
    public String toString() {
        return getName();
    }
}
