/*
 * Observes two streams for the single-skin screen, with mode choosing the payload type. Mode 0
 * receives a loading Boolean and stops the refresh spinner when loading ends. Other modes receive
 * a SkinItem and push it into the toolbar title, the renderer, the favorite button and the view
 * model.
 */
package app.skin.callbacks;

import androidx.lifecycle.Observer;

import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;

import model.SkinItem;

public final class SkinDataObserver implements Observer {

    public final int mode;

    public final SingleSkinActivity activity;

    public SkinDataObserver(SingleSkinActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (mode) {
            case 0:
                Boolean isLoading = (Boolean) object;
                final SingleSkinActivity ctx = activity;
                // Only false acts; true leaves the spinner running.
                if (!isLoading) {
                    ctx.swipeRefresh.setRefreshing(false);
                }
                break;
            default:
                // observing skin data: (SkinItem class)
                final SkinItem resource = (SkinItem) object;
                final SingleSkinActivity ctx2 = activity;
                if (resource != null) {
                    String title = resource.getName();
                    // An unnamed skin is titled with the skin_title string, a space and its web id
                    // string.
                    if (title == null) {
                        title = ctx2.getString(R.string.skin_title) + " "
                                + resource.getWebIdStr();
                    }
                    ctx2.toolbar.setTitle(title);

                    // check if model is changed and update the renderer:
                    if (!ctx2.skinItem.getModel().equals(resource.getModel())) {
                        ctx2.renderer.updateModel(ctx2.skinBitmap, resource.isAlex(), ctx2.animating);
                    }
                    if (resource.isFavorite()) {
                        ctx2.fab.setImageResource(R.drawable.ic_favorite_white_24dp);
                    } else {
                        ctx2.fab.setImageResource(R.drawable.ic_favorite_border_white_24dp);
                    }
                    ctx2.skinItem = resource;
                    ctx2.viewModel.updateSkin(resource);
                }
        }
    }
}
