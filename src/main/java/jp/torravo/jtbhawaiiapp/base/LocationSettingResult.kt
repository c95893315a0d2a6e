/*
 * Outcome of a location check: Available, or Denied because of the permission or the setting.
 */
package jp.torravo.jtbhawaiiapp.base

sealed class LocationSettingResult {

    data class Denied(val type: Type): LocationSettingResult() {
        enum class Type {
            PERMISSION, SETTING,
        }
    }

    object Available: LocationSettingResult()

    val isAvailable
        get() = this is Available

}
