/*
 * Four sides whose values are mutable and shared by all users; width is RIGHT minus LEFT, and
 * height is BOTTOM minus TOP.
 */
package app.edges;

public enum Edge {
    LEFT, TOP, RIGHT, BOTTOM;
    public float value;

    public static float getWidth() {
        return RIGHT.value - LEFT.value;
    }

    public static float getHeight() {
        return BOTTOM.value - TOP.value;
    }
}
