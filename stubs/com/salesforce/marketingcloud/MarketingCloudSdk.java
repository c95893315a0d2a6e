// Stand-in for the Salesforce Marketing Cloud SDK's MarketingCloudSdk (the SDK is not served here; no
// Marketing Cloud server is reached). State lives in SharedPreferences "marketingcloud_stand_in"; listeners
// run on the main looper; requestSdk before init waits for init. One SDK per Application.
package com.salesforce.marketingcloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import java.util.ArrayList;
import java.util.List;

public class MarketingCloudSdk {
    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    private static MarketingCloudSdk instance;
    private static final List<WhenReadyListener> waiting = new ArrayList<>();

    private final Context application;
    private final InboxMessageManager inboxMessageManager;
    private final PushMessageManager pushMessageManager;
    private final RegistrationManager registrationManager;

    private MarketingCloudSdk(Context application, MarketingCloudConfig config) {
        this.application = application;
        SharedPreferences prefs = application.getSharedPreferences("marketingcloud_stand_in", Context.MODE_PRIVATE);
        inboxMessageManager = new InboxMessageManager(prefs, config.inboxEnabled);
        pushMessageManager = new PushMessageManager(prefs, inboxMessageManager);
        registrationManager = new RegistrationManager(prefs);
    }

    public static synchronized void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) instance = new MarketingCloudSdk(application, config);
        final MarketingCloudSdk sdk = instance;
        final List<WhenReadyListener> ready = new ArrayList<>(waiting);
        waiting.clear();
        post(() -> {
            // Always reports SUCCESS; the SDK's InitializationStatus can also report FAILED when
            // setup goes wrong.
            if (listener != null) listener.complete(new InitializationStatus(InitializationStatus.Status.SUCCESS));
            for (WhenReadyListener whenReady : ready) whenReady.ready(sdk);
        });
    }

    public static synchronized void requestSdk(WhenReadyListener listener) {
        if (instance == null) {
            waiting.add(listener);
            return;
        }
        final MarketingCloudSdk sdk = instance;
        post(() -> listener.ready(sdk));
    }

    public InboxMessageManager getInboxMessageManager() {
        return inboxMessageManager;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
