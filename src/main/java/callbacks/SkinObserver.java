/*
 * Handles the LiveData sources of the one-pack screen in one class, with kind choosing the case. A
 * non-null export status event opens the exported file or shows its message, and in both cases
 * ends the busy state. A false loading value stops the pull-to-refresh spinner. A new list is
 * passed to SkinTask kind 12 through the RecyclerView's queue. Kind 1 does nothing. Any other kind
 * treats the value as a ListState and updates the menu, the title and the adapter's delete and
 * selection flags.
 */
package callbacks;

import events.StatusEvent;

import state.ListState;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.aijob.SkinDetailViewModel;
import app.requests.SkinTask;
import app.eldaza.SkinAdapter;
import events.AppEvents;

import com.welrator.boysskins.activity_norvatra.NorvaTraActivity;

import norvatra.ui.NorvaTraTask;

import java.util.List;

// One observer class serving several LiveData sources of the activity, selected by kind.
public final class SkinObserver implements Observer {

    /**
     * Kinds 0 to 3 have their own cases; any other value casts the observed value to ListState.
     */
    private final int kind;
    private final NorvaTraActivity activity;

    public SkinObserver(NorvaTraActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                StatusEvent statusEvent = (StatusEvent) obj;
                // A null status event leaves the screen unchanged.
                if (statusEvent != null) {
                    NorvaTraActivity activity = this.activity;
                    // Drops every pending post on the screen's handler. This includes the delayed
                    // NorvaTraTask 0 from ButtonClickListener, so an export that ends within its
                    // delay never shows the screen as busy.
                    activity.handler.removeCallbacksAndMessages(null);
                    // Status 0 reads the message as the URI of the exported file and offers a
                    // chooser to open it; any other status shows the message as a toast.
                    if (statusEvent.status == 0) {
                        // The previous toast is cancelled first, so messages replace each other
                        // instead of queueing.
                        Toast toast = activity.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        Uri parse = Uri.parse(statusEvent.message);
                        Intent obtain = new Intent();
                        obtain.setAction("android.intent.action.VIEW");
                        obtain.addFlags(1);
                        obtain.setDataAndType(parse, "application/octet-stream");
                        activity.startActivity(Intent.createChooser(obtain, activity.getString(2131951720)));
                        AppEvents.pending.setValue(null);
                    } else {
                        String message = statusEvent.message;
                        Toast toast = activity.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        (activity.toast = Toast.makeText(activity.getApplicationContext(), message, 0)).show();
                        AppEvents.pending.setValue(null);
                    }
                    SkinDetailViewModel skinDetailViewModel = activity.viewModel;
                    // With busy cleared, SkinCallbacks.onSkinSelected reacts to card actions
                    // again; the swipe that ButtonClickListener disabled is enabled again.
                    skinDetailViewModel.busy.set(false);
                    activity.swipeRefreshLayout.setEnabled(true);
                    return;
                } else {
                    int i = NorvaTraActivity.DEFAULT_FLAG;
                }
                return;
            case 1:
/* FEEDS-LATER: the card style from the settings (the GL previews; the screen does not observe it yet)
                Integer num = (Integer) obj;
                NorvaTraActivity activity2 = this.activity;
                if (activity2.adapter.viewMode != num.intValue()) {
                    if (num.intValue() == 2 || num.intValue() == 3) {
                        activity2.adapter.resume();
                        activity2.glSurfaceView.onResume();
                    } else {
                        activity2.adapter.pause();
                        activity2.glSurfaceView.onPause();
                    }
                    activity2.recyclerView.p0();
                    activity2.configureRecycledViewPool(num);
                    activity2.adapter.viewMode = num.intValue();
                    activity2.handler.post(new NorvaTraTask(activity2, 1));
                    return;
                }
*/
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                NorvaTraActivity activity3 = this.activity;
                int i2 = NorvaTraActivity.DEFAULT_FLAG;
                activity3.getClass();
                // Only false stops the spinner; true leaves it as it is.
                if (bool.booleanValue()) {
                    return;
                }
                activity3.swipeRefreshLayout.setRefreshing(false);
                return;
            case 3:
                List list = (List) obj;
                NorvaTraActivity activity4 = this.activity;
                // The list is handled by SkinTask kind 12 on the RecyclerView's queue, not inside
                // this observer call.
                activity4.recyclerView.post(new SkinTask(12, activity4, list));
                return;
            default:
                ListState listState = (ListState) obj;
                NorvaTraActivity activity5 = this.activity;
                SkinDetailViewModel skinDetailViewModel2 = activity5.viewModel;
                // The menu, the scroll stop and the count title change only when the state
                // actually differs; the adapter flags below are set on every call.
                if (skinDetailViewModel2.uploadState != listState) {
                    skinDetailViewModel2.uploadState = listState;
                    activity5.invalidateOptionsMenu();
                    activity5.recyclerView.stopScroll();
                    activity5.updateSkinCountTitle(activity5.adapter.items.size());
                }
                SkinAdapter skinAdapter = activity5.adapter;
                boolean z2 = false;
                if (listState == ListState.Delete) {
                    z = true;
                } else {
                    z = false;
                }
                skinAdapter.deleteMode = z;
                // Example: Delete with selectInDeleteMode false gives deleteMode true and
                // selectionEnabled false; Normal gives deleteMode false and selectionEnabled true.
                if (!skinAdapter.selectInDeleteMode && z) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                skinAdapter.selectionEnabled = z2;
                // NorvaTraTask kind 2 is posted only when the adapter has items.
                if (!skinAdapter.items.isEmpty()) {
                    activity5.handler.post(new NorvaTraTask(activity5, 2));
                    return;
                }
                return;
        }
    }
}
