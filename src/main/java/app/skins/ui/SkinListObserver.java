/*
 * Observes two LiveData streams for SkinFragment, chosen by kind. Kind 0 receives a list, refills
 * the spinner adapter and moves the spinner to the entry for ConsentState.priority. Any other kind
 * receives a SkinItem and starts or pauses the loading animation by posting a SkinTaskRunnable to
 * the fragment's main handler.
 */
package app.skins.ui;

import android.os.Handler;

import androidx.lifecycle.Observer;

import model.SkinCategory;
import model.SkinItem;

import runtime.Preconditions;

import app.requests.ConsentState;

import java.util.List;

public final class SkinListObserver implements Observer {
    public final int kind;
    public final SkinFragment owner;

    public SkinListObserver(SkinFragment skinFragment, int kind) {
        this.kind = kind;
        this.owner = skinFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                SkinFragment skinFragment = this.owner;
                List list = (List) obj;
                skinFragment.getSpinnerAdapter().clear();
                SkinItemAdapter spinnerAdapter = skinFragment.getSpinnerAdapter();
                // The adapter has already been cleared by the time the list is checked and added.
                Preconditions.checkNotNull(list);
                spinnerAdapter.addAll(list);
                skinFragment.getSpinnerAdapter().notifyDataSetChanged();
                int position = skinFragment.getSpinnerAdapter().positionOf(ConsentState.priority);
                // A negative position means there is no matching entry, and the selection changes
                // only when it differs from the current one.
                if (position >= 0 && skinFragment.getSpinner().getSelectedItemPosition() != position) {
                    skinFragment.getSpinner().setSelection(position);
                }
                break;
            default:
                SkinFragment skinFragment2 = this.owner;
                Handler handler = skinFragment2.mainHandler;
                SkinItem skinItem = (SkinItem) obj;
                // Pauses the animation (action 1) when the item is missing or unsaved and the
                // category is not Custom, but only if it is running. Otherwise it plays (action
                // 0), but only if the animation is stopped. In the remaining cases nothing is
                // posted.
                if ((skinItem == null || !skinItem.isSaved()) && !Preconditions.areEqual(skinFragment2.getItemViewModel().skin.getCategory(), SkinCategory.Custom.getValue())) {
                    if (skinFragment2.getBinding().animationView.isAnimating()) {
                        handler.post(new SkinTaskRunnable(skinFragment2, 1));
                        break;
                    }
                } else if (!skinFragment2.getBinding().animationView.isAnimating()) {
                    handler.post(new SkinTaskRunnable(skinFragment2, 0));
                    break;
                }
                break;
        }
    }
}
