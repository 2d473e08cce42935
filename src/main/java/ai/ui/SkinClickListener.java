/*
 * One click listener whose kind says how to cast target and argument. Kinds 0 and 1 forward a
 * string to a SkinListAdapter's listener or a SkinAdapter's callback. Kind 2 reads a
 * SingleSkinActivity item's current favorite flag, shows a toast chosen by that flag, and launches
 * AddFavoriteTask kind 1 when the flag is set and kind 0 when it is clear. The default kind
 * confirms an upload-rules dialog only if its checkbox is ticked.
 */
package ai.ui;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.Toast;

import app.aijob.DetailViewModel;
import model.SkinItem;
import app.preferences.UserPreferencesRepository;
import app.requests.AiApi;
import app.skin.db.AddFavoriteTask;
import app.skins.ui.UploadRulesDialog;
import app.ui.reminder.ReminderCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;

public final class SkinClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SkinClickListener(int kind, Object target, Object argument) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SkinListAdapter skinListAdapter = (SkinListAdapter) target;
                String message = (String) argument;
                skinListAdapter.listener.invoke(message);
                break;
            }
            case 1: {
                SkinAdapter skinAdapter = (SkinAdapter) target;
                String message = (String) argument;
                ((Function1) skinAdapter.callback).invoke(message);
                break;
            }
            case 2: {
                SingleSkinActivity singleSkinActivity = (SingleSkinActivity) target;
                String message = (String) argument;
                // The toast text is the argument, a space, then one of two resource strings chosen
                // by the flag; the flag is only read here and never changed.
                if (singleSkinActivity.skinItem.isFavorite()) {
                    String text = new StringBuilder(message).append(" ").append(singleSkinActivity.getResources().getString(2131951790)).toString();
                    Toast toast = singleSkinActivity.toast;
                    // The previous toast is cancelled before a new one is shown, so rapid taps
                    // replace the message instead of queueing toasts; the new toast is stored for
                    // the next tap.
                    if (toast != null) {
                        toast.cancel();
                    }
                    (singleSkinActivity.toast = Toast.makeText(singleSkinActivity.getApplicationContext(), text, 0)).show();
                } else {
                    String text = new StringBuilder(message).append(" ").append(singleSkinActivity.getResources().getString(2131951789)).toString();
                    Toast toast = singleSkinActivity.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    (singleSkinActivity.toast = Toast.makeText(singleSkinActivity.getApplicationContext(), text, 0)).show();
                }
                DetailViewModel detailViewModel = singleSkinActivity.viewModel;
                SkinItem skinItem = singleSkinActivity.skinItem;
                // Throws if the activity's viewModel is null, before any task is launched.
                detailViewModel.getClass();
                if (skinItem.isFavorite()) {
                    int intId = skinItem.getIntId();
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Each launch creates a new IO scope not tied to the activity, so the database
                    // task keeps running after the activity closes.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddFavoriteTask(intId, null, 1));
                } else {
                    int intId = skinItem.getIntId();
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddFavoriteTask(intId, null, 0));
                    // App.pendingFlags limits the remote incrementFavorite call to once per item
                    // id while the entry stays set; the first favorite sets it and later ones skip
                    // the call.
                    if (!App.pendingFlags.get(skinItem.getIntId())) {
                        App.pendingFlags.put(skinItem.getIntId(), true);
                        String category = skinItem.getCategory();
                        AiApi.incrementFavorite(skinItem.getWebIdInt(), category);
                    }
                }
                break;
            }
            default: {
                UploadRulesDialog uploadRulesDialog = (UploadRulesDialog) target;
                CheckBox checkBox = (CheckBox) argument;
                // Nothing happens once the dialog is detached, because requireContext would throw
                // then.
                if (uploadRulesDialog.isAdded()) {
                    App app = (App) uploadRulesDialog.requireContext().getApplicationContext();
                    if (!checkBox.isChecked()) {
                        // An unticked box is shaken and the dialog stays open, so the rules must
                        // be accepted first.
                        checkBox.startAnimation(AnimationUtils.loadAnimation(app, com.welrator.boysskins.R.anim.shake));
                    } else {
                        UserPreferencesRepository userRepository = app.userRepository;
                        // ReminderCoroutine kind 11 runs in the repository's own scope, so it
                        // outlives the dialog; sendResult(true) does not wait for it.
                        BuildersKt.launch(userRepository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderCoroutine(userRepository, null, 11));
                        uploadRulesDialog.sendResult(true);
                    }
                }
            }
        }
    }
}
