/*
 * Holds startup settings read from a JSON object whose snake_case keys map to these camelCase
 * properties; every field is nullable, so an absent key leaves null, and the class is parcelable.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InitialCheck(
    @Json(name = "app_manual_url") val appManualUrl: String?,
    @Json(name = "forced_update") val forceUpdate: ForceUpdate?,
    @Json(name = "maintenance_statement") val maintenanceStatement: String?,
    @Json(name = "alert") val alert: Alert?,
    @Json(name = "skyway_key") val skywayKey: String?,
    @Json(name = "call_timeout_interval") val callTimeoutInterval: Int?
) : Parcelable
