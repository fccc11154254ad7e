// A stand-in (small working replacement) for the Kawa runtime class gnu.expr.ModuleInfo,
// written for this app.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the one instance of each module class.
 */
public class ModuleInfo {
    // Module instances by class name; kawa.standard.require reads and fills it too.
    public static final Map<String, Object> instances = new ConcurrentHashMap<>();

    public static void register(Object instance) {
        instances.put(instance.getClass().getName(), instance);
    }
}
