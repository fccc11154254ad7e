// A stand-in (small working replacement) for the Kawa runtime class gnu.mapping.WrongType,
// written for this app.
package gnu.mapping;

/**
 * Thrown when an argument of a procedure is not of the type it needs.
 */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procName, int argNo, Object argValue) {
        super("Argument #" + argNo + " (" + argValue + ") to '" + procName + "' has the wrong type", cause);
    }
}
