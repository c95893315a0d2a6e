/*
 * Bundles the login inputs, with a timestamp defaulting to the current instant in ISO 8601 form.
 */
package jp.torravo.jtbhawaiiapp.ui.login

import java.util.Date

import jp.torravo.jtbhawaiiapp.util.DateUtils

data class LoginCondition (
    val receiptNum: String?,
    val lastName: String?,
    val firstName: String?,
    val timeStamp: String? = DateUtils.date2ISO8601ZStr(Date())
)
