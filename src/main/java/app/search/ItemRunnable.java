/*
 * Opens a skin in two modes. Mode 0 runs off the main thread: it looks the item up in the database
 * by its web id in the Web category, then posts a mode-1 copy carrying the result to the
 * activity's main handler. Any other mode opens its item at the stored list position.
 */
package app.search;

import model.SkinCategory;
import model.SkinItem;

import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_search.SearchActivity;

public final class ItemRunnable implements Runnable {

	public final int mode;
	public final SearchActivity activity;
	public final SkinItem item;
	public final int position;

	public ItemRunnable(SearchActivity activity, SkinItem item, int pos, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.item = item;
		this.position = pos;
	}

	@Override
	public final void run() {
		switch(mode) {
			case 0:
                int i2 = SearchActivity.defaultIndex;
                SearchActivity host = activity;
                int webIdInt = item.getWebIdInt();
                String value = SkinCategory.Web.getValue();
                // The looked-up row, not the tapped item, is what mode 1 opens, and the list
                // position is carried along unchanged.
                SkinItem loaded = App.database.skinItemDao().findSkinItem(webIdInt, value);
				host.mainHandler.post(new ItemRunnable(activity, loaded, position, 1));
				break;
			default:
				int i3 = SearchActivity.defaultIndex;
                activity.openSkin(item, position);
				break;
		}
	}
}
