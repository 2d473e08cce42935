package listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.room.util.DBUtil;

import app.skin.db.SkinInsertTask;
import app.skins.storage.SkinFileUtils;

import com.welrator.boysskins.App;

import favorite.MainFragment;

import model.SkinItem;

/**
 * The add-skin dialog's answer ("AddMySkinDialog": skinName, skinModel, bitmap) to the custom
 * skins list (kind 6): on the background executor the PNG goes into files/saved_skins and a Custom
 * skin with that name and model into skinItems; the list follows the table.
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
        long time = System.currentTimeMillis();
        SkinItem skin = new SkinItem();
        skin.setCategory("Custom");
        skin.setName(bundle.getString("skinName"));
        skin.setModel(bundle.getString("skinModel"));
        skin.setFileName("Custom_" + time);
        skin.setTime(time);
        App.backgroundExecutor.execute(() -> {
            if (SkinFileUtils.cacheBitmap(context, bitmap, skin.getFileName())) {
                DBUtil.performBlocking(App.database, false, true, new SkinInsertTask(App.database.skinItemDao(), skin, 0));
            }
        });
    }
}
