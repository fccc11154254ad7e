// A stand-in (small working replacement) for the Kawa runtime class gnu.lists.FString,
// written for this app.
package gnu.lists;

/**
 * A Scheme string; here it only wraps a Java string.
 */
public class FString implements CharSequence {
    private final String text;

    public FString(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
