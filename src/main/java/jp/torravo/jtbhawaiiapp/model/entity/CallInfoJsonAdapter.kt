/*
 * Converts CallInfo to and from a JSON object by hand with Moshi's streaming reader and writer.
 * The constructor asks the given Moshi for String, Boolean and List<PeerInfo> adapters once, and
 * every field reuses them. fromJson gathers values into local variables while walking the object's
 * keys, then builds one CallInfo at the end. toJson writes the nine keys in a fixed order. The
 * names in options must stay in the same order as the when branches in fromJson, because
 * selectName returns an index into that list.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * CallInfo逆シリアライザー
 */
class CallInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CallInfo>() {
    // string型名前付きオプション
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "company_code",
            "contact_name",
            "contact_summary",
            "contact_description",
            "start_time",
            "end_time",
            "is_enabled_outside_hours",
            "outside_hours_alert_str",
            "peer_list"
        )
    // String型アダプター
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "companyCode"
        )
    // 起動時間外のアラート表示
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isEnabledOutsideHours"
        )
    // 接続ピア情報リスト
    private val nullableListOfPeerInfoAdapter: JsonAdapter<List<PeerInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PeerInfo::class.java
            ),
            emptySet(),
            "peerList"
        )


    /**
     * 逆シリアライズ
     */
    override fun fromJson(reader: JsonReader): CallInfo {
        // 業種コード
        var companyCode: String? = null
        // 連絡先名称
        var contactName: String? = null
        // 連絡先概要
        var contactSummary: String? = null
        // PUSH連絡先の簡単な説明文
        var contactDescription: String? = null
        // 起動可能開始時間(00:00)
        var startTime: String? = null
        // 起動可能終了時間（24:00）
        var endTime: String? = null
        // 起動時間外のアラート表示(TRUE：表示する/FALSE：表示しない)
        var isEnabledOutsideHours: Boolean? = null
        // 起動時間外アラートメッセージ
        var outsideHoursAlertStr: String? = null
        // 接続ピア情報リスト
        var peerList: List<PeerInfo>? = null
        // name/valueペア開始
        reader.beginObject()
        // name/valueが存在するか？
        while (reader.hasNext()) {
            // value名称判定
            when (reader.selectName(options)) {
                // selectName returns the position of the matched key in options, so 0 is
                // company_code and 8 is peer_list. Reordering options without the branches would
                // put values into the wrong fields. A key that appears twice overwrites the
                // earlier value.
                0 -> {
                    // 業種コード
                    companyCode = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // 連絡先名称
                    contactName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // 連絡先概要
                    contactSummary = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // PUSH連絡先の簡単な説明文
                    contactDescription = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    // 起動可能開始時間(00:00)
                    startTime = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // 起動可能終了時間（24:00）
                    endTime = nullableStringAdapter.fromJson(reader)
                }
                // Only this branch uses the Boolean adapter, so a JSON string here such as "true"
                // throws rather than being converted.
                6 -> {
                    // 起動時間外のアラート表示(TRUE：表示する/FALSE：表示しない)
                    isEnabledOutsideHours = nullableBooleanAdapter.fromJson(reader)
                }
                7 -> {
                    // 起動時間外アラートメッセージ
                    outsideHoursAlertStr = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    // 接続ピア情報リスト
                    peerList = nullableListOfPeerInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    // 未知の名前をスキップ
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, including nested objects or arrays, so the loop resumes at
                    // the next key. Keys that never appear leave their variable null.
                    reader.skipValue()
                }
            }
        }
        // name/value終了
        reader.endObject()
        // 通話情報を生成して返却
        return CallInfo(
            companyCode,
            contactName,
            contactSummary,
            contactDescription,
            startTime,
            endTime,
            isEnabledOutsideHours,
            outsideHoursAlertStr,
            peerList
            )
    }

    /**
     * シリアライズ
     */
    override fun toJson(writer: JsonWriter, value_: CallInfo?) {
        // A null CallInfo throws instead of being written as JSON null, so callers that need null
        // output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // name/valueペア開始
        writer.beginObject()
        // name='業種コード'
        writer.name("company_code")
        // Each key is written even when its value is null; whether it then appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.companyCode)
        // name='連絡先名称'
        writer.name("contact_name")
        nullableStringAdapter.toJson(writer, value_.contactName)
        // name='連絡先概要'
        writer.name("contact_summary")
        nullableStringAdapter.toJson(writer, value_.contactSummary)
        // name='PUSH連絡先の簡単な説明文'
        writer.name("contact_description")
        nullableStringAdapter.toJson(writer, value_.contactDescription)
        // name='起動可能開始時間(00:00)'
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        // name='起動可能終了時間（24:00）'
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)
        // name='起動時間外のアラート表示(TRUE：表示する/FALSE：表示しない)'
        writer.name("is_enabled_outside_hours")
        nullableBooleanAdapter.toJson(writer, value_.isEnabledOutsideHours)
        // name='起動時間外アラートメッセージ'
        writer.name("outside_hours_alert_str")
        nullableStringAdapter.toJson(writer, value_.outsideHoursAlertStr)
        // name='接続ピア情報リスト'
        writer.name("peer_list")
        // The list adapter writes a JSON array and hands each element to the adapter Moshi
        // supplies for PeerInfo.
        nullableListOfPeerInfoAdapter.toJson(writer, value_.peerList)
        // name/value終了
        writer.endObject()
    }


    /**
     * 文字列に変換
     */
    override fun toString(): String {
        // The capacity of 30 equals the length of the appended text (20 characters of prefix plus
        // 10 for "(CallInfo)"), so the builder never has to grow.
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(CallInfo)")
            .toString()
    }
}
