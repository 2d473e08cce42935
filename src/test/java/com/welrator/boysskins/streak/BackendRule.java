package com.welrator.boysskins.streak;

import com.welrator.boysskins.App;
import com.welrator.boysskins.net.BackendHost;

import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.rules.ExternalResource;

import server.BackendServer;

/**
 * A screen test's surroundings: the process state that outlives a test is reset before and after
 * it (Screens.resetSharedState), and the replacement server the test starts is stopped after it,
 * with the code's hosts pointed back. The app's pool is let finish first: work left on it would run
 * on into the next test's databases.
 */
public final class BackendRule extends ExternalResource {
    private BackendServer server;

    /** Starts the replacement server on loopback and points the code's hosts at it. */
    public BackendServer start() throws IOException {
        server = new BackendServer().start();
        BackendHost.override = server.baseUrl();
        return server;
    }

    @Override
    protected void before() throws Throwable {
        Screens.resetSharedState();
    }

    @Override
    protected void after() {
        BackendHost.override = null;
        ThreadPoolExecutor pool = (ThreadPoolExecutor) App.backgroundExecutor;
        long end = System.currentTimeMillis() + 10000;
        while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (server != null) server.stop();
        try {
            Screens.resetSharedState();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
