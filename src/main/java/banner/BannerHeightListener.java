package banner;

import androidx.fragment.app.Fragment;

import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_community.CommunityActivity;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

import app.community.CommunityFragment;

/**
 * The banner's height on the community browser (kind 29): the list keeps that much room at its
 * bottom, so its last row is not hidden behind the banner.
 */
public final class BannerHeightListener implements FrameBannerLayout.OnHeightChangeListener {
    public final int kind;
    public final CommunityActivity activity;

    public BannerHeightListener(int kind, CommunityActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onHeightChanged(int height) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.section_content);
        if (fragment instanceof CommunityFragment) {
            CommunityFragment community = (CommunityFragment) fragment;
            community.basePaddingBottom = height;
            if (community.recyclerView != null) {
                community.updatePadding();
            }
        }
    }
}
