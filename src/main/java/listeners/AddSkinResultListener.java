package listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.welrator.boysskins.App;

import favorite.MainFragment;

import saving.SaveSkinTask;

/**
 * The add-skin dialog's answer ("AddMySkinDialog": skinName, skinModel, bitmap) to the custom
 * skins list (kind 6): on the background executor the PNG becomes a Custom skin with that name and
 * model (SaveSkinTask.saveCustomSkin); the list follows the table.
 */
public final class AddSkinResultListener implements FragmentResultListener {
    public final MainFragment fragment;

    /** kind is 6, the custom skins list's; the listener has no other. */
    public AddSkinResultListener(int kind, MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        Bitmap bitmap = bundle.getParcelable("bitmap");
        Context context = fragment.getAppContext();
        if (bitmap == null || context == null) {
            return;
        }
        App.backgroundExecutor.execute(() -> SaveSkinTask.saveCustomSkin(context, bitmap, bundle.getString("skinName"), bundle.getString("skinModel")));
    }
}
