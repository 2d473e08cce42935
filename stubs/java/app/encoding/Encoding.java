// Stand-in for the Firebase data transport runtime's Encoding (not served here), under the name the merged
// dispatcher uses.
package app.encoding;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }
}
