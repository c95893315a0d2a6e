/*
 * Keeps the user record and the user's hotel, OliOli, ticket and flight data loaded through
 * UserDataUseCase, and decides whether the present moment falls within the trip. Each loader
 * writes the public fields and then calls checkInTravelingDate, which reads only userData and
 * olioliData. The result therefore reflects whichever data has arrived so far. It is kept in
 * isInTravelingDate and, once both departure dates parse, also published through
 * isInTravelingDateStateFlow.
 */
package jp.torravo.jtbhawaiiapp.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.model.entity.FlightInfo
import jp.torravo.jtbhawaiiapp.model.entity.HotelInfo
import jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketInfo
import jp.torravo.jtbhawaiiapp.model.entity.User
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import jp.torravo.jtbhawaiiapp.util.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val useCase: UserDataUseCase,
) : ViewModel() {
    var userData: User? = null
    var hotelData: List<HotelInfo>? = null
    var olioliData: OliOliInfo? = null
    var ticketData: TicketInfo? = null
    var flightData: List<FlightInfo>? = null

    //　旅行中かどうか
    var isInTravelingDate = false

    /**
     * Observable form of the trip check; it starts false and changes only when both departure
     * dates are present and parse.
     */
    val isInTravelingDateStateFlow = MutableStateFlow(false)


    fun loadUserData() {
        viewModelScope.launch(Dispatchers.Main) {
            // A null user leaves the previous userData in place and skips the check.
            val user = useCase.loadUserData() ?: return@launch
            userData = user
            checkInTravelingDate()
        }
    }

    fun loadUserOwnedData() {
        viewModelScope.launch {
            // Each emission replaces all four fields, nulls included; the check below runs only
            // after the flow completes.
            useCase.loadUserOwnedData({}, {}).collect { result ->
                hotelData = result.hotelInfo
                olioliData = result.oliOliInfo
                ticketData = result.ticketInfo
                flightData = result.flightInfo
            }
            checkInTravelingDate()
        }
    }

    fun refleshUserDatas() {
        viewModelScope.launch {
            // Each load starts its own coroutine, so the two run side by side and either may
            // finish first; each reruns the check when it finishes.
            loadUserData()
            loadUserOwnedData()
        }
    }

    fun checkInTravelingDate() {
        val now = DateUtils.date2LocalDate(Date())

        if (now == null) {
            isInTravelingDate = false
            return
        }

        // A missing user or user departure date makes the result false.
        userData?.departureDate?.let {
            val userDepartureDate = DateUtils.date2LocalDate(
                DateUtils.parseStringToDate(it, "yyyy-MM-dd") ?: run {
                    isInTravelingDate = false
                    return
                }
            ) ?: run {
                isInTravelingDate = false
                return
            }

            olioliData?.departureDate?.let {
                val olioliDepartureDate = DateUtils.date2LocalDate(
                    DateUtils.parseStringToDate(it, "yyyy-MM-dd") ?: run {
                        isInTravelingDate = false
                        return
                    }
                ) ?: run {
                    isInTravelingDate = false
                    return
                }
                // The window closes three days after the OliOli departure; with that departure on
                // day 10, the end is day 13.
                val olioliDepartureEndDate =
                    olioliDepartureDate.plus(3, ChronoUnit.DAYS) ?: run {
                        isInTravelingDate = false
                        return
                    }

                // The device's default time zone must also be Honolulu; otherwise the result is
                // false even inside the window.
                val isUserDefaultTimeZone = TimeZone.getDefault().id == "Pacific/Honolulu"

                // Both ends are inclusive: with the user leaving on day 8 and the end on day 13,
                // days 8 to 13 count and days 7 and 14 do not.
                val isInTravelingDate =
                    !now.isBefore(userDepartureDate) && !now.isAfter(olioliDepartureEndDate) && isUserDefaultTimeZone
                this.isInTravelingDate = isInTravelingDate
                // Only this path writes the state flow; every early exit sets just the plain
                // field.
                isInTravelingDateStateFlow.value = isInTravelingDate
                return
            } ?: run {
                isInTravelingDate = false
                return
            }
        } ?: run {
            isInTravelingDate = false
            return
        }
    }

}
