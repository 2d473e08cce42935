// Stand-in for the OkHttp EventListener shaded into the AppLovin SDK (not served here): only its
// Factory type is used.
package com.applovin.shadow.okhttp3;

public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
