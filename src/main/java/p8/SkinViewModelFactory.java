package p8;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.aijob.DetailViewModel;
import app.aijob.SkinEditorViewModel;
import app.aijob.SkinUploadViewModel;
import model.SkinItem;

/**
 * Makes the skin detail screen's view model (kind 0) with the opened skin's counters and flags
 * already in its live values, so the screen shows them before the database answers; kind 1 makes
 * the share dialog's upload view model for the skin, kind 2 the save sheet's editor view model.
 */
public final class SkinViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final SkinItem skinItem;
    public final int kind;

    public SkinViewModelFactory(Application application, SkinItem skinItem, int kind) {
        this.application = application;
        this.skinItem = skinItem;
        this.kind = kind;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        if (kind == 1) {
            return modelClass.cast(new SkinUploadViewModel(application, skinItem));
        }
        if (kind == 2) {
            return modelClass.cast(new SkinEditorViewModel(application, skinItem));
        }
        DetailViewModel model = new DetailViewModel(application);
        model.updateCounters(skinItem);
        return modelClass.cast(model);
    }
}
