package app.requests;

import com.welrator.boysskins.App;

public final class ErrorCallbackListener implements n3.m_2, n3.l_2 {
    public final SkinCallback callback;

    @Override
    public final void d(n3.p_2 error) {
        // A null error is ignored. onError carries no details.
        if (error != null) {
            this.callback.onError();
        }
    }

    @Override
    public final void g(Object obj) {
        String response = (String) obj;
        // SkinTask mode 0 delivers the result to the SkinCallback.
        App.backgroundExecutor.execute(new SkinTask(0, response, this.callback));
    }

    public ErrorCallbackListener(SkinCallback skinCallback) {
        this.callback = skinCallback;
    }
}
