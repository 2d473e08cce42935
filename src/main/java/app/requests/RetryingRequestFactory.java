package app.requests;

import com.google.android.gms.internal.ads.J4_2;

/**
 * Applies a default retry policy to every request before passing it on.
 */
public final class RetryingRequestFactory extends a0.j_2 {
    @Override
    public final void a(n3.k networkRequest) {
        // These fields are overwritten on every request handed in here, so any values a caller set
        // for m, l and i are replaced.
        networkRequest.m = new n3.d_2(5000, 0.2f, 2);
        networkRequest.l = true;
        networkRequest.i = false;
        super.a(networkRequest);
    }
    public RetryingRequestFactory(J4_2 cache, d0.g_2 network) {
        super(cache, network);
    }
}
