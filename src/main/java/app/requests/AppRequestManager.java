package app.requests;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Every request builder this manager creates is an AppRequestBuilder.
 */
public final class AppRequestManager extends RequestManager {
    @Override
    public final void r(L3.g_2 options) {
        // Options already of StreakRequestOptions pass through unchanged. Any other options are
        // copied into a new StreakRequestOptions, so the superclass always receives that type.
        if (options instanceof StreakRequestOptions) {
            super.r(options);
        } else {
            super.r(new StreakRequestOptions().r(options));
        }
    }

    @Override
    public final RequestBuilder a(Class cls) {
        // f gets its builder from here, which is why its cast holds.
        return new AppRequestBuilder(a, this, cls, b);
    }

    @Override
    public final RequestBuilder d() {
        return (AppRequestBuilder) super.d();
    }

    @Override
    public final RequestBuilder f() {
        return (AppRequestBuilder) a(Drawable.class);
    }

    @Override
    public final RequestBuilder n(File file) {
        return (AppRequestBuilder) super.n(file);
    }

    @Override
    public final RequestBuilder o(String str) {
        return (AppRequestBuilder) super.o(str);
    }
    public AppRequestManager(Glide glide, I3.g_2 lifecycle, I3.n_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
