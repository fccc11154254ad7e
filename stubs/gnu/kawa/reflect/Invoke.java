// A stand-in (small working replacement) for the Kawa runtime class gnu.kawa.reflect.Invoke,
// written for this app.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Makes objects by reflection.
 */
public class Invoke {
    // (className, argument): a new instance through the public one-argument constructor whose
    // parameter takes the argument.
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = Class.forName(args[0].toString());
            Object argument = args[1];
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length == 1 && (parameters[0].isInstance(argument)
                        || (argument == null && !parameters[0].isPrimitive()))) {
                    try {
                        return constructor.newInstance(argument);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new RuntimeException("no constructor of " + type.getName() + " takes " + argument);
        }
    };
}
