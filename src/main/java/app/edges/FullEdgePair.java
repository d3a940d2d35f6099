/*
 * An EdgePair with both first and second supplied by the caller.
 */
package app.edges;

public class FullEdgePair extends EdgePair {
    public FullEdgePair(Edge first, Edge second) {
        super(first, second);
    }
}
