package app.lambdas;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.aijob.PagedViewModel;
import app.skins3.BaseSkinsFragment;

import kotlin.jvm.functions.Function0;

/**
 * The view-model factory producer of a feed tab (kind 16): its PagedViewModel is made for the
 * tab's server address (BaseSkinsFragment.getEmptyText), so each tab pages its own feed.
 */
public final class FunctionAdapter implements Function0<ViewModelProvider.Factory> {
    public final int kind;
    public final BaseSkinsFragment fragment;

    public FunctionAdapter(int kind, BaseSkinsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        Application application = fragment.requireActivity().getApplication();
        String pageUrl = fragment.getEmptyText();
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return (T) new PagedViewModel(application, pageUrl);
            }
        };
    }
}
