/*
 * Holds the views of the save-skin sheet, looked up by id once in the constructor, plus a view
 * model reference that callers set and read. No binding expressions run here. executeBindings does
 * nothing, hasPendingBindings returns false and field changes are refused, so the code holding
 * these fields makes every view update itself. Create it through inflate, which inflates the
 * layout and wraps the root it returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.welrator.boysskins.R;

import app.aijob.SkinEditorViewModel;
import app.databinding.DataBindingBase;

/**
 * Binding of bottom_dialog_save_skin, the save sheet: its preview area, the gallery and pack
 * buttons, the pack spinner, the "new pack" link and the saved-in-pack animation. The view model
 * is its one variable.
 */
public class BottomDialogSaveSkinBinding extends DataBindingBase {
    public final View layoutPreview;
    public final View btnClose;
    public final View btnPackIcon;
    public final View btnGallery;
    public final View btnSave;
    public final View btnGalleryIcon;
    public final View btnPack;
    public final TextView tvNewPack;
    public final Spinner spinner;
    public final LottieAnimationView animationView;
    public SkinEditorViewModel mViewModel;

    /**
     * Each view comes from findViewById on the inflated root, so an id missing from the layout
     * leaves its field null here rather than failing at once.
     */
    public BottomDialogSaveSkinBinding(View view) {
        super(0, view, null);
        layoutPreview = view.findViewById(R.id.layout_preview);
        btnClose = view.findViewById(R.id.btn_close);
        btnPackIcon = view.findViewById(R.id.btn_pack_icon);
        btnGallery = view.findViewById(R.id.btn_gallery);
        btnSave = view.findViewById(R.id.btn_save);
        btnGalleryIcon = view.findViewById(R.id.btn_gallery_icon);
        btnPack = view.findViewById(R.id.btn_pack);
        tvNewPack = view.findViewById(R.id.tv_new_pack);
        spinner = view.findViewById(R.id.spinner);
        animationView = view.findViewById(R.id.animation_view);
    }

    public static BottomDialogSaveSkinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The layout is fixed to bottom_dialog_save_skin; parent and attach go to the inflater
        // unchanged.
        return new BottomDialogSaveSkinBinding(inflater.inflate(R.layout.bottom_dialog_save_skin, parent, attach));
    }

    /**
     * This only stores the reference; no pass is requested, so no view changes when it is called.
     */
    public void setViewModel(SkinEditorViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
