// Stand-in for the Salesforce Marketing Cloud SDK's PushMessageManager (the SDK is not served here).
// A Marketing Cloud push is a data message with "_sid" = "SFMC". Keys read by handleMessage:
//   "_m" message id, "_od" URL (both needed for an inbox message), "title" (else "alert"), "subject" (optional).
// It becomes an unread InboxMessage dated at receipt. Push on/off is kept in the SDK's SharedPreferences.
package com.salesforce.marketingcloud.messages.push;

import android.content.SharedPreferences;

import com.salesforce.marketingcloud.messages.inbox.InboxMessage;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;

import java.util.Date;
import java.util.Map;

public class PushMessageManager {
    private static final String KEY_PUSH_ENABLED = "push_enabled";

    private final SharedPreferences prefs;
    private final InboxMessageManager inbox;

    public PushMessageManager(SharedPreferences prefs, InboxMessageManager inbox) {
        this.prefs = prefs;
        this.inbox = inbox;
    }

    public static boolean isMarketingCloudPush(Map<String, String> data) {
        return data != null && "SFMC".equals(data.get("_sid"));
    }

    /** False when the data is not a Marketing Cloud push or push is disabled. */
    public boolean handleMessage(Map<String, String> data) {
        if (!isMarketingCloudPush(data) || !isPushEnabled()) return false;
        String id = data.get("_m");
        String url = data.get("_od");
        if (id != null && url != null) {
            String title = data.get("title") != null ? data.get("title") : data.get("alert");
            inbox.add(new InboxMessage(id, data.get("subject"), title, url, false, new Date()));
        }
        return true;
    }

    public boolean isPushEnabled() {
        return prefs.getBoolean(KEY_PUSH_ENABLED, true);
    }

    public void enablePush() {
        prefs.edit().putBoolean(KEY_PUSH_ENABLED, true).apply();
    }

    public void disablePush() {
        prefs.edit().putBoolean(KEY_PUSH_ENABLED, false).apply();
    }
}
