// A stand-in (small working replacement) for the Kawa runtime class kawa.standard.require,
// written for this app.
package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Finds the one instance of a module class.
 */
public class require {
    // The instance registered for that class, or a new one made with its no-argument
    // constructor on first use (the constructor may register itself).
    public static Object find(String className) {
        Object instance = ModuleInfo.instances.get(className);
        if (instance != null) {
            return instance;
        }
        try {
            instance = Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        Object earlier = ModuleInfo.instances.putIfAbsent(className, instance);
        return earlier == null ? instance : earlier;
    }
}
