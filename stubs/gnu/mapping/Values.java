// A stand-in (small working replacement) for the Kawa runtime class gnu.mapping.Values,
// written for this app.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Multiple values. Only the empty one (no value at all) is used here.
 */
public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    // The empty value writes nothing; any other value is written as one object.
    public static void writeValues(Object value, Consumer out) {
        if (value instanceof Values) {
            return;
        }
        out.writeObject(value);
    }
}
