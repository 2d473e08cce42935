package app.requests;

import com.welrator.boysskins.App;

public final class AsyncStringListener implements n3.m_2, n3.l_2 {
    public final k0.g_2 callback;

    @Override
    public final void d(n3.p_2 error) {
        // A null error is dropped, and the callback hears nothing.
        if (error != null) callback.b(error);
    }

    @Override
    public final void g(Object obj) {
        String response = (String) obj;
        // Parsing runs on App.backgroundExecutor, not inside this listener.
        App.backgroundExecutor.execute(new SkinTask(1, response, callback));
    }
    public AsyncStringListener(k0.g_2 callback) {
        this.callback = callback;
    }
}
