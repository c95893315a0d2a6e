/*
 * Registers notification channel groups and channels with the system NotificationManager from the
 * Group and Channel tables. It then deletes any id that the previous call stored but the tables no
 * longer define. Each enum constant builds its platform object from string resources, and register
 * creates all groups before the channels that reference them. The registered ids are saved through
 * PreferencesService for the next comparison, together with UPDATE_VERSION.
 */
package jp.torravo.jtbhawaiiapp.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService

class NotificationChannelManager @Inject constructor(private val context: Context,
                                                     private val preferencesService: PreferencesService) {

    /**
     * idRes is also used as a channel's groupIdRes, so both resolve to the same id string.
     */
    enum class Group(var idRes: Int, var nameRes: Int) {
        LOAD_DATA(R.string.notification_group_dataload_id, R.string.notification_group_dataload_name),
        PUSH(R.string.notification_group_push_id, R.string.notification_group_push_name);

        fun create(context: Context): NotificationChannelGroup {
            return NotificationChannelGroup(context.getString(idRes), context.getString(nameRes))
        }
    }


    private var lastUpdateVersion: Int
        get() {
            return preferencesService.updateVersion
        }
        set(version) {
            preferencesService.updateVersion = version
        }

    /**
     * Holds the ids saved by the previous register call; it is read only to find channels to
     * delete.
     */
    private var channelSet: Set<String>
        get() {
            return preferencesService.channelIdSet
        }
        set(value) {
            preferencesService.channelIdSet = value
        }

    private var groupSet: Set<String>
        get() {
            return preferencesService.groupIdSet
        }
        set(value) {
            preferencesService.groupIdSet = value
        }

    fun register() {
        // Without a NotificationManager, nothing is created, deleted or stored.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return

        // This local set shadows the stored groupSet: it collects the current ids while
        // this.groupSet still holds the previous ones.
        val groupSet = mutableSetOf<String>()

        Group.values().forEach {
            val group = it.create(context)
            manager.createNotificationChannelGroup(group)
            groupSet += group.id
        }

        // 登録済みで現在の定義にないグループを削除
        this.groupSet.forEach {
            // With stored {a, b} and current {a}, only b is deleted; deleting a group also removes
            // its channels.
            if (!groupSet.contains(it)) {
                manager.deleteNotificationChannelGroup(it)
            }
        }


        val channelSet = mutableSetOf<String>()

        // Runs after the groups exist, so each channel's group id names a registered group.
        Channel.values().forEach {
            val channel = it.create(context)
            manager.createNotificationChannel(channel)
            channelSet += channel.id
        }

        // 登録済みで現在の定義にないチャネルを削除
        this.channelSet.forEach {
            if (!channelSet.contains(it)) {
                manager.deleteNotificationChannel(it)
            }
        }

        // The stored sets change only after every create and delete, so an exception midway keeps
        // the old ids for the next comparison.
        this.groupSet = groupSet
        this.channelSet = channelSet
        this.lastUpdateVersion = UPDATE_VERSION
    }

    enum class Channel(var idRes: Int,
                       var groupIdRes: Int,
                       var nameRes: Int,
                       var descriptionRes: Int?,
                       var importance: Int,
                       var visibility: Int) {

        PDF_DOWNLOAD(R.string.notification_channel_pdf_download_id,
                Group.LOAD_DATA.idRes,
                R.string.notification_channel_pdf_download_name,
                R.string.notification_channel_pdf_download_description,
                NotificationManager.IMPORTANCE_NONE,
                Notification.VISIBILITY_PRIVATE),

        PUSH(R.string.notification_channel_push_id,
                Group.PUSH.idRes,
                R.string.notification_channel_push_name,
                R.string.notification_channel_push_description,
                NotificationManager.IMPORTANCE_HIGH,
                Notification.VISIBILITY_PUBLIC);

        fun create(context: Context): NotificationChannel {
            val channel = NotificationChannel(context.getString(idRes),
                    context.getString(nameRes),
                    importance)

            // A null descriptionRes leaves the channel without a description.
            descriptionRes?.let {
                channel.description = context.getString(it)
            }

            channel.group = context.getString(groupIdRes)
            channel.lockscreenVisibility = visibility

            return channel
        }
    }

    companion object {
        /**
         * 通知チャネルの管理項目に更新があった場合このバージョンを変える
         */
        private val UPDATE_VERSION = 30000001
    }
}
