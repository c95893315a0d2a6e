/*
 * A Parcelable holder of nullable date and trfNo strings, each defaulting to null, with the JSON
 * keys date and trf_no.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class NotDisplayInfo (
  @Json(name = "date")
  var date: String? = null,
  @Json(name = "trf_no")
  var trfNo: String? = null
) : Parcelable
