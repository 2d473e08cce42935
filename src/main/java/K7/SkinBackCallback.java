package K7;

import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.OnBackPressedCallback;

import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;

/**
 * Back on the skin detail screen (kind 8), like its up button: the list gets back the position it
 * passed in and the skin as it is now (counters, favourite), and the screen slides down.
 */
public final class SkinBackCallback extends OnBackPressedCallback {
    public final int kind;
    public final SingleSkinActivity activity;

    public SkinBackCallback(int kind, SingleSkinActivity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        SingleSkinActivity a = activity;
        Intent result = new Intent();
        result.putExtra("adapterPos", a.adapterPos);
        if (a.skinItem != null) {
            result.putExtra("skinItem", (Parcelable) a.skinItem);
        }
        a.setResult(SingleSkinActivity.RESULT_OK, result);
        a.finish();
        a.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_down);
    }
}
