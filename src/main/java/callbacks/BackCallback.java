package callbacks;

import androidx.activity.OnBackPressedCallback;

import com.welrator.boysskins.activity_community.CommunityActivity;

/**
 * The back press of a screen (kind 7: the community browser, which closes without a result).
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackCallback(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        ((CommunityActivity) target).finish();
    }
}
