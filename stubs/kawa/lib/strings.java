// A stand-in (small working replacement) for the Kawa runtime class kawa.lib.strings,
// written for this app.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

/**
 * String appending, as a plain method and as a procedure.
 */
public class strings {
    // string-append as a procedure: any number of arguments, joined.
    public static final ModuleMethod string$Mnappend = new ModuleMethod(new ModuleBody() {
        @Override
        public Object applyN(ModuleMethod m, Object[] args) {
            return stringAppend(args);
        }
    }, 1, "string-append", -4096);

    // Joins the text of each part.
    public static FString stringAppend(Object... parts) {
        StringBuilder out = new StringBuilder();
        for (Object part : parts) {
            out.append(String.valueOf(part));
        }
        return new FString(out.toString());
    }
}
