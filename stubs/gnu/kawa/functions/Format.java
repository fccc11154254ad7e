// A stand-in (small working replacement) for the Kawa runtime class gnu.kawa.functions.Format,
// written for this app.
package gnu.kawa.functions;

/**
 * Formats text with ~A directives.
 */
public class Format {
    // formatAndArgs[0] is the format; each ~A takes the display form of the next argument.
    // Any other character is copied as it is.
    public static String formatToString(int column, Object... formatAndArgs) {
        String format = formatAndArgs[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
                out.append(String.valueOf(formatAndArgs[next++]));
                i++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
