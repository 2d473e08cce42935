package banner;

import app.community.CommunityFragmentBase;

import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_community.CommunityActivity;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

/**
 * The banner's height of a screen (kind 29: the community browser): the list keeps that much room
 * free at its bottom, on top of the window's bottom inset.
 */
public final class BannerHeightListener implements FrameBannerLayout.OnHeightChangeListener {
    public final int kind;
    public final Object target;

    public BannerHeightListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onHeightChanged(int height) {
        CommunityActivity activity = (CommunityActivity) target;
        Object fragment = activity.getSupportFragmentManager().findFragmentById(R.id.section_content);
        if (fragment instanceof CommunityFragmentBase && ((CommunityFragmentBase) fragment).recyclerView != null) {
            ((CommunityFragmentBase) fragment).basePaddingBottom = height;
            ((CommunityFragmentBase) fragment).updatePadding();
        }
    }
}
