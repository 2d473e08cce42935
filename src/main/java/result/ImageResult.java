package result;

/** A rendered picture (first) with what it was rendered for (second). */
public final class ImageResult {
    public final Object first;
    public final Object second;

    public ImageResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
