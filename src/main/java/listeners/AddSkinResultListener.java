package listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.room.util.DBUtil;

import com.welrator.boysskins.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.skin.db.SkinRepository2;
import favorite.MainFragment;
import model.SkinItem;

/**
 * The add-skin dialog's answer ("AddMySkinDialog": skinName, skinModel, bitmap) for the custom
 * skins list (kind 6): writes the PNG into saved_skins and adds a Custom skin to skinItems, on the
 * background executor. The list follows the table.
 */
public final class AddSkinResultListener implements FragmentResultListener {
    public final int kind;
    public final MainFragment fragment;

    public AddSkinResultListener(int kind, MainFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        Bitmap bitmap = bundle.getParcelable("bitmap");
        Context context = fragment.getContext();
        if (bitmap == null || context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        String name = bundle.getString("skinName");
        String model = bundle.getString("skinModel");
        App.backgroundExecutor.execute(() -> save(appContext, name, model, bitmap));
    }

    public static void save(Context context, String name, String model, Bitmap bitmap) {
        long time = System.currentTimeMillis();
        String fileName = "custom_" + time;
        File dir = new File(context.getFilesDir(), "saved_skins");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        SkinItem item = new SkinItem();
        item.setCategory("Custom");
        item.setName(name);
        item.setModel(model);
        item.setFileName(fileName);
        item.setTime(time);
        item.setSaveTime(time);
        SkinRepository2 repository = App.database.skinItemDao();
        DBUtil.performBlocking(repository.database, false, true, connection -> {
            repository.insertAdapter.insert(connection, item);
            return null;
        });
    }
}
