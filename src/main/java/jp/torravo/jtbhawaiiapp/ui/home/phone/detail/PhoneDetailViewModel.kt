/*
 * Decides whether the current time falls between the CallInfo's start and end times, which are
 * given as "HH:MM" strings.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.detail

import androidx.lifecycle.ViewModel
import java.util.Calendar
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.model.entity.CallInfo
import jp.torravo.jtbhawaiiapp.util.DateUtils

class PhoneDetailViewModel @Inject constructor() : ViewModel() {
    var callInfo: CallInfo? = null

    fun isInsideHours(): Boolean {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)

        // For "09:30", the hour is 9 and the minute is 30. The same calendar is then reused for
        // the end time, so the start string must be built first. A missing time returns false, and
        // non-digits make toInt throw.
        val startTime = callInfo?.startTime?.substring(0, 2)?.toInt()?. let { startTime ->
            callInfo?.startTime?.substring(3)?.toInt()?.let { minute ->
                calendar.set(year, month, day, startTime, minute)
                DateUtils.calendar2RawISO8601Str(calendar)
            }
        } ?: return false

        val endTime = callInfo?.endTime?.substring(0, 2)?.toInt()?. let { endHour ->
            callInfo?.endTime?.substring(3)?.toInt()?.let { endMinute ->
                calendar.set(year, month, day, endHour, endMinute)
                DateUtils.calendar2RawISO8601Str(calendar)
            }
        } ?: return false

        return DateUtils.isDateTimeInRange(startTime, endTime)
    }
}
