// Stand-in for the Salesforce Marketing Cloud SDK's MarketingCloudConfig (the SDK is not served here).
// build() refuses a config without application id or access token, as the SDK does.
package com.salesforce.marketingcloud;

import android.content.Context;

public final class MarketingCloudConfig {
    final String applicationId;
    final String accessToken;
    final String senderId;
    final String marketingCloudServerUrl;
    final boolean inboxEnabled;

    private MarketingCloudConfig(Builder builder) {
        applicationId = builder.applicationId;
        accessToken = builder.accessToken;
        senderId = builder.senderId;
        marketingCloudServerUrl = builder.marketingCloudServerUrl;
        inboxEnabled = builder.inboxEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String applicationId;
        private String accessToken;
        private String senderId;
        private String marketingCloudServerUrl;
        private boolean inboxEnabled;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Builder setMarketingCloudServerUrl(String url) {
            this.marketingCloudServerUrl = url;
            return this;
        }

        public Builder setInboxEnabled(boolean enabled) {
            this.inboxEnabled = enabled;
            return this;
        }

        public MarketingCloudConfig build(Context context) {
            if (applicationId == null || applicationId.isEmpty()) throw new IllegalStateException("Missing applicationId");
            if (accessToken == null || accessToken.isEmpty()) throw new IllegalStateException("Missing accessToken");
            return new MarketingCloudConfig(this);
        }
    }
}
