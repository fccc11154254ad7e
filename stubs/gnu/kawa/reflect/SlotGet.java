// A stand-in (small working replacement) for the Kawa runtime class gnu.kawa.reflect.SlotGet,
// written for this app.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * Reads fields by reflection.
 */
public class SlotGet {
    // (object, name): the value of the object's public field of that name (a Symbol or text).
    public static final Procedure field = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return args[0].getClass().getField(args[1].toString()).get(args[0]);
        }
    };
}
