// Stand-in for the Firebase data transport runtime's Priority (not served here), under the name the merged
// dispatcher uses.
package app.encoding;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
