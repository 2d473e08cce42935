/*
 * Adapts a BaseActivity to the container, lifecycle and saved-state interfaces by forwarding each
 * lookup to that activity's window, fields or h(). The lifecycle and view-model owner fields point
 * at the same activity as host, and each adapter creates its own MenuCallbacks.
 */
package app.host;

import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;

import activity.BaseActivity;
import container.ViewContainer;
import imaging.ImageResult;
import state.RegistryOwner;

public final class FragmentHostActivity extends ViewContainer implements h0_2, androidx.lifecycle.y_2, RegistryOwner, FragmentAttachListener {
    public final BaseActivity host;
    public final MenuCallbacks fragmentManager;
    public final BaseActivity lifecycleOwner;
    public final BaseActivity viewModelOwner;
    public final Handler handler;

    public FragmentHostActivity(BaseActivity activity) {
        this.host = activity;
        // The no-argument Handler binds to the calling thread's Looper, so this constructor must
        // run on a thread that has one, such as the main thread.
        Handler newHandler = new Handler();
        this.fragmentManager = new MenuCallbacks();
        this.lifecycleOwner = activity;
        this.viewModelOwner = activity;
        this.handler = newHandler;
    }

    // A view is available once the host window has a decor view.
    @Override
    public final boolean hasView() {
        Window window = this.host.getWindow();
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final View findView(int id) {
        return this.host.findViewById(id);
    }

    @Override
    public final ImageResult getStateRegistry() {
        // The cast throws ClassCastException if the registry held by the host is not an
        // ImageResult.
        return (ImageResult) this.host.savedState.registry;
    }

    @Override
    public final androidx.lifecycle.A_2 m() {
        return this.host.lifecycleRegistry;
    }

    @Override
    public final g0_2 h() {
        return this.host.h();
    }

    @Override
    public final void onAttach(MenuCallbacks menu, BaseFragment fragment) {
    }
}
