/*
 * Glide request manager that hands out AppRequestBuilder instances and keeps its default request
 * options as StreakRequestOptions. as() is the one place builders are created. asBitmap,
 * asDrawable and the load overloads reach it either through the base class or directly, which is
 * why their casts hold.
 */
package app.requests;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public final class AppRequestManager extends RequestManager {
    @Override
    protected final void setRequestOptions(RequestOptions options) {
        // Options that are not already of that type are applied onto a new StreakRequestOptions,
        // so the stored defaults are always that subtype.
        if (options instanceof StreakRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new StreakRequestOptions().apply(options));
        }
    }

    @Override
    public final AppRequestBuilder as(Class cls) {
        return new AppRequestBuilder(glide, this, cls, context);
    }

    @Override
    public final AppRequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final AppRequestBuilder asDrawable() {
        return (AppRequestBuilder) as(Drawable.class);
    }

    @Override
    public final AppRequestBuilder load(File file) {
        return (AppRequestBuilder) super.load(file);
    }

    @Override
    public final AppRequestBuilder load(String str) {
        return (AppRequestBuilder) super.load(str);
    }
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
