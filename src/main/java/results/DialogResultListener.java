package results;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.welrator.boysskins.activity_norvatra.NorvaTraActivity;

/**
 * Kind 21: the one-pack screen's answer to its rename dialog ("DialogEditName", with
 * "newPackName"): the new name becomes the screen's title.
 */
public final class DialogResultListener implements FragmentResultListener {
    public final int kind;
    public final NorvaTraActivity activity;

    public DialogResultListener(int kind, NorvaTraActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        String name = result.getString("newPackName");
        if (name == null) {
            return;
        }
        activity.viewModel.skinPath = name;
        activity.updateSkinCountTitle(activity.adapter.items.size());
    }
}
