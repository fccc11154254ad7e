// A stand-in (small working replacement) for the Kawa runtime class gnu.lists.PairWithPosition,
// written for this app.
package gnu.lists;

/**
 * A pair read from a source file. Nothing here reads its file or position, so neither is kept.
 */
public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String file, int position) {
        return new PairWithPosition(car, cdr);
    }
}
