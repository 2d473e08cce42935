package callbacks;

import androidx.activity.OnBackPressedCallback;

import com.welrator.boysskins.activity_community.CommunityActivity;

/**
 * Back on the community browser (kind 7): the browser closes without picking a skin.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final CommunityActivity activity;

    public BackCallback(int kind, CommunityActivity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
