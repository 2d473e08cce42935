/*
 * Handles the clicks of SkinEditDialog2. Kinds 0 and 1 call selectModel with true and false, kind
 * 2 closes the dialog, and any other kind saves. Saving logs an analytics event, may send the
 * typed name as a tag request for web skins in test mode, and then runs the save on the background
 * executor. The dialog closes only when the future handed to the save task yields true.
 */
package app.skins.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.welrator.boysskins.App;

import java.text.BreakIterator;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import model.SkinCategory;

import androidx.core.os.BundleKt;

import app.skins2.DispatchRunnable;

import app.futures.BitmapFuture;

import app.ads2.AdSettings;
import app.callbacks.LoadCallback;
import app.requests.AddTagRequest;

import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;

public final class SkinEditClickListener implements View.OnClickListener {
    public final int kind;
    public final SkinEditDialog2 owner;

    public SkinEditClickListener(SkinEditDialog2 skinEditDialog2, int kind) {
        this.kind = kind;
        this.owner = skinEditDialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.owner.skinViewModel.selectModel(true);
                break;
            case 1:
                this.owner.skinViewModel.selectModel(false);
                break;
            case 2:
                this.owner.dismiss();
                break;
            default:
                SkinEditDialog2 skinEditDialog2 = this.owner;
                // Skipped when the fragment is no longer added, because requireActivity would then
                // throw.
                if (skinEditDialog2.isAdded()) {
                    Bundle bundle = BundleKt.bundleOf(new kotlin.Pair<>("item_name", "edit_save"));
                    App.analytics.logEvent("skin_edit", bundle);
                    android.support.v4.media.session.a_2.J(skinEditDialog2.requireActivity().getApplicationContext(), skinEditDialog2.nameField);
                    // skinName is the field text after it passes through a_2.f. Both the tag
                    // request and the non-custom save below use this value.
                    String skinName = android.support.v4.media.session.a_2.f(skinEditDialog2.nameField.getText().toString());
                    // The tag request is sent only when testMode is set, the category equals the
                    // Web value and the name is non-empty. It runs in addition to the save below,
                    // and its result has no effect on whether the dialog closes.
                    if (AdSettings.testMode && skinEditDialog2.skinItem.getCategory().equals(SkinCategory.Web.getValue()) && !skinName.isEmpty()) {
                        // Count user-perceived characters rather than UTF-16 units
                        BreakIterator characterIterator = BreakIterator.getCharacterInstance(Locale.ROOT);
                        characterIterator.setText(skinName);
                        characterIterator.first();
                        int charCount = 0;
                        // Each next() moves to the following boundary until it returns DONE (-1).
                        // For "abc" it returns 1, 2 and 3 and then -1, which gives a count of 3. A
                        // letter followed by a combining accent counts as one character.
                        while (characterIterator.next() != -1) {
                            charCount++;
                        }
                        // Needs more than two characters, so a name such as "ab" is never tagged.
                        // The a_2.n check on the name must also be false.
                        if (charCount > 2 && !android.support.v4.media.session.a_2.n(skinName)) {
                            boolean isIntName = false;
                            if (!skinName.isEmpty()) {
                                // Names that parse as an int, such as "123" or "-7", are not
                                // tagged. "12a" fails to parse, so it is tagged.
                                try {
                                    Integer.parseInt(skinName);
                                    isIntName = true;
                                } catch (NumberFormatException ignoredException) {
                                }
                            }
                            if (!isIntName) {
                                String webIdStr = skinEditDialog2.skinItem.getWebIdStr();
                                BitmapFuture future = new BitmapFuture();
                                // Both callbacks complete the same future, built with kinds 5 and
                                // 6, and nothing in this method reads that future.
                                Request<?> networkRequest = new AddTagRequest(new LoadCallback(future, 5), new LoadCallback(future, 6), webIdStr, skinName);
                                networkRequest.setShouldCache(false);
                                // This Volley policy allows a 7000 ms initial timeout, at most one
                                // retry and a backoff multiplier of 0.2. Caching is off, so every
                                // save sends a fresh request, and connection errors are retried as
                                // well.
                                networkRequest.setRetryPolicy(new DefaultRetryPolicy(7000, 1, 0.2F));
                                networkRequest.setShouldRetryConnectionErrors(true);
                                App.requestQueue.add(networkRequest);
                            }
                        }
                    }
                    // With no view model nothing is saved and the dialog stays open.
                    if (skinEditDialog2.skinViewModel != null) {
                        try {
                            boolean isSaved = false;
                            // Custom skins are saved through DispatchRunnable with the label
                            // "Alex" when alexSelected holds TRUE. They get "Steve" otherwise,
                            // including when that value is null. Skins in other categories save
                            // the typed name through SkinBackgroundTask.
                            if (skinEditDialog2.skinItem.getCategory().equals(SkinCategory.Custom.getValue())) {
                                if (Boolean.TRUE.equals(skinEditDialog2.skinViewModel.alexSelected.getValue())) {
                                    isSaved = true;
                                }
                                Context context = skinEditDialog2.getContext();
                                String str = isSaved ? "Alex" : "Steve";
                                BitmapFuture future = new BitmapFuture();
                                App.backgroundExecutor.execute(new DispatchRunnable(skinEditDialog2, context, str, future, 15));
                                // The background task reports its Boolean outcome through the
                                // future, and any result other than true leaves the dialog open.
                                if ((Boolean) future.get()) {
                                    skinEditDialog2.dismiss();
                                }
                            } else {
                                BitmapFuture future = new BitmapFuture();
                                App.backgroundExecutor.execute(new SkinBackgroundTask(skinEditDialog2, skinName, future, 0));
                                if ((Boolean) future.get()) {
                                    skinEditDialog2.dismiss();
                                }
                            }
                        } catch (InterruptedException | ExecutionException ignoredV) {
                            if (ignoredV instanceof InterruptedException) {
                                Thread.currentThread().interrupt();
                            }
                            Log.w("SkinEditClickListener", "Skin save failed", ignoredV);
                            break;
                        }
                    }
                }
                break;
        }
    }
}
