// Stand-in for the Salesforce Marketing Cloud SDK's RegistrationManager (the SDK is not served here):
// the contact key is kept in the SDK's SharedPreferences; a blank key is refused.
package com.salesforce.marketingcloud.registration;

import android.content.SharedPreferences;

public class RegistrationManager {
    private static final String KEY_CONTACT_KEY = "contact_key";

    private final SharedPreferences prefs;

    public RegistrationManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getContactKey() {
        return prefs.getString(KEY_CONTACT_KEY, null);
    }

    public Editor edit() {
        return new Editor();
    }

    public class Editor {
        private String contactKey;

        public Editor setContactKey(String contactKey) {
            this.contactKey = contactKey;
            return this;
        }

        public boolean commit() {
            if (contactKey == null || contactKey.trim().isEmpty()) return false;
            prefs.edit().putString(KEY_CONTACT_KEY, contactKey.trim()).apply();
            return true;
        }
    }
}
