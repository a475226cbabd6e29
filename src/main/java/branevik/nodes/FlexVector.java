package branevik.nodes;

/**
 * A vector that can insert and remove at any index.
 */
public interface FlexVector {
    /**
     * Index may equal the count to append; the receiver is left unchanged.
     */
    Object addNode(Object index, Object value);

    Object dropNode(Object index);
}
