/*
 * Keys that tell apart the activity-result requests the app makes.
 */
package jp.torravo.jtbhawaiiapp.base

enum class ActivityResultKey {
    LOCATION_PERMISSION,
    LOCATION_SETTING,
    NOTIFICATION
}
