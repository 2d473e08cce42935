// Stand-in for firebase-messaging's FirebaseMessaging (not served here), with the short member names
// the merged dispatcher reads: a the Firebase app, b the context, h the metadata, c(context) the
// token store. Nothing is sent.
package com.google.firebase.messaging;

import android.content.Context;

import app.firebase.FirebaseApp;
import app.messaging.TokenCache;

public class FirebaseMessaging {
    private static TokenCache store;

    public final FirebaseApp a;
    public final Context b;
    public final Metadata h;

    public FirebaseMessaging(FirebaseApp app, Context context) {
        this.a = app;
        this.b = context;
        this.h = new Metadata(context);
    }

    public static synchronized TokenCache c(Context context) {
        if (store == null) {
            store = new TokenCache(context);
        }
        return store;
    }
}
