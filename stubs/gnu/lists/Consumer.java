// A stand-in (small working replacement) for the Kawa runtime interface gnu.lists.Consumer,
// written for this app.
package gnu.lists;

/**
 * Takes the values that a call writes out.
 */
public interface Consumer {
    void writeObject(Object value);
}
