package clicks;

import android.view.View;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_norvatra.NorvaTraActivity;

import java.util.ArrayList;

import albums.AlbumExporter;
import norvatra.ui.NorvaTraTask;

/**
 * Kind 7: the one-pack screen's action button, which exports the pack's skins as a pack file for
 * the game ("BoysSkins_<seconds>"). The result comes back on AlbumExporter.status, which the screen
 * observes; the screen is marked busy (NorvaTraTask 0) when the export takes longer than a moment.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /** How long an export may run before the screen shows itself busy. */
    private static final long BUSY_DELAY_MS = 300;

    public final int kind;
    public final NorvaTraActivity activity;

    public ButtonClickListener(int kind, NorvaTraActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.adapter.items.isEmpty()) {
            activity.showToast(R.string.pack_empty);
            return;
        }
        if (AlbumExporter.running) {
            return;
        }
        AlbumExporter.running = true;
        ArrayList skins = new ArrayList<>(activity.adapter.items);
        String packName = activity.viewModel.skinPath;
        String album = "BoysSkins_" + System.currentTimeMillis() / 1000L;
        activity.swipeRefreshLayout.setEnabled(false);
        activity.handler.postDelayed(new NorvaTraTask(activity, 0), BUSY_DELAY_MS);
        App.backgroundExecutor.execute(() -> AlbumExporter.saveAlbum(activity.getApplicationContext(), album, skins, packName));
    }
}
