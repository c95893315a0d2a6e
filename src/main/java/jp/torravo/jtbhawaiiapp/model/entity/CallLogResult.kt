package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonClass

/**
 * 通話ログ登録結果
 *
 * @property status "OK" when the log was stored
 * @property id 通話ログID, sent back as log-id when the same call is logged again
 */
@JsonClass(generateAdapter = true)
data class CallLogResult(
    val status: String?,
    val id: Int?
)
