package branevik.nodes;

/**
 * A collection that stands on a tree of INodes.
 */
public interface INoded {
    /**
     * Root node, or null for an empty collection.
     */
    INode getINode();

    Object getOpts();
}
