package app.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.community.CommunityFragmentBase;

import com.android.volley.toolbox.ImageRequest;
import com.welrator.boysskins.App;

import kotlin.jvm.functions.Function0;

import model.SkinItem;

/**
 * A skin card's tap (kind 4: the community picker). The skin's texture is loaded and handed back
 * to the caller as the activity result (extras skinItem and bitmapItem), as long as the list is
 * still attached and its activity not finishing; the picker's counter shows the load meanwhile.
 * A failed load shows a toast and leaves the picker open.
 * Kind 6 (the search grid's check) and kind 11 (the one-pack screen's grid): whether the screen is resumed.
 */
public final class SkinCardBinder implements Function0<Boolean> {
    public final int kind;
    public final Object target;

    public SkinCardBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Boolean invoke() {
        return ((LifecycleOwner) target).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public void onItemClick(SkinItem item) {
        CommunityFragmentBase fragment = (CommunityFragmentBase) target;
        fragment.getFilterViewModel().countState.setValue(1);
        ImageRequest request = new ImageRequest(item.getImgModel(), bitmap -> deliver(fragment, item, bitmap),
                0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, error -> failed(fragment));
        request.setShouldCache(false);
        App.requestQueue.add(request);
    }

    private static void deliver(CommunityFragmentBase fragment, SkinItem item, Bitmap bitmap) {
        fragment.getFilterViewModel().countState.setValue(0);
        FragmentActivity activity = fragment.getActivity();
        if (fragment.isAdded() && activity != null && !activity.isFinishing()) {
            Intent result = new Intent();
            result.putExtra("skinItem", item);
            result.putExtra("bitmapItem", bitmap);
            activity.setResult(-1, result);
            activity.finish();
        }
    }

    private static void failed(CommunityFragmentBase fragment) {
        fragment.getFilterViewModel().countState.setValue(0);
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (fragment.toast != null) {
            fragment.toast.cancel();
        }
        fragment.toast = Toast.makeText(activity, "Failed to load skin", Toast.LENGTH_SHORT);
        fragment.toast.show();
    }
}
