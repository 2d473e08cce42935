/*
 * Builds the detail view model for one pack: the application, pack id and pack name given to the
 * constructor are kept and passed unchanged to each SkinDetailViewModel that create makes.
 */
package viewmodelfactory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.aijob.SkinDetailViewModel;

/** Makes the one-pack screen's view model for one pack (its id and name). */
public final class SkinDetailViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final int packId;
    private final String packName;

    public SkinDetailViewModelFactory(Application application, int packId, String packName) {
        this.application = application;
        this.packId = packId;
        this.packName = packName;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The requested modelClass is not consulted; a SkinDetailViewModel always comes back, cast
        // unchecked to T, so the provider has to ask for that class or a supertype of it.
        return (T) new SkinDetailViewModel(application, packId, packName);
    }
}
