/*
 * Request queue whose add overwrites each request's retry, server-error and caching settings
 * before queueing it.
 */
package app.requests;

import com.android.volley.Cache;

/**
 * Applies a default retry policy to every request before passing it on.
 */
public final class RetryingRequestFactory extends com.android.volley.RequestQueue {
    @Override
    public final com.android.volley.Request add(com.android.volley.Request networkRequest) {
        // Any settings a caller made before add are replaced. The first attempt gets 5000 ms, and
        // two retries follow at 6000 and 7200 ms, each timeout growing by a factor of 0.2.
        networkRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(5000, 2, 0.2f));
        networkRequest.setShouldRetryServerErrors(true);
        networkRequest.setShouldCache(false);
        return super.add(networkRequest);
    }
    public RetryingRequestFactory(Cache cache, com.android.volley.Network network) {
        super(cache, network);
    }
}
