// Stand-in for the Salesforce Marketing Cloud SDK's InboxMessageManager (the SDK is not served here): the
// inbox is what PushMessageManager.handleMessage received, kept in memory and in SharedPreferences (JSON).
// With the inbox disabled in the config it stays empty.
package com.salesforce.marketingcloud.messages.inbox;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InboxMessageManager {
    private static final String KEY_INBOX = "inbox";

    private final SharedPreferences prefs;
    private final boolean enabled;
    private final List<InboxMessage> messages = new ArrayList<>();

    public InboxMessageManager(SharedPreferences prefs, boolean enabled) {
        this.prefs = prefs;
        this.enabled = enabled;
        try {
            JSONArray array = new JSONArray(prefs.getString(KEY_INBOX, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                messages.add(new InboxMessage(o.getString("id"), o.isNull("subject") ? null : o.getString("subject"),
                        o.isNull("title") ? null : o.getString("title"), o.getString("url"), o.getBoolean("read"),
                        new Date(o.getLong("sendDate"))));
            }
        } catch (JSONException e) {
            messages.clear();
        }
    }

    public synchronized List<InboxMessage> getMessages() {
        return enabled ? new ArrayList<>(messages) : new ArrayList<>();
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (InboxMessage message : getMessages()) if (!message.read) count++;
        return count;
    }

    /**
     * Here the read mark is kept only on this device; the Marketing Cloud SDK also sends the read
     * status to its servers.
     */
    public synchronized void setMessageRead(InboxMessage message) {
        for (InboxMessage kept : messages) if (kept.id().equals(message.id())) kept.read = true;
        message.read = true;
        save();
    }

    /** Stand-in: stores a received message, replacing one with the same id. */
    public synchronized void add(InboxMessage message) {
        if (!enabled) return;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).id().equals(message.id())) {
                messages.set(i, message);
                save();
                return;
            }
        }
        messages.add(message);
        save();
    }

    private void save() {
        JSONArray array = new JSONArray();
        try {
            for (InboxMessage m : messages) {
                array.put(new JSONObject().put("id", m.id()).put("subject", m.subject()).put("title", m.title())
                        .put("url", m.url()).put("read", m.read).put("sendDate", m.sendDateUtc().getTime()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(KEY_INBOX, array.toString()).apply();
    }
}
