/*
 * Supplies a view-model factory for a fragment: each invoke builds a new factory that, whatever
 * class is asked for, makes a PageViewModel with the activity's Application and the community
 * server's base URL.
 */
package app.factory;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.aijob.PageViewModel;
import app.community.CommunityServer;

import kotlin.jvm.functions.Function0;

/**
 * The factory producer of a fragment's view model (kind 28: the community list's PageViewModel,
 * made for the community server's base URL).
 */
public final class FactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final int kind;
    public final Fragment fragment;

    public FactoryProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // This is read when invoke runs, not in the constructor, so the fragment must be attached
        // by then, or requireActivity throws.
        Application application = fragment.requireActivity().getApplication();
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new PageViewModel(application, CommunityServer.BASE_URL);
            }
        };
    }
}
