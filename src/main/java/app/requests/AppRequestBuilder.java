package app.requests;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Each override returns the result as AppRequestBuilder, so chained calls keep this subtype
 * instead of widening to the base builder.
 */
public final class AppRequestBuilder extends RequestBuilder {
    @Override
    public final L3.a_2 a(L3.a_2 options) {
        // Delegates to s_3, the same path the s_3 override below uses.
        return (AppRequestBuilder) super.s_3(options);
    }

    @Override
    public final L3.a_2 c_5() {
        return (AppRequestBuilder) super.u_4();
    }

    @Override
    public final Object clone() {
        // clone goes through u_4, the same call c_5 uses.
        return (AppRequestBuilder) super.u_4();
    }

    @Override
    public final L3.a_2 d(Class cls) {
        return (AppRequestBuilder) super.d(cls);
    }

    @Override
    public final L3.a_2 e(v3.k cacheStrategy) {
        return (AppRequestBuilder) super.e(cacheStrategy);
    }

    @Override
    public final L3.a_2 h() {
        // Sets l on this builder and returns this instance itself, without delegating to the
        // superclass.
        l = true;
        return this;
    }

    @Override
    public final L3.a_2 i(int width, int height) {
        return (AppRequestBuilder) super.i(width, height);
    }

    @Override
    public final L3.a_2 j(Priority priority) {
        return (AppRequestBuilder) super.j(priority);
    }

    @Override
    public final L3.a_2 l(O3.b_2 key) {
        return (AppRequestBuilder) super.l(key);
    }

    @Override
    public final L3.a_2 m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final L3.a_2 o(t3.l_2 transformation) {
        // Routes through p rather than super.o.
        return (AppRequestBuilder) p(transformation);
    }

    @Override
    public final L3.a_2 q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public final RequestBuilder r(L3.f_2 listener) {
        return (AppRequestBuilder) super.r(listener);
    }

    @Override
    public final RequestBuilder s_3(L3.a_2 options) {
        return (AppRequestBuilder) super.s_3(options);
    }

    @Override
    public final RequestBuilder u_4() {
        return (AppRequestBuilder) super.u_4();
    }

    @Override
    public final RequestBuilder w(L3.f_2 listener) {
        return (AppRequestBuilder) super.w(listener);
    }

    @Override
    public final RequestBuilder x(File file) {
        // File, String and r3.d_2 models all route through A and return this subtype.
        return (AppRequestBuilder) A(file);
    }

    @Override
    public final RequestBuilder y(String str) {
        return (AppRequestBuilder) A(str);
    }

    @Override
    public final RequestBuilder z(r3.d_2 model) {
        return (AppRequestBuilder) A(model);
    }
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }
}
