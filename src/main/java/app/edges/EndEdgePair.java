/*
 * An EdgePair with only the second edge given; first stays null.
 */
package app.edges;

public class EndEdgePair extends EdgePair {
    public EndEdgePair(Edge edge) {
        super(null, edge);
    }
}
