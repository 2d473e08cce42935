package callbacks;

import com.welrator.boysskins.utils.ui.FrameBannerLayout;

/** Told when the banner's height changes, to move the list's bottom padding with it. */
public interface SearchCallback extends FrameBannerLayout.OnHeightChangeListener {
    void updateBottomPadding();

    @Override
    default void onHeightChanged(int height) {
        updateBottomPadding();
    }
}
