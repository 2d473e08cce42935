package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A skin grid adapter whose card previews can be switched on and off with the screen: start()
 * when the list is shown with previews, stop() when it goes away.
 */
public abstract class BaseSkinAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract void start();

    public abstract void stop();
}
