package branevik.nodes;

/**
 * A node of the AA tree in the branevik.nodes namespace; the empty tree is null.
 */
public interface INode {
}
