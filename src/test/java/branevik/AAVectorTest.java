/*
 * Tests AAVector, a persistent vector on an AA tree, against PersistentVector and ArrayList,
 * including insertion and removal at any index through addNode and dropNode. Node fields level,
 * left and right are read by reflection to check the AA balance rules after each random update.
 * Earlier versions are rechecked to show updates leave them unchanged, and out-of-range positions
 * and popping an empty vector must throw.
 */
package branevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Reflector;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

class AAVectorTest {

    /**
     * Appends each item with cons, starting from an AAVector with no tree and no opts.
     */
    private static IPersistentVector vector(Object... items) {
        IPersistentVector v = new AAVector(null, null);
        for (Object item : items) v = v.cons(item);
        return v;
    }

    @Test
    void buildsReadsAndUpdatesLikeAClojureVector() {
        IPersistentVector v = vector("a", "c");
        assertEquals(PersistentVector.create("a", "c"), v);
        assertEquals(2, v.count());
        assertEquals("c", v.nth(1));
        assertEquals("none", v.nth(5, "none"));
        assertEquals(PersistentVector.create("z", "c"), v.assocN(0, "z"));
        // assocN at an index equal to the count appends, as Clojure vectors do; index 3 on a
        // two-item vector throws.
        assertEquals(PersistentVector.create("a", "c", "d"), v.assocN(2, "d"));
        assertEquals(PersistentVector.create("a"), v.pop());
        assertEquals("c", v.peek());
        assertEquals(PersistentVector.create("c", "a").seq(), v.rseq());
        assertEquals(PersistentVector.create("a", "c"), v);
        AAVector withMeta = (AAVector) ((AAVector) v).withMeta(RT.map("k", 1));
        assertEquals(RT.map("k", 1), withMeta.meta());
        assertEquals(v, withMeta);
        assertEquals(0, ((AAVector) v.empty()).count());
        // A new AAVector over the same root from getINode, with null opts, equals v.
        assertEquals(v, new AAVector(((AAVector) v).getINode(), null));
    }

    @Test
    void insertsAndRemovesAtAnIndex() {
        AAVector v = (AAVector) vector("a", "c");
        // addNode takes an int or a long index; an index equal to the count appends, and v itself
        // keeps "a", "c" afterwards.
        assertEquals(PersistentVector.create("a", "b", "c"), v.addNode(1, "b"));
        assertEquals(PersistentVector.create("a", "c", "d"), v.addNode(2L, "d"));
        assertEquals(PersistentVector.create("c"), v.dropNode(0));
        assertEquals(PersistentVector.create("a", "c"), v);
    }

    private static long level(Object node) {
        // An absent child counts as level 0; the level field must hold a Long for the cast.
        return node == null ? 0 : (Long) Reflector.getInstanceField(node, "level");
    }

    /** Asserts the AA tree's level rules at every node below node. */
    private static void assertLevels(Object node) {
        if (node == null) return;
        Object left = Reflector.getInstanceField(node, "left");
        Object right = Reflector.getInstanceField(node, "right");
        long level = level(node);
        // Left child exactly one level down; right child on the same level or one down; the right
        // child's right child strictly below, e.g. a level-2 node with a level-2 right child needs
        // that child's right at level 1 or less.
        assertEquals(level - 1, level(left), "left child one level down");
        assertTrue(level(right) == level || level(right) == level - 1, "right child on the level or one down");
        if (right != null) assertTrue(level(Reflector.getInstanceField(right, "right")) < level, "no two right links on one level");
        assertLevels(left);
        assertLevels(right);
    }

    @Test
    void staysInOrderCountedAndBalancedThroughManyInsertsAndDrops() {
        // Seed 7 keeps the run repeatable; insertion is forced when empty so dropNode never sees
        // an empty vector, inserts pick 0 to size and drops 0 to size - 1.
        Random random = new Random(7);
        List<Object> expected = new ArrayList<>();
        AAVector v = new AAVector(null, null);
        for (int step = 0; step < 600; step++) {
            AAVector before = v;
            List<Object> beforeExpected = new ArrayList<>(expected);
            if (expected.isEmpty() || random.nextInt(3) > 0) {
                int i = random.nextInt(expected.size() + 1);
                expected.add(i, step);
                v = (AAVector) v.addNode(i, step);
            } else {
                int i = random.nextInt(expected.size());
                expected.remove(i);
                v = (AAVector) v.dropNode(i);
            }
            assertEquals(expected, v);
            assertEquals(expected.size(), v.count());
            // The version held from before the step must still match its old contents.
            assertEquals(beforeExpected, before);
            assertLevels(v.getINode());
        }
        // Drains the vector with pop, checking after each removal from the end.
        while (v.count() > 0) {
            expected.remove(expected.size() - 1);
            v = (AAVector) v.pop();
            assertEquals(expected, v);
        }
    }

    @Test
    void rejectsPositionsOutOfRange() {
        AAVector v = (AAVector) vector("a", "c");
        assertThrows(IndexOutOfBoundsException.class, () -> v.nth(2));
        assertThrows(IndexOutOfBoundsException.class, () -> v.nth(-1));
        assertThrows(IndexOutOfBoundsException.class, () -> v.assocN(3, "x"));
        // addNode allows 0 up to the count, so 3 and -1 fail on two items; dropNode allows only up
        // to count - 1, so 2 fails.
        assertThrows(IndexOutOfBoundsException.class, () -> v.addNode(3, "x"));
        assertThrows(IndexOutOfBoundsException.class, () -> v.addNode(-1, "x"));
        assertThrows(IndexOutOfBoundsException.class, () -> v.dropNode(2));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new AAVector(null, null).pop());
        assertEquals("Can't pop empty vector", e.getMessage());
    }
}
