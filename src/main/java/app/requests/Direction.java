/*
 * Paging direction whose value is sent as the type param of PositionRequest.
 */
package app.requests;

public enum Direction {
    INITIAL("init"),
    DOWN("down"),
    UP("up");

    public final String value;

    Direction(String str) {
        this.value = str;
    }
}
