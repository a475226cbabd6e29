/*
 * Tests CountedSequence.create, which gives a seq of fn applied to at most count items taken from
 * an iterator. The checks cover count, first and next, nil for a count that is zero or less,
 * metadata, and that each source item is read once however often the seq is walked.
 */
package branevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Obj;
import clojure.lang.RT;

import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class CountedSequenceTest {

    /**
     * The Var from RT.var is itself an IFn, so calling it applies clojure.core/inc.
     */
    private static final IFn INC = RT.var("clojure.core", "inc");

    @Test
    void readsCountItemsThroughTheFn() {
        // Four source items with count 3 give inc of the first three, 2, 3 and 4; the fourth item
        // never shows up.
        ISeq s = (ISeq) CountedSequence.create(List.of(1L, 2L, 3L, 4L).iterator(), 3L, INC);
        assertEquals(3, s.count());
        assertEquals(2L, s.first());
        assertEquals(List.of(3L, 4L), s.next());
        assertEquals(2, s.next().count());
        assertEquals(List.of(2L, 3L, 4L), s);
        Obj withMeta = ((Obj) s).withMeta(RT.map("k", 1));
        assertEquals(RT.map("k", 1), withMeta.meta());
        assertEquals(List.of(2L, 3L, 4L), withMeta);
    }

    @Test
    void isNilWhenTheCountIsNotPositive() {
        // create returns null rather than an empty seq when count is 0 or negative, and a count of
        // 1 ends with a null next.
        assertNull(CountedSequence.create(List.of().iterator(), 0L, INC));
        assertNull(CountedSequence.create(List.of(1L).iterator(), -1L, INC));
        assertNull(((ISeq) CountedSequence.create(List.of(1L).iterator(), 1L, INC)).next());
    }

    @Test
    void readsEachItemOnceHoweverOftenItIsAsked() {
        // A one-slot array lets the anonymous iterator raise the read count from inside its
        // method.
        int[] reads = {0};
        Iterator<Object> source = List.<Object>of(1L, 2L).iterator();
        Iterator<Object> counting = new Iterator<>() {
            public boolean hasNext() { return source.hasNext(); }
            public Object next() { reads[0]++; return source.next(); }
        };
        ISeq s = (ISeq) CountedSequence.create(counting, 2L, INC);
        assertEquals(2L, s.first());
        assertEquals(2L, s.first());
        // Repeated next calls give the same object, and two reads in total show first and next are
        // cached rather than pulling from the iterator again.
        assertSame(s.next(), s.next());
        assertEquals(3L, s.next().first());
        assertEquals(2, reads[0]);
    }
}
