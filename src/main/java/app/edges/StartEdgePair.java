/*
 * An EdgePair with only the first edge given; second stays null.
 */
package app.edges;

public class StartEdgePair extends EdgePair {
    public StartEdgePair(Edge edge) {
        super(edge, null);
    }
}
