/*
 * An EdgePair with neither edge set: first and second are both null.
 */
package app.edges;

public class EmptyEdgePair extends EdgePair {
    public EmptyEdgePair() {
        super(null, null);
    }
}
