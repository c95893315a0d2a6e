/*
 * Carries one ticket holder's data as a Parcelable, Moshi-serializable value; if ticketUsedTime is
 * omitted, DateUtils formats it from the moment the object is built.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.Date

import jp.torravo.jtbhawaiiapp.util.DateUtils

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TicketUser(
    val ticketNo: String,
    val pNo: String?,
    val userName: String,
    val bkgSeqNo: String?,
    val usedFlg: Boolean,
    val isChild: Boolean,
    val ticketUsedTime: String? = DateUtils.date2ISO8601ZStr(Date())
): Parcelable
