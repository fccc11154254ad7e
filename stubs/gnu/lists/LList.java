// A stand-in (small working replacement) for the Kawa runtime class gnu.lists.LList,
// written for this app.
package gnu.lists;

/**
 * A Scheme list: either the one empty list, Empty, or a Pair.
 */
public class LList {
    public static final LList Empty = new LList();

    LList() {
    }

    public static Pair list1(Object a) {
        return Pair.make(a, Empty);
    }

    public static Pair list2(Object a, Object b) {
        return Pair.make(a, list1(b));
    }

    public static Pair list4(Object a, Object b, Object c, Object d) {
        return Pair.make(a, Pair.make(b, list2(c, d)));
    }

    // Appends a, b, c, d after the pair after (replacing its cdr) and returns the last new pair.
    public static Pair chain4(Pair after, Object a, Object b, Object c, Object d) {
        Pair last = Pair.make(d, Empty);
        after.cdr = Pair.make(a, Pair.make(b, Pair.make(c, last)));
        return last;
    }

    // A new list of items[start..].
    public static LList makeList(Object[] items, int start) {
        LList list = Empty;
        for (int i = items.length - 1; i >= start; i--) {
            list = Pair.make(items[i], list);
        }
        return list;
    }

    // Reverses the list by turning its pairs around; the old list is used up.
    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list != Empty) {
            Pair pair = (Pair) list;
            list = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }
}
