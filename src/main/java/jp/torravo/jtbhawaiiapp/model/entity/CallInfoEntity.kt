/*
 * Wraps a list of CallInfo under the JSON key items, and can be passed between Android components.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
// 通話情報リスト
data class CallInfoEntity(
    // アイテムリスト
    val items: List<CallInfo>
    ) : Parcelable
