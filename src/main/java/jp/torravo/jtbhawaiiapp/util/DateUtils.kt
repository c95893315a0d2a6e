/*
 * Converts date and time values between compact digit strings such as yyyyMMddHHmm, ISO 8601 text,
 * the Date and Calendar types, java.time types, and display strings for Japanese and English
 * screens. String inputs go through one of two parsers: getCalendar cuts digit fields by fixed
 * position, while parseStringToDate hands the text to SimpleDateFormat with a pattern the caller
 * supplies. The display helpers then format the result with a new formatter built on each call.
 * The object holds no state besides its pattern constants, and parse failures mostly come back as
 * null or an empty string rather than an exception.
 */
package jp.torravo.jtbhawaiiapp.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateUtils {

    /**
     * yyyyMMddHHmm
     */
    const val FORMAT_RAW_DATE_TIME = "yyyyMMddHHmm"

    /**
     * yyyy/MM/dd HH:mm
     */
    const val FORMAT_RAW_DATE_TIME_SEC_SLASH = "yyyy/MM/dd HH:mm"

    /**
     * yy/MM/dd HH:mm
     */
    const val FORMAT_RAW_DATE_TIME_SEC_SLASH_TWO_YEAR = "yy/MM/dd HH:mm"

    const val FORMAT_RAW_DATE_TIME_SLASH = "yyyy/MM/dd"

    const val FORMAT_RAW_DATE_TIME_HYPHEN = "yyyy-MM-dd"

    /**
     * yyyyMMddHHmmss
     */
    const val FORMAT_RAW_DATE_TIME_SEC = "yyyyMMddHHmmss"

    /**
     * yyyyMMdd
     */
    const val FORMAT_RAW_DATE = "yyyyMMdd"

    /**
     * yyyy-MM-dd'T'HH:mm:ss
     */
    private const val FORMAT_ISO8601_FULL = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * yyyy-MM-dd'T'HH:mm:ssZ
     */
    private const val FORMAT_ISO8601_FULL_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssZ"

    /**
     * HH:mm
     */
    private const val FORMAT_DIGITAL_TIME = "HH:mm"


    /**
     * Calendar to "yyyyMMddHHmm"
     */
    fun calendar2RawDateTimeStr(calendar: Calendar): String {
        // Only the calendar's instant is passed on, so the output uses the JVM default time zone,
        // not the calendar's own zone.
        return SimpleDateFormat(FORMAT_RAW_DATE_TIME, Locale.getDefault()).format(calendar.time)
    }

    /**
     * Calendar to yyyy-MM-dd'T'HH:mm:ss
     */
    fun calendar2RawISO8601Str(calendar: Calendar): String {
        return SimpleDateFormat(FORMAT_ISO8601_FULL, Locale.getDefault()).format(calendar.time)
    }


    fun date2RawDateTimeSecStr(date: Date): String {
        return SimpleDateFormat(FORMAT_RAW_DATE_TIME_SEC, Locale.getDefault()).format(date)
    }

    fun date2ISO8601ZStr(date: Date): String {
        // The Z pattern writes the offset without a colon, e.g. "2024-01-15T10:30:00+0900" when
        // the default zone is UTC+9.
        return SimpleDateFormat(FORMAT_ISO8601_FULL_TIMEZONE, Locale.getDefault()).format(date)
    }

    fun date2LocalDate(date: Date): LocalDate {
        // The day boundary comes from the system default zone, so the same Date can map to
        // different days on devices set to different zones.
        return date.toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
    }

    /**
     * yyyyMMddHHmmss→HH:mm
     */
    fun getDigitalTimeString(datetimeStr: String) : String {
        val sdf = SimpleDateFormat(FORMAT_DIGITAL_TIME, Locale.getDefault())
        // Input must hold at least yyyyMMddHHmm. For example, "202401151030" gives "10:30", and
        // anything shorter than 12 characters gives "".
        val calendar = getCalendar(datetimeStr) ?: return ""
        return sdf.format(calendar?.time)
    }

    /**
     * String時刻データをyyyy-MM-dd'T'HH:mm:ss(ISO8601)でフォーマットする。
     */
    fun getISO8601FormatString(datetimeStr: String): String{
        val sdf = SimpleDateFormat(FORMAT_ISO8601_FULL, Locale.getDefault())
        // Uses the same parsing as getDigitalTimeString, so "202401151030" gives
        // "2024-01-15T10:30:00". Seconds are always 00 because getCalendar never reads them.
        val calendar = getCalendar(datetimeStr) ?: return ""
        return sdf.format(calendar?.time)
    }

    fun getISO8601FormatDate(datetimeStr: String): Date? {
        val sdf = SimpleDateFormat(FORMAT_ISO8601_FULL, Locale.getDefault())
        return try {
            // The pattern has no offset, so the text is read in the default zone.
            // SimpleDateFormat.parse(String) reads from the start and ignores trailing text, so a
            // suffix such as "+09:00" is skipped rather than rejected.
            sdf.parse(datetimeStr)
        } catch (e: ParseException) {
            null
        }
    }


    /**
     * Get hour
     */
    fun getHour(detetimeStr: String): Int? {
        val calendar = getCalendar(detetimeStr)
        // Gives a value from 0 to 23. It is null only when the input is shorter than 12
        // characters.
        return calendar?.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * Get minute
     */
    fun getMinute(detetimeStr: String): Int? {
        val calendar = getCalendar(detetimeStr)
        return calendar?.get(Calendar.MINUTE)
    }

    /**
     * String時刻データをCalendarに変換する
     */
    fun getCalendar(datetimeStr: String): Calendar? {
        // Only the length is checked. Fields are read by position, so a non-digit within the first
        // 12 characters throws NumberFormatException, and characters past the 12th, such as the
        // seconds of yyyyMMddHHmmss, are ignored.
        if (datetimeStr.length < 12) {
            return null
        }
        val year = datetimeStr.substring(0, 4).toInt()
        // Calendar months are zero-based, so "01" becomes 0 for January.
        val month = datetimeStr.substring(4, 6).toInt() - 1
        val date = datetimeStr.substring(6, 8).toInt()
        val hour = datetimeStr.substring(8, 10).toInt()
        val minute = datetimeStr.substring(10, 12).toInt()

        // The calendar is in the default zone with seconds at zero. GregorianCalendar is lenient
        // by default, so an out-of-range field such as month "13" rolls into January of the next
        // year instead of failing.
        return GregorianCalendar(year, month, date, hour, minute)
    }

    fun getCalendarFromDateStr(
        dateStr: String,
        hour: Int,
        minutes: Int
    ): Calendar? {
        // The length is checked before the hyphens are removed. "2024-01-15" passes and becomes
        // "20240115", but a plain "20240115" has only 8 characters and returns null.
        if (dateStr.length < 10) {
            return null
        }
        val parsed = dateStr.replace("-", "")
        val year = parsed.substring(0, 4).toInt()
        val month = parsed.substring(4, 6).toInt() - 1
        val date = parsed.substring(6, 8).toInt()

        return GregorianCalendar(year, month, date, hour, minutes)
    }

    /**
     * Month date(which day) format.
     */
    fun getMonthDateWeekdayString(date: Date) : String {
        // The Japanese locale supplies the month and weekday names.
        return SimpleDateFormat("MMM d (E)", Locale.JAPANESE).format(date)
    }

    fun getMonthDateWeekString(date: Date) : String {
        return SimpleDateFormat("MMM d日", Locale.JAPANESE).format(date)
    }

    fun getMonthDateWeekdayString(datetimeStr: String) : String {
        // The input must be in yyyyMMddHHmm form. Text that does not parse gives "".
        val date = parseStringToDate(datetimeStr, FORMAT_RAW_DATE_TIME)
                    ?: return ""
        return getMonthDateWeekdayString(date)
    }


    fun getDateTimeSlashString(datetimeStr: String) : String {
        val date = parseStringToDate(datetimeStr, FORMAT_RAW_DATE_TIME)
            ?: return ""
        // For example, "202401151030" becomes "2024/01/15 10:30".
        return SimpleDateFormat(FORMAT_RAW_DATE_TIME_SEC_SLASH, Locale.JAPANESE).format(date)
            .orEmpty()
    }

    fun getDateTimeSlashTwoYearString(datetimeStr: String) : String {
        val date = parseStringToDate(datetimeStr, FORMAT_RAW_DATE_TIME)
            ?: return ""
        // For example, "202401151030" becomes "24/01/15 10:30".
        return SimpleDateFormat(FORMAT_RAW_DATE_TIME_SEC_SLASH_TWO_YEAR, Locale.JAPANESE).format(date)
            .orEmpty()
    }

    fun getSystemDate(): String {
        // Gives the current time in the default zone, to the minute, in the same yyyyMMddHHmm form
        // that getCalendar reads.
        return SimpleDateFormat(FORMAT_RAW_DATE_TIME, Locale.getDefault()).format(Calendar.getInstance().time)
    }

    fun getFormattedDate(formatStr: String, date: Date): String{
        return SimpleDateFormat(formatStr, Locale.getDefault()).format(date)
    }
    fun getFormattedDate(formatStr: String, date: LocalDate): String{
        // This takes a java.time pattern. A LocalDate has no time, so patterns with fields such as
        // HH throw when formatting.
        val formatter = DateTimeFormatter
            .ofPattern(formatStr)

        return date.format(formatter)
    }

    fun parseStringToDate(str: String, format: String): Date? {
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
        // failing. Only real mismatches print a stack trace and return null.
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        var tryDate: Date? = null
        try {
            tryDate = sdf.parse(str)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return tryDate
    }

    /**
     * LocalDateTime→OffsetTimeZone付きISO8601文字列変換
     */
    fun localDateTime2IsoOffsetStr(local: LocalDateTime?): String? {
        return try {
            // The offset is always +09:00 whatever the system zone, and the wall-clock time is
            // kept, so 2024-01-15T10:30 becomes "2024-01-15T10:30:00+09:00". XXX writes the offset
            // with a colon.
            val offsetDateTime = OffsetDateTime.of(local ?: return null, ZoneOffset.ofHours(9))
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
            offsetDateTime.format(formatter)
        } catch (e: DateTimeParseException) {
            null
        }
    }

    /**
     * ISO-offset付きISO8601時刻データ → LocalDateTime時刻データに変換する
     */
    fun isoOffsetStr2LocalDateTime(datetimeStr: String): LocalDateTime? {
        return try {
            // ISO_DATE_TIME accepts an optional offset, so an input like "...T10:00:00+09:00"
            // parses; the offset is dropped and the date and time are kept as written.
            LocalDateTime.parse(datetimeStr, DateTimeFormatter.ISO_DATE_TIME)
        } catch (e: DateTimeParseException) {
            null
        }
    }

    /**
     * ISO8601形式の時刻データからyyyyMMddHHmm(足りない場合はyyyyMMdd)の文字列を取り出す
     */
    fun isoOffsetStr2DatetimeStr(datetimeIso8601: String?): String {
        // For example, "2024-01-15T10:30:00+09:00" becomes "20240115103000+0900", whose first 12
        // characters are "202401151030". A date-only "2024-01-15" yields "20240115". Null or empty
        // input, or a result under 8 characters, gives "".
        val removedIso8601 = removeUnuseCodeFromISO8601(datetimeIso8601)
            ?: return ""

        val retVal : String = if (removedIso8601.length >= 12) {
            removedIso8601.substring(0, 12)
        } else if (removedIso8601.length >= 8) {
            removedIso8601.substring(0, 8)
        } else {
            return ""
        }
        return retVal
    }

    fun removeOffsetTime(datetimeStr: String?): String? {
        if (datetimeStr == null) {
            return null
        }
        // Keeps exactly the 19 characters of yyyy-MM-ddTHH:mm:ss, so "2024-01-15T10:30:00+09:00"
        // becomes "2024-01-15T10:30:00". Shorter strings give null.
        if (datetimeStr.length < 19) {
            return null
        }
        return datetimeStr.substring(0..18)
    }

    /**
     * ISO8601形式の時刻データから "-", "T", ":" を取り除く
     */
    private fun removeUnuseCodeFromISO8601(datetimeIso8601: String?): String? {
        // Null and empty input both give null, which isoOffsetStr2DatetimeStr turns into "".
        return if (datetimeIso8601?.isNotEmpty() == true) {
            datetimeIso8601
                .replace("-".toRegex(), "")
                .replace("T".toRegex(), "")
                .replace(":".toRegex(), "")
        } else {
            null
        }
    }

    /**
     * OffsetDateTime→"yyyy/MM/dd HH:mm"のString変換
     */
    fun offsetDateTime2DateTimeSecSlashStr(offsetDateTime: OffsetDateTime?): String? {
        return if (offsetDateTime == null) {
            null
        } else {
            try {
                // Formats the date-time's own wall-clock fields. The offset is not converted to
                // the device zone.
                offsetDateTime.format(DateTimeFormatter.ofPattern(FORMAT_RAW_DATE_TIME_SEC_SLASH))
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }

    /**
     * 対象時刻データの開始日時｜終了日時の範囲内に現在時刻が該当するかを返す
     */
    fun isDateTimeInRange(startDateTimeStr: String, endDateTimeStr: String) : Boolean {
        val start = isoOffsetStr2LocalDateTime(startDateTimeStr) ?: return false
        val end = isoOffsetStr2LocalDateTime(endDateTimeStr) ?: return false
        val now = LocalDateTime.now()

        // Both bounds are inclusive, so a current time equal to start or end counts as in range.
        // The parser drops offsets, so the bounds are compared with the device's local time by
        // their written values, and either bound failing to parse gives false.
        return !(start.isAfter(now) || end.isBefore(now))
    }

    /**
     * formatに定義されたフォーマットのstringをOliOli用のdate表記に変換して返す
     */
    fun dateStr2OliOliCardDate(string: String, format: String): String? {
        // Returns null when the string does not match the given format.
        val date =
            parseStringToDate(string, format) ?: return null

        return getOliOliFormatString(date)
    }

    fun dateStr2OliOliCardDateSmall(string: String, format: String): String? {
        val date =
            parseStringToDate(string, format) ?: return null

        return getOliOliFormatStringSmall(date)
    }

    /**
     * OliOliの記載日付フォーマットにマッピングする
     *
     * @return ddMMMyy
     */
    private fun getOliOliFormatString(date: Date) : String {
        // For example, 15 Jan 2024 gives "15JAN24". The English locale keeps the month
        // abbreviation in English before it is uppercased.
        return SimpleDateFormat("ddMMMyy", Locale.ENGLISH).format(date)
            .orEmpty()
            .uppercase(Locale.ENGLISH)
    }

    private fun getOliOliFormatStringSmall(date: Date) : String {
        // For example, 15 Jan 2024 gives "01/15/24".
        return SimpleDateFormat("MM/dd/yy", Locale.ENGLISH).format(date)
            .orEmpty()
    }
}
