/*
 * Holds up to two Edge references; each subclass fixes which one is null.
 */
package app.edges;

public abstract class EdgePair {
    public Edge first, second;

    public EdgePair(Edge first, Edge second) {
        this.first = first;
        this.second = second;
    }
}
