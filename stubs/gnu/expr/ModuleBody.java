// A stand-in (small working replacement) for the Kawa runtime class gnu.expr.ModuleBody,
// written for this app.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * Runs the methods of a module. A subclass picks the method by the ModuleMethod's selector and
 * overrides the applyK for the argument counts it takes.
 */
public class ModuleBody {
    public Object apply0(ModuleMethod m) throws Throwable {
        throw wrongCount();
    }

    public Object apply1(ModuleMethod m, Object a) throws Throwable {
        throw wrongCount();
    }

    public Object apply2(ModuleMethod m, Object a, Object b) throws Throwable {
        throw wrongCount();
    }

    public Object apply3(ModuleMethod m, Object a, Object b, Object c) throws Throwable {
        throw wrongCount();
    }

    public Object apply4(ModuleMethod m, Object a, Object b, Object c, Object d) throws Throwable {
        throw wrongCount();
    }

    public Object applyN(ModuleMethod m, Object[] args) throws Throwable {
        switch (args.length) {
            case 0: return apply0(m);
            case 1: return apply1(m, args[0]);
            case 2: return apply2(m, args[0], args[1]);
            case 3: return apply3(m, args[0], args[1], args[2]);
            case 4: return apply4(m, args[0], args[1], args[2], args[3]);
            default: throw wrongCount();
        }
    }

    // Puts the saved consumer back, then rethrows error (if any) unchecked.
    public static void runCleanup(CallContext ctx, Throwable error, Consumer saved) {
        ctx.consumer = saved;
        if (error == null) {
            return;
        }
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }

    private static IllegalArgumentException wrongCount() {
        return new IllegalArgumentException("wrong number of arguments");
    }
}
