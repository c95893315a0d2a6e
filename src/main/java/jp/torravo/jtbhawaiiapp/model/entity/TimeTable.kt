/*
 * Wraps a nullable Operation list, parcelable and read by Moshi from the operations key.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TimeTable(
    val operations: List<Operation>?
) : Parcelable
