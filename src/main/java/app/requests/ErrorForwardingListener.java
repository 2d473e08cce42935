package app.requests;

import app.tasks.ParseTask;

import com.welrator.boysskins.App;

public final class ErrorForwardingListener implements n3.m_2, n3.l_2 {
    public final k0.g_2 callback;

    @Override
    public final void d(n3.p_2 error) {
        // Unlike the other listeners, the error is forwarded even when it is null.
        this.callback.b(error);
    }

    @Override
    public final void g(Object obj) {
        String response = (String) obj;
        // ParseTask runs with the false flag and mode 4.
        App.backgroundExecutor.execute(new ParseTask(response, false, this.callback, 4));
    }
    public ErrorForwardingListener(k0.g_2 callback) {
        this.callback = callback;
    }
}
