/*
 * Push notification kinds, each paired with the string value it stands for.
 */
package jp.torravo.jtbhawaiiapp.service

enum class PushType(val value: String) {
    SKYWAY("SkyWay")
}
