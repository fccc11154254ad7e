// A stand-in (small working replacement) for the Kawa runtime class gnu.expr.Language,
// written for this app.
package gnu.expr;

/**
 * A programming language the runtime serves. Only the default one is kept here.
 */
public abstract class Language {
    private static Language defaultLanguage;

    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}
