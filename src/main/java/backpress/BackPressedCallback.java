package backpress;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.welrator.boysskins.activity_norvatra.NorvaTraActivity;

import state.ListState;

/**
 * Kind 9: back on the one-pack screen. While skins are being deleted it leaves the delete mode;
 * otherwise the screen closes and hands its list position ("adapterPos") back as an OK result.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final NorvaTraActivity activity;

    public BackPressedCallback(int kind, NorvaTraActivity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.viewModel.uploadStateLive.getValue() == ListState.Delete) {
            activity.viewModel.uploadStateLive.setValue(ListState.Normal);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("adapterPos", activity.adapterPos);
        activity.setResult(NorvaTraActivity.RESULT_OK, intent);
        activity.finish();
    }
}
