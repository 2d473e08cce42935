// Stand-in for the data transport Priority (transport-api, not served here).
package c4;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
