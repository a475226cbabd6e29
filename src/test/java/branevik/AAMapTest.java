/*
 * Exercises AAMap, a sorted persistent map, through Clojure's map interfaces and through
 * clojure.core functions looked up at runtime. Helpers build maps by repeated assoc from an empty
 * AAMap, and turn any seqable into a Java list so results can be compared with plain lists. The
 * tests cover update and lookup by key, reading forward and in reverse, comparator options, lookup
 * by position, metadata carried through updates and empty, the empty map, and a seeded random run
 * checked step by step against java.util.TreeMap.
 */
package branevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.MapEntry;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class AAMapTest {

    /**
     * Derefs the clojure.core var of that name, so tests call keys, subseq or > exactly as Clojure
     * code would.
     */
    private static IFn core(String name) {
        return (IFn) RT.var("clojure.core", name).deref();
    }

    /**
     * Starts from an AAMap with no tree and the given opts, then assocs the pairs in argument
     * order; keyvals must have even length or the index i + 1 runs past the array.
     */
    private static AAMap map(IPersistentMap opts, Object... keyvals) {
        IPersistentMap m = new AAMap(null, opts);
        for (int i = 0; i < keyvals.length; i += 2) m = m.assoc(keyvals[i], keyvals[i + 1]);
        return (AAMap) m;
    }

    /**
     * Steps with RT.seq and RT.next until nil, so a nil seq, as an empty map gives, becomes an
     * empty list.
     */
    private static List<Object> list(Object seq) {
        List<Object> items = new ArrayList<>();
        for (Object s = RT.seq(seq); s != null; s = RT.next(s)) items.add(RT.first(s));
        return items;
    }

    private static MapEntry entry(Object k, Object v) {
        return MapEntry.create(k, v);
    }

    @Test
    void updatesByKey() {
        // Keys go in as 3, 1, 2, yet equality and the printed form show ascending order under the
        // default comparator.
        AAMap m = map(null, 3L, "c", 1L, "a", 2L, "b");
        assertEquals(RT.map(1L, "a", 2L, "b", 3L, "c"), m);
        assertEquals("{1 \"a\", 2 \"b\", 3 \"c\"}", RT.printString(m));
        assertEquals(RT.map(1L, "a", 2L, "z", 3L, "c"), m.assoc(2L, "z"));
        assertEquals(RT.map(1L, "a", 3L, "c"), m.without(2L));
        // Removing an absent key hands back the same instance, not a copy.
        assertSame(m, m.without(9L));
        // cons of a two-item vector acts as assoc of key 0; the next check shows m itself still
        // has three entries.
        assertEquals(RT.map(0L, "o", 1L, "a", 2L, "b", 3L, "c"), m.cons(PersistentVector.create(0L, "o")));
        assertEquals(RT.map(1L, "a", 2L, "b", 3L, "c"), m);
        // assocEx refuses a key already present with "Key already present", but a new key 4 goes
        // in and gives count 4.
        RuntimeException e = assertThrows(RuntimeException.class, () -> m.assocEx(1L, "x"));
        assertEquals("Key already present", e.getMessage());
        assertEquals(4, m.assocEx(4L, "d").count());
    }

    @Test
    void looksUpByKey() {
        AAMap m = map(null, 1L, "a", 2L, "b");
        assertEquals("b", m.valAt(2L));
        assertEquals("b", m.invoke(2L));
        // A missing key yields null unless a default is passed.
        assertNull(m.valAt(9L));
        assertEquals("none", m.valAt(9L, "none"));
        assertTrue(m.containsKey(1L));
        assertFalse(m.containsKey(9L));
        assertEquals(entry(2L, "b"), m.entryAt(2L));
        assertNull(m.entryAt(9L));
    }

    @Test
    void readsInOrderEitherWay() {
        AAMap m = map(null, 3L, "c", 1L, "a", 2L, "b");
        assertEquals(List.of(1L, 2L, 3L), list(core("keys").invoke(m)));
        assertEquals(List.of(entry(3L, "c"), entry(2L, "b"), entry(1L, "a")), list(m.rseq()));
        // subseq with >= 2 starts at key 2, rsubseq with < 3 walks down from 2, and two bounds > 1
        // and < 3 keep only key 2.
        assertEquals(List.of(entry(2L, "b"), entry(3L, "c")), list(core("subseq").invoke(m, core(">="), 2L)));
        assertEquals(List.of(entry(2L, "b"), entry(1L, "a")), list(core("rsubseq").invoke(m, core("<"), 3L)));
        assertEquals(List.of(entry(2L, "b")), list(core("subseq").invoke(m, core(">"), 1L, core("<"), 3L)));

        // A Clojure fn is accepted as the :comparator option; with > the map prints 2 before 1.
        AAMap byFn = map(RT.map(RT.keyword(null, "comparator"), core(">")), 1L, "a", 2L, "b");
        assertEquals("{2 \"b\", 1 \"a\"}", RT.printString(byFn));
        // Compares by string length only, so "a" and "d" tie: the assoc of "d" keeps key "a" and
        // replaces its value with 4, leaving three entries.
        Comparator<Object> byLength = Comparator.comparingInt(s -> ((String) s).length());
        AAMap byJava = map(RT.map(RT.keyword(null, "comparator"), byLength), "ccc", 3L, "a", 1L, "bb", 2L, "d", 4L);
        assertEquals(List.of(entry("a", 4L), entry("bb", 2L), entry("ccc", 3L)), list(byJava));
        assertSame(byLength, byJava.comparator());
    }

    @Test
    void seqFromStartsAtTheNearestKeyOrIsNil() {
        AAMap m = map(null, 10L, "a", 20L, "b", 30L, "c");
        // seqFrom(key, ascending): 15 upward starts at 20, 15 downward at 10, 20 downward includes
        // 20, 5 upward gives all three, 5 downward is nil, 35 upward is nil and 35 downward gives
        // all three.
        assertEquals(List.of(entry(20L, "b"), entry(30L, "c")), list(m.seqFrom(15L, true)));
        assertEquals(List.of(entry(10L, "a")), list(m.seqFrom(15L, false)));
        assertEquals(List.of(entry(20L, "b"), entry(10L, "a")), list(m.seqFrom(20L, false)));
        assertEquals(3, list(m.seqFrom(5L, true)).size());
        assertNull(m.seqFrom(5L, false));
        assertNull(m.seqFrom(35L, true));
        assertEquals(3, list(m.seqFrom(35L, false)).size());
    }

    @Test
    void answersByPosition() {
        AAMap m = map(null, 3L, "c", 1L, "a", 2L, "b");
        // Positions follow sorted order, not insertion order; index 3 returns the default when one
        // is given and throws otherwise, as does -1.
        assertEquals(entry(1L, "a"), m.nth(0));
        assertEquals(entry(3L, "c"), m.nth(2));
        assertEquals("none", m.nth(3, "none"));
        assertThrows(IndexOutOfBoundsException.class, () -> m.nth(3));
        assertThrows(IndexOutOfBoundsException.class, () -> m.nth(-1));
    }

    @Test
    void keepsMetaAndOptsThroughEmptyAndUpdates() {
        IPersistentMap opts = RT.map(RT.keyword(null, "comparator"), core(">"));
        AAMap m = (AAMap) map(opts, 1L, "a").withMeta(RT.map("k", 1L));
        assertEquals(RT.map("k", 1L), m.meta());
        assertEquals(RT.map(1L, "a"), m);
        // empty() keeps the metadata and the > comparator: after two assocs the entry at position
        // 0 is key 2.
        AAMap empty = (AAMap) m.empty();
        assertEquals(0, empty.count());
        assertEquals(RT.map("k", 1L), empty.meta());
        assertEquals(RT.map("k", 1L), ((AAMap) m.assoc(2L, "b")).meta());
        assertEquals(entry(2L, "b"), ((AAMap) empty.assoc(1L, "a").assoc(2L, "b")).nth(0));
    }

    @Test
    void anEmptyMapHasNoEntries() {
        // With both tree and opts null, seq and rseq are nil, the iterator is exhausted, and the
        // map equals an empty Clojure map.
        AAMap m = new AAMap(null, null);
        assertNull(m.seq());
        assertNull(m.rseq());
        assertFalse(m.iterator().hasNext());
        assertEquals(RT.map(), m);
    }

    @Test
    void agreesWithATreeMapThroughManyUpdates() {
        // Seed 11 makes the run repeatable; keys come from 0 to 119 so assocs hit existing keys
        // and removals hit absent ones, with two steps in three being assocs.
        Random random = new Random(11);
        TreeMap<Long, Object> expected = new TreeMap<>();
        IPersistentMap m = new AAMap(null, null);
        for (int step = 0; step < 800; step++) {
            long k = random.nextInt(120);
            if (random.nextInt(3) > 0) {
                expected.put(k, step);
                m = m.assoc(k, step);
            } else {
                expected.remove(k);
                m = m.without(k);
            }
            // After every step the count, all entries in TreeMap's ascending order, and one random
            // position are checked.
            assertEquals(expected.size(), m.count());
            List<Object> entries = new ArrayList<>();
            for (Map.Entry<Long, Object> e : expected.entrySet()) entries.add(entry(e.getKey(), e.getValue()));
            assertEquals(entries, list(m));
            if (!entries.isEmpty()) {
                int i = random.nextInt(entries.size());
                assertEquals(entries.get(i), ((AAMap) m).nth(i));
            }
        }
    }
}
