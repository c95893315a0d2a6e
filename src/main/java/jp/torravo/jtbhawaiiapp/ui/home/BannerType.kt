/*
 * Maps a banner type string to a constant; null or unmatched strings become IMAGE.
 */
package jp.torravo.jtbhawaiiapp.ui.home

enum class BannerType(val typeStr: String) {
    IMAGE("image"),
    MOVIE("movie"),
    MP4("mp4");

    companion object {
        fun from(typeStr: String?): BannerType {
            return entries.find { it.typeStr == typeStr } ?: IMAGE
        }
    }
}
