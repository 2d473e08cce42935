package dialogs;

import android.content.DialogInterface;

import com.welrator.boysskins.App;

import favorite.DeferredTask;
import favorite.MainFragment;

/**
 * The custom skins list's remove dialog, positive button (kind 1): deletes the listed skins and
 * their files on the background executor and leaves the delete mode.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainFragment fragment;

    public DialogClickListener(int kind, MainFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        App.backgroundExecutor.execute(new DeferredTask(fragment, 1));
        fragment.clearSelection();
    }
}
