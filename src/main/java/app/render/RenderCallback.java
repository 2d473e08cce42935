package app.render;

/**
 * The skin viewer's render callback: it keeps the viewer activity, whose loading bar goes once
 * the skin is drawn (DispatchRunnable case 4).
 */
public class RenderCallback {
    public final Object activity;

    public RenderCallback(Object activity) {
        this.activity = activity;
    }
}
