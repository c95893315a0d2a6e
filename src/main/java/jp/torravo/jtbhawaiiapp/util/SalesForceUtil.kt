package jp.torravo.jtbhawaiiapp.util

import android.app.Application

import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage

import timber.log.Timber

/**
 * Salesforce Marketing Cloud (push notifications and the inbox).
 *
 * Every call other than init goes through MarketingCloudSdk.requestSdk, so it waits until the SDK
 * is ready; callbacks arrive on the main thread.
 */
object SalesForceUtil {

    private const val APPLICATION_ID = "YOUR_SFMC_APPLICATION_ID"
    private const val ACCESS_TOKEN = "YOUR_SFMC_ACCESS_TOKEN"
    private const val SENDER_ID = "YOUR_FCM_SENDER_ID"
    private const val SERVER_URL = "https://your-subdomain.device.marketingcloudapis.com/"

    /**
     * Called once from Application.onCreate.
     */
    fun init(application: Application) {
        MarketingCloudSdk.init(
            application,
            MarketingCloudConfig.builder()
                .setApplicationId(APPLICATION_ID)
                .setAccessToken(ACCESS_TOKEN)
                .setSenderId(SENDER_ID)
                .setMarketingCloudServerUrl(SERVER_URL)
                // The notification tab and the tab badge read the inbox.
                .setInboxEnabled(true)
                .build(application)
        ) { status ->
            Timber.d("MarketingCloudSdk init: ${status.status()}")
        }
    }

    /**
     * All inbox messages, read and unread, in the SDK's order.
     */
    fun getInboxMessages(callback: (List<InboxMessage>) -> Unit) {
        MarketingCloudSdk.requestSdk { sdk ->
            callback(sdk.inboxMessageManager.messages)
        }
    }

    fun readInboxMessage(inboxMessage: InboxMessage) {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.inboxMessageManager.setMessageRead(inboxMessage)
        }
    }

    /**
     * Turns Marketing Cloud push notifications on or off.
     */
    fun notificationSwitch(pushNotification: Boolean) {
        MarketingCloudSdk.requestSdk { sdk ->
            if (pushNotification) {
                sdk.pushMessageManager.enablePush()
            } else {
                sdk.pushMessageManager.disablePush()
            }
        }
    }

    /**
     * Registers the contact key that ties this device to the user in Marketing Cloud.
     */
    fun setContactKey(contactKey: String) {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.registrationManager.edit().setContactKey(contactKey).commit()
        }
    }
}
