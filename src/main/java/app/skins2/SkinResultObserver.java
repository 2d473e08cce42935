/*
 * Reacts to two LiveData streams of SaveSkinDialog: mode 0 receives a Bitmap and any other mode
 * receives an UploadResponse. The bitmap path checks the image size and queues a ScaledBitmapTask
 * on the background executor. The response path clears the loading flag and turns the response
 * code into a toast, a status message with a shake, or share and block steps for codes 0 and 3.
 * Both paths return early unless the dialog is added and its binding is set, so values that arrive
 * after the view is gone change nothing.
 */
package app.skins2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.welrator.boysskins.App;
import com.welrator.boysskins.models.volley_upload.UploadResponse;

import app.ads2.AdSettings;
import app.aijob.SkinUploadViewModel;
import model.SkinItem;

public final class SkinResultObserver implements Observer {
    public final int mode;
    public final SaveSkinDialog owner;

    public SkinResultObserver(SaveSkinDialog saveSkinDialog, int mode) {
        this.mode = mode;
        this.owner = saveSkinDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                if (bitmap != null) {
                    SaveSkinDialog saveSkinDialog = this.owner;
                    SkinItem skinItem = saveSkinDialog.skinItem;
                    // Without a skinItem there is no model to pass on, so the bitmap is ignored.
                    if (skinItem == null) {
                        return;
                    }
                    String model = skinItem.getModel();
                    if (saveSkinDialog.isAdded() && saveSkinDialog.binding != null) {
                        saveSkinDialog.statusText.setText("");
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // only 64x64, 128x128 and 64x32 skins are accepted
                        if (width == height) {
                            if (width != 64 && width != 128) {
                                Toast.makeText(saveSkinDialog.requireContext(), 2131952153, 0).show();
                                return;
                            }
                        } else if (width != 64 || height != 32) {
                            Toast.makeText(saveSkinDialog.requireContext(), 2131952153, 0).show();
                            return;
                        }
                        Resources resources = saveSkinDialog.getResources();
                        float density = resources.getDisplayMetrics().density;
                        // The dimension is truncated to whole pixels. Skins 64 or 128 pixels high
                        // target the full dimension and a 32-pixel-high skin half of it, for
                        // example 200 and 100.
                        int dimension = (int) resources.getDimension(2131166287);
                        int targetHeight = bitmap.getHeight() > 32 ? dimension : dimension / 2;
                        // Scaling runs off the main thread and receives the owner, the bitmap,
                        // both sizes, the display density and the model.
                        App.backgroundExecutor.execute(new ScaledBitmapTask(saveSkinDialog, bitmap, dimension, targetHeight, density, model));
                        return;
                    }
                    return;
                }
                return;
            default:
                UploadResponse uploadResponse = (UploadResponse) obj;
                if (uploadResponse != null) {
                    SaveSkinDialog saveSkinDialog2 = this.owner;
                    if (saveSkinDialog2.isAdded() && saveSkinDialog2.binding != null) {
                        // Cleared before the code is examined, so any response, even one with a
                        // code outside -1 to 5, ends the loading state.
                        saveSkinDialog2.viewModel.isLoading.set(false);
                        switch (uploadResponse.getCode()) {
                            case -1:
                                // Code -1 shows the message text from the response as it is.
                                Toast.makeText(saveSkinDialog2.getContext(), uploadResponse.getMessage(), 0).show();
                                break;
                            case 0:
                                try {
                                    // Code 0 carries the new web id as its message, and the id is
                                    // stored on skinItem before the update task is queued. A
                                    // non-numeric message gets the same status text and shake as
                                    // code 4.
                                    int webId = Integer.parseInt(uploadResponse.getMessage());
                                    SkinItem skinItem2 = saveSkinDialog2.skinItem;
                                    skinItem2.setWebId(webId);
                                    App.backgroundExecutor.execute(new SkinUpdateRunnable(saveSkinDialog2, 0));
                                    Toast.makeText(saveSkinDialog2.getActivity(), 2131951669, 0).show();
                                    saveSkinDialog2.showShareDialog(webId);
                                    break;
                                } catch (NumberFormatException e) {
                                    saveSkinDialog2.statusText.setText(2131951666);
                                    SaveSkinDialog.shake(saveSkinDialog2.statusText);
                                    break;
                                }
                            case 1:
                                saveSkinDialog2.statusText.setText(2131951662);
                                SaveSkinDialog.shake(saveSkinDialog2.statusText);
                                break;
                            case 2:
                                saveSkinDialog2.statusText.setText(2131951663);
                                SaveSkinDialog.shake(saveSkinDialog2.statusText);
                                break;
                            case 3:
                                saveSkinDialog2.statusText.setText(2131951664);
                                SaveSkinDialog.shake(saveSkinDialog2.statusText);
                                // Code 3 marks both the view model and its skin as blocked. The
                                // ShareSkinDialogBlock result is posted only while the activity
                                // exists and is not finishing.
                                SkinUploadViewModel skinUploadViewModel = saveSkinDialog2.viewModel;
                                skinUploadViewModel.blockedFlag.set(true);
                                skinUploadViewModel.skin.setBlock(1);
                                if (saveSkinDialog2.getActivity() != null && !saveSkinDialog2.getActivity().isFinishing()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("block", true);
                                    saveSkinDialog2.getParentFragmentManager().setFragmentResult("ShareSkinDialogBlock", bundle);
                                    break;
                                }
                                break;
                            case 4:
                                saveSkinDialog2.statusText.setText(2131951666);
                                SaveSkinDialog.shake(saveSkinDialog2.statusText);
                                break;
                            case 5:
                                // Code 5 sets AdSettings.adsDisabled to false and sets the blocked
                                // flag before showing its status text.
                                AdSettings.adsDisabled = false;
                                saveSkinDialog2.viewModel.blockedFlag.set(true);
                                saveSkinDialog2.statusText.setText(2131952152);
                                SaveSkinDialog.shake(saveSkinDialog2.statusText);
                                break;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
