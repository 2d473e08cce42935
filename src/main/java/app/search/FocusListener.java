/*
 * Reacts to focus changes on a search view's field. Gaining focus puts an image on the given icon.
 * Losing focus clears the icon and, when the view model's two filter strings differ, either starts
 * a search if the app reports a connection or shows a short error toast instead.
 */
package app.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.aijob.SkinListViewModel;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_search.SearchActivity;

public final class FocusListener implements View.OnFocusChangeListener {

	public final SearchActivity activity;
	public final ImageView icon;

	public FocusListener(SearchActivity activity, ImageView imageView) {
		this.activity = activity;
		this.icon = imageView;
	}

	@Override
	public final void onFocusChange(View view, boolean z) {
		int i = SearchActivity.defaultIndex;
		SearchActivity host = activity;
		host.getClass();
		ImageView imageView = icon;
		if (z) {
			imageView.setImageResource(R.drawable.app_ads_for_apk_6);
		} else {
			imageView.setImageResource(0);
			SkinListViewModel viewModel = host.viewModel;
			// Equal filters mean nothing has changed since the last search, so leaving the field
			// does nothing; for example, both filters "cat" triggers no search.
			if (!viewModel.norvaTraFilter.equals(viewModel.skinNameFilter)) {
				if (App.appState.isConnected) {
					host.startSearch();
					return;
				}
				String string = host.getString(R.string.action_error);
				Toast toast = host.toast;
				// Any toast still showing is cancelled first so repeated focus losses don't queue
				// up toasts. The new one is stored in host.toast so the next call can cancel it.
				if (toast != null) {
					toast.cancel();
				}
				host.toast = Toast.makeText(host.getApplicationContext(), string, 0);
				host.toast.show();
			}
		}
	}
}
