/*
 * Outcome of a notification permission check: either Available, or Denied with a reason type.
 */
package jp.torravo.jtbhawaiiapp

sealed class PostNotificationResult {

    data class Denied(val type: Type): PostNotificationResult() {
        enum class Type {
            PERMISSION,
        }
    }

    object Available: PostNotificationResult()

    val isAvailable
        get() = this is Available

}
