/*
 * Keeps one reading of whether the active network is connected: the constructor and each received
 * broadcast query ConnectivityManager through update, store the answer in isConnected and post it
 * to connectionState.
 */
package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.MutableLiveData;

/**
 * Watches the network. Registered for the connectivity broadcast, it keeps isConnected current and
 * posts every change to connectionState.
 */
public class ConnectionState extends BroadcastReceiver {
    public final Context context;
    public final IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    public final MutableLiveData<Boolean> connectionState = new MutableLiveData<>();
    public boolean isConnected;

    public ConnectionState(Context context) {
        this.context = context;
        // Reads the state at once, so both fields hold a value before the first broadcast arrives.
        update();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        update();
    }

    private void update() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No connectivity service or no active network counts as disconnected.
        isConnected = info != null && info.isConnected();
        connectionState.postValue(isConnected);
    }
}
