// Stand-in for Firebase Messaging's FirebaseMessagingService (FCM needs Google Play services, absent here):
// a plain Service. Each start intent (a MESSAGING_EVENT data message, extras = data) goes to handleIntent
// on the calling thread; the NEW_TOKEN action (extra "token") goes on to onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) handleIntent(intent);
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void handleIntent(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            String token = intent.getStringExtra("token");
            if (token != null) onNewToken(token);
        }
    }

    public void onNewToken(String token) {
    }
}
