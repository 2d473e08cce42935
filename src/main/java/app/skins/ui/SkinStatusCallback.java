/*
 * Reacts to three kinds of input for SkinFragment. Kind 0 takes a StatusEvent and acts on its
 * status code. Kind 1 stores a selected tab index and keeps the spinner in step with it. Any other
 * kind clears the pack view model's pending flag when it receives true. Every branch returns
 * Unit.INSTANCE.
 */
package app.skins.ui;

import android.os.Handler;

import base.Unit;

import events.StatusEvent;

import functions.Function1;

import runtime.Preconditions;

import app.aijob.DetailViewModel;
import app.aijob.SkinEditorViewModel;
import app.skins.storage.SkinFileUtils;

public final class SkinStatusCallback implements Function1 {
    public final int kind;
    public final SkinFragment owner;

    public SkinStatusCallback(SkinFragment skinFragment, int kind) {
        this.kind = kind;
        this.owner = skinFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                SkinFragment skinFragment = this.owner;
                Handler handler = skinFragment.mainHandler;
                StatusEvent statusEvent = (StatusEvent) obj;
                // A null event is ignored. Each status check tests for null first, so a null
                // status falls through to the last branch: pending posts are cleared, null is
                // posted to resultLiveData and busy is set to false.
                if (statusEvent != null) {
                    Integer status = statusEvent.status;
                    if (status != null && status.intValue() == 4) {
                        // Status 4 matters only for the skin being shown. For that skin,
                        // SkinTaskRunnable action 2 runs 200 ms later and sets busy unless
                        // applying is enabled. Events for other skins are dropped.
                        if (statusEvent.skinId == skinFragment.getItemViewModel().skin.getWebIdInt()) {
                            handler.postDelayed(new SkinTaskRunnable(skinFragment, 2), 200L);
                        }
                    } else {
                        Integer status1 = statusEvent.status;
                        if (status1 != null && status1.intValue() == 1) {
                            // For the skin being shown, status 1 cancels every pending post on the
                            // handler, including a delayed action 2 left by status 4. It then
                            // registers the download and clears busy. For any other skin, only the
                            // null result is posted.
                            if (statusEvent.skinId == skinFragment.getItemViewModel().skin.getWebIdInt()) {
                                handler.removeCallbacksAndMessages(null);
                                skinFragment.getPackViewModel();
                                DetailViewModel.registerDownload(skinFragment.getItemViewModel().skin);
                                SkinFileUtils.resultLiveData.postValue(null);
                                skinFragment.getItemViewModel().busy.set(false);
                            } else {
                                SkinFileUtils.resultLiveData.postValue(null);
                            }
                        } else {
                            Integer status2 = statusEvent.status;
                            // Status 3 toasts the event's own message, and status 2 toasts a fixed
                            // string resource. Both, like any other code, then cancel pending
                            // posts, post null to resultLiveData and clear busy.
                            if (status2 == null || status2.intValue() != 3) {
                                Integer status3 = statusEvent.status;
                                if (status3 == null || status3.intValue() != 2) {
                                    handler.removeCallbacksAndMessages(null);
                                    SkinFileUtils.resultLiveData.postValue(null);
                                    skinFragment.getItemViewModel().busy.set(false);
                                } else {
                                    handler.removeCallbacksAndMessages(null);
                                    String text = skinFragment.getString(2131952105);
                                    Preconditions.checkExpressionValue(text, "getString(...)");
                                    skinFragment.showToast(text);
                                    SkinFileUtils.resultLiveData.postValue(null);
                                    skinFragment.getItemViewModel().busy.set(false);
                                }
                            } else {
                                handler.removeCallbacksAndMessages(null);
                                String message = statusEvent.message;
                                Preconditions.checkExpressionValue(message, "message");
                                skinFragment.showToast(message);
                                SkinFileUtils.resultLiveData.postValue(null);
                                skinFragment.getItemViewModel().busy.set(false);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Integer index = (Integer) obj;
                SkinFragment skinFragment2 = this.owner;
                SkinEditorViewModel itemViewModel = skinFragment2.getItemViewModel();
                Preconditions.checkNotNull(index);
                // The tab index is stored on the view model first. The spinner is then moved only
                // when a matching entry exists (position >= 0) and differs from the current
                // selection.
                itemViewModel.tabIndex = index;
                int position = skinFragment2.getSpinnerAdapter().positionOf(index);
                if (position >= 0 && skinFragment2.getSpinner().getSelectedItemPosition() != position) {
                    skinFragment2.getSpinner().setSelection(position);
                }
                return Unit.INSTANCE;
            default:
                // Only true clears pending, and false leaves it unchanged. A null value would fail
                // with a NullPointerException when it is unboxed.
                if (((Boolean) obj).booleanValue()) {
                    this.owner.getPackViewModel().pending = false;
                }
                return Unit.INSTANCE;
        }
    }
}
