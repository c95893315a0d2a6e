/*
 * Room type converters that store OffsetDateTime as ISO offset text and parse it back when rows
 * are read.
 */
package jp.torravo.jtbhawaiiapp.infra.persistence.db

import androidx.room.TypeConverter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object Converters {
    @TypeConverter
    @JvmStatic
    fun fromStringToOffsetDateTime(offsetDateTime: String?): OffsetDateTime? {
        // Null and empty strings both read back as null; other malformed text makes parse throw.
        return if (offsetDateTime.isNullOrEmpty()) null else {
            offsetDateTime.let { OffsetDateTime.parse(it) }
        }
    }

    @TypeConverter
    @JvmStatic
    fun fromOffsetDateTimeToString(offsetDateTime: OffsetDateTime?): String? {
        // The format keeps the offset, so parsing restores the same local time and offset.
        return offsetDateTime?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
