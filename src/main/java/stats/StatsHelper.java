package stats;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import model.SkinItem;

/**
 * Fetches ahead the card images of loaded skins that are not on screen yet, so scrolling to them
 * shows them at once: each skin's preview (imgPreview + "?" + model, the URL the card asks for)
 * goes into Glide's caches. Set items, then run it on a background thread.
 */
public final class StatsHelper implements Runnable {
    public final Context context;
    public volatile List items;

    public StatsHelper(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        List list = items;
        if (list == null) return;
        RequestManager glide = Glide.with(context);
        for (Object entry : list) {
            SkinItem skin = (SkinItem) entry;
            if (skin.getImgPreview() != null) {
                glide.load(skin.getImgPreview() + "?" + skin.getModel()).preload();
            }
        }
    }
}
