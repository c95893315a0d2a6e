/*
 * Holds one contact's call settings as read from JSON: a company code, display texts, a start and
 * end time kept as plain strings, an outside-hours alert flag with its message, and a list of
 * PeerInfo. Every field is nullable, so a missing JSON key simply becomes null. Parcelize lets it
 * be passed between Android components.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
// 通話情報
data class CallInfo (
    // 業種コード
    @Json(name = "company_code")
    val companyCode: String?,

    // 連絡先名称
    @Json(name = "contact_name")
    val contactName: String?,

    // 連絡先概要
    @Json(name = "contact_summary")
    val contactSummary: String?,

    // PUSH連絡先の簡単な説明文
    @Json(name = "contact_description")
    val contactDescription: String?,

    // 起動可能開始時間(00:00)
    @Json(name = "start_time")
    val startTime: String?,

    // 起動可能終了時間（24:00）
    @Json(name = "end_time")
    val endTime: String?,

    // 起動時間外のアラート表示(TRUE：表示する/FALSE：表示しない)
    @Json(name = "is_enabled_outside_hours")
    val isEnabledOutsideHours: Boolean?,

    // 起動時間外アラートメッセージ
    @Json(name = "outside_hours_alert_str")
    val outsideHoursAlertStr: String?,

    // 接続ピア情報リスト
    @Json(name = "peer_list")
    val peerList: List<PeerInfo>?
    ): Parcelable
