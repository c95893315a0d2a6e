/*
 * A Parcelable holder for a nullable id and name, converted to and from JSON by NodeJsonAdapter.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Node(
  val id: String?,
  val name: String?
) : Parcelable
