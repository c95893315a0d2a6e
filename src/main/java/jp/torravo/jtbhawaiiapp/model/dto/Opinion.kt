/*
 * Holds opinion text with tour and P numbers, received date, access token and timestamp, all
 * required; Moshi maps the hyphenated keys, and @Parcelize generates the Parcel support.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize()
@JsonClass(generateAdapter = true)
data class Opinion(

    /** ツアーNo. **/
    @Json(name = "tour-no")
    val tourNo: String,

    /** P No. **/
    @Json(name = "p-no")
    val pNo: String,

    /** 意見（入力文字列） **/
    val opinion: String,

    /** 受付日時 **/
    @Json(name = "date")
    val date: String,

    /** アクセストークン **/
    @Json(name = "access-token")
    val accessToken: String,

    /** タイムスタンプ **/
    @Json(name = "timestamp")
    val timestamp: String,
) : Parcelable
