// A stand-in (small working replacement) for the Kawa runtime class
// gnu.kawa.functions.GetNamedPart, written for this app.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Gets a named part of an object. Here the part is a public no-argument method.
 */
public class GetNamedPart {
    // (object, name) gives a procedure that calls object.name() when applied.
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object object = args[0];
            Method method = object.getClass().getMethod(args[1].toString());
            return new Procedure() {
                @Override
                public Object applyN(Object[] none) throws Throwable {
                    try {
                        return method.invoke(object);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            };
        }
    };
}
