/*
 * Maps named app settings to typed properties and getter/setter pairs, each backed by one key in
 * PreferencesHelper. Plain values are stored directly. The alert, the shown alert IDs and the last
 * location are serialized to JSON strings with Moshi, and an empty string stands for no value. On
 * construction, if no UUID is stored yet, a random one is created and saved under both UUID keys,
 * so reads right after construction find a non-blank UUID. Defaults are chosen per key, so an
 * unset entry reads as that default rather than failing.
 */
package jp.torravo.jtbhawaiiapp.infra.persistence.preferences

import com.squareup.moshi.Moshi

import java.io.IOException
import java.util.Calendar

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.model.entity.Alert
import jp.torravo.jtbhawaiiapp.model.entity.Coordinate
import jp.torravo.jtbhawaiiapp.util.DateUtils

class PreferencesService @Inject constructor(
    private val preferencesHelper: PreferencesHelper
) {

    /**
     * Key names for each stored entry; changing a value here orphans any data already saved under
     * the old key.
     */
    companion object {
        const val PREF_ACCESS_TOKEN = "ACCESS_TOKEN"
        const val PREF_LOOKS_REF_NO = "LOOKS_REF_NO"
        const val PREF_UUID = "UUID"
        const val PREF_CHANNEL_UPDATE_VERSION = "CHANNEL_UPDATE_VERSION"
        const val PREF_NOTIFICATION_CHANNEL_ID_SET = "NOTIFICATION_CHANNEL_ID_SET"
        const val PREF_NOTIFICATION_GROUP_ID_SET = "NOTIFICATION_GROUP_ID_SET"
        const val PREF_IS_USE_DEVICE_CREDENTIAL = "IS_USER_DEVICE_CREDENTIAL"
        const val PREF_IS_LOGIN = "IS_LOGIN"
        const val PREF_LAST_RE_FRESH_USER_OWNED_DATA_TIME = "LAST_RE_FRESH_USER_OWNED_DATA_TIME"
        const val PREF_HAS_SHOW_TUTORIAL = "HAS_SHOW_TUTORIAL"
        const val PREF_APP_MANUAL_URL = "APP_MANUAL_URL"
        const val PREF_ALERT = "ALERT"
        const val PREF_SHOWN_ALERT_ID_LIST = "SHOWN_ALERT_ID_LIST"
        const val PREF_IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH"
        const val PREF_IS_UUID_ENCRYPTED = "IS_UUID_ENCRYPTED"
        const val PREF_RAW_UUID = "RAW_UUID"
        const val PREF_SKYWAY_KEY = "SKYWAY_KEY"
        const val PREF_CALL_TIMEOUT_INTERVAL = "CALL_TIMEOUT_INTERVAL"
        const val PREF_IS_CALLING = "IS_CALLING"
        const val PREF_INCOMING_CALL_START_SECOND = "INCOMING_CALL_START_SECOND"
        const val PREF_LATEST_CALL_LOG = "LATEST_CALL_LOG"
        const val PREF_LAST_LOCATION = "LAST_LOCATION"
        const val PREF_SHOW_SCHEDULE_PDF_DIALOG = "SHOW_SCHEDULE_PDF_DIALOG"
    }

    var UUID: String
        get() = preferencesHelper.getString(PREF_UUID, "")
        set(uuid) {
            preferencesHelper.setString(PREF_UUID, uuid)
        }

    var rawUUID: String
        get() = preferencesHelper.getString(PREF_RAW_UUID, "")
        set(uuid) {
            preferencesHelper.setString(PREF_RAW_UUID, uuid)
        }

    init {
        // Only a blank UUID triggers generation, so an existing value, including one set later
        // through the setter, is kept across launches.
        if (UUID.isBlank()) {
            val tempUUID = java.util.UUID.randomUUID().toString()
            UUID = tempUUID
            // The same fresh value goes to both keys, so on first run UUID and rawUUID match.
            rawUUID = tempUUID
        }
    }

    fun removeAccessToken() {
        // Only deletes the key; no token is read or written in this class.
        preferencesHelper.remove(PREF_ACCESS_TOKEN)
    }

    var updateVersion: Int
        get() = preferencesHelper.getInt(PREF_CHANNEL_UPDATE_VERSION, 0)
        set(version) {
            preferencesHelper.setInt(PREF_CHANNEL_UPDATE_VERSION, version)
        }

    /**
     * An unset key reads as an empty set, and the extra null fallback keeps the property non-null.
     */
    var channelIdSet: Set<String>
        get() = preferencesHelper.getStringSet(PREF_NOTIFICATION_CHANNEL_ID_SET, mutableSetOf())
            ?: mutableSetOf()
        set(idSet) {
            preferencesHelper.setStringSet(PREF_NOTIFICATION_CHANNEL_ID_SET, idSet)
        }

    var groupIdSet: Set<String>
        get() = preferencesHelper.getStringSet(PREF_NOTIFICATION_GROUP_ID_SET, mutableSetOf())
            ?: mutableSetOf()
        set(groupSet) {
            preferencesHelper.setStringSet(PREF_NOTIFICATION_GROUP_ID_SET, groupSet)
        }

    var looksRefNo: String
        get() = preferencesHelper.getString(PREF_LOOKS_REF_NO, "")
        set(no) {
            preferencesHelper.setString(PREF_LOOKS_REF_NO, no)
        }

    val isUseDeviceCredential: Boolean
        get() = preferencesHelper.getBoolean(PREF_IS_USE_DEVICE_CREDENTIAL, false)

    fun setIsUseDeviceCredential(isUse: Boolean) {
        preferencesHelper.setBoolean(PREF_IS_USE_DEVICE_CREDENTIAL, isUse)
    }

    /**
     * Read-only here; changes go through setIsLogin.
     */
    val isLogin: Boolean
        get() = preferencesHelper.getBoolean(PREF_IS_LOGIN, false)

    fun setIsLogin(isLogin: Boolean) {
        preferencesHelper.setBoolean(PREF_IS_LOGIN, isLogin)
    }

    /**
     * When nothing is stored, each read formats the current time, so the value changes between
     * reads until a time is saved.
     */
    var lastReFreshUserOwnedDataTime: String
        get() = preferencesHelper.getString(
            PREF_LAST_RE_FRESH_USER_OWNED_DATA_TIME,
            DateUtils.getDateTimeSlashTwoYearString(
                DateUtils.calendar2RawDateTimeStr(Calendar.getInstance()
                )
            )
        )
        set(dateTime) {
            preferencesHelper.setString(PREF_LAST_RE_FRESH_USER_OWNED_DATA_TIME, dateTime)
        }

    fun hasShowTutorial(): Boolean = preferencesHelper.getBoolean(PREF_HAS_SHOW_TUTORIAL, false)

    fun setHasShowTutorial(isShowTutorial: Boolean) {
        preferencesHelper.setBoolean(PREF_HAS_SHOW_TUTORIAL, isShowTutorial)
    }

    /**
     * Declared nullable but never returns null: an unset key reads as "", and setting null stores
     * "".
     */
    var appManualURL: String?
        get() = preferencesHelper.getString(PREF_APP_MANUAL_URL, "")
        set(url) {
            preferencesHelper.setString(PREF_APP_MANUAL_URL, url ?: "")
        }

    var alert: Alert?
        get() = with(preferencesHelper.getString(PREF_ALERT, "")) {
            // An empty string marks no saved alert; otherwise the JSON is parsed, with a new Moshi
            // instance built on every access.
            if (this.isNotEmpty()) {
                Moshi.Builder().build().adapter(Alert::class.java).fromJson(this)
            } else {
                null
            }
        }
        set(alert) {
            // The whole Alert is replaced, not merged, on each set.
            val str = Moshi.Builder().build().adapter(Alert::class.java).toJson(alert)
            preferencesHelper.setString(PREF_ALERT, str ?: "")
        }

    var shownAlertIdList: List<Int>
        get() = preferencesHelper
            .getString(PREF_SHOWN_ALERT_ID_LIST, "")
            .let { json ->
                if (json.isNotEmpty()) {
                    // IDs are stored as a JSON array: listOf(3, 7) is saved as "[3,7]" and read
                    // back as [3, 7]. A null parse result falls through to emptyList below.
                    Moshi.Builder().build().adapter(Array<Int>::class.java).fromJson(json)?.toList()
                } else {
                    emptyList()
                }
            }
            ?: emptyList()
        set(idList) {
            val str = Moshi.Builder().build().adapter(Array<Int>::class.java)
                .toJson(idList.toTypedArray())
            preferencesHelper.setString(PREF_SHOWN_ALERT_ID_LIST, str)
        }

    /**
     * Defaults to true, so a fresh install reads as a first launch until setIsFirstLaunch(false)
     * is called.
     */
    val isFirstLaunch: Boolean
        get() = preferencesHelper.getBoolean(PREF_IS_FIRST_LAUNCH, true)

    fun setIsFirstLaunch(isFirst: Boolean) {
        preferencesHelper.setBoolean(PREF_IS_FIRST_LAUNCH, isFirst)
    }

    /**
     * Only a flag is kept here; nothing in this class encrypts the UUID.
     */
    var isUUIDEncrypted: Boolean
        get() = preferencesHelper.getBoolean(PREF_IS_UUID_ENCRYPTED, false)
        set(isUUIDEncrypted) {
            preferencesHelper.setBoolean(PREF_IS_UUID_ENCRYPTED, isUUIDEncrypted)
        }

    var skywayKey: String?
        get() = preferencesHelper.getString(PREF_SKYWAY_KEY, "")
        set(key) {
            preferencesHelper.setString(PREF_SKYWAY_KEY, key ?: "")
        }

    /**
     * 60 is used when nothing is stored, and setCallTimeoutInterval(null) stores the same 60.
     */
    fun getCallTimeoutInterval(): Int = preferencesHelper.getInt(PREF_CALL_TIMEOUT_INTERVAL, 60)

    fun setCallTimeoutInterval(time: Int?) {
        preferencesHelper.setInt(PREF_CALL_TIMEOUT_INTERVAL, time ?: 60)
    }

    val isCalling: Boolean
        get() = preferencesHelper.getBoolean(PREF_IS_CALLING, false)

    fun setIsCalling(isCalling: Boolean) {
        preferencesHelper.setBoolean(PREF_IS_CALLING, isCalling)
    }

    /**
     * Also defaults to 60 when unset.
     */
    var incomingCallStartSecond: Int
        get() = preferencesHelper.getInt(PREF_INCOMING_CALL_START_SECOND, 60)
        set(time) {
            preferencesHelper.setInt(PREF_INCOMING_CALL_START_SECOND, time)
        }

    /**
     * Returns -1 when no log ID has been saved.
     */
    fun getLatestLogId(): Int = preferencesHelper.getInt(PREF_LATEST_CALL_LOG, -1)
    fun setLatestLogID(id: Int) {
        preferencesHelper.setInt(PREF_LATEST_CALL_LOG, id)
    }

    /**
     * The getter is declared to throw IOException, which Moshi raises for malformed stored JSON.
     */
    var lastLocation: Coordinate?
        @Throws(IOException::class)
        get() = with(preferencesHelper.getString(PREF_LAST_LOCATION, "")) {
            if (this.isNotEmpty()) {
                Moshi.Builder().build().adapter(Coordinate::class.java).fromJson(this)
            } else {
                null
            }
        }
        set(location) {
            val adapter = Moshi.Builder().build().adapter(Coordinate::class.java)
            // A null location is stored as an empty string, which the getter reads back as null.
            val str = location?.let { adapter.toJson(it) }
            preferencesHelper.setString(PREF_LAST_LOCATION, str ?: "")
        }

    /**
     * しおりPDFのダイアログを表示するかのフラグ
     *
     * @return true: 表示する, false: 表示しない
     */
    var showSchedulePdfDialog: Boolean
        get() = preferencesHelper.getBoolean(PREF_SHOW_SCHEDULE_PDF_DIALOG, true)
        set(show) {
            preferencesHelper.setBoolean(PREF_SHOW_SCHEDULE_PDF_DIALOG, show)
        }
}
