package jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.model.entity.FlightInfo
import jp.torravo.jtbhawaiiapp.model.entity.HotelInfo
import jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketResult
import jp.torravo.jtbhawaiiapp.model.entity.User
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores each kind of offline data as Moshi JSON in its own file under context.filesDir, passing
 * the string to offlineFileService to write, read or delete. Every method does its file work
 * inside withContext(Dispatchers.IO), so callers may use any coroutine context.
 */
class OfflineFileClient @Inject constructor(
    private val context: Context,
    private val offlineFileService: OfflineFileService
) {
    /**
     * Each name is relative to context.filesDir, and a kind's save and get methods must use the
     * same constant or the getter will not see what was saved.
     */
    companion object {
        private const val ENCRYPTED_USER_JSON = "user.json"
        private const val ENCRYPTED_HOTEL_JSON = "hotel.json"
        private const val ENCRYPTED_TICKET_JSON = "ticket.json"
        private const val ENCRYPTED_FLIGHT_JSON = "flight.json"
        private const val ENCRYPTED_OLIOLI_JSON = "olioli.json"
        private const val ENCRYPTED_DELETE_FAILED_TICKET_JSON = "deleteFailedTicket.json"
    }

    /**
     * A new Moshi instance with no extra adapter factories is built on every call, so User must be
     * convertible by Moshi's default lookup. The whole object is serialized and passed to the
     * service for user.json.
     */
    suspend fun saveUserData(user: User) {
        withContext(Dispatchers.IO) {
            val file = File(context.filesDir, ENCRYPTED_USER_JSON)
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter(User::class.java)
            val jsonString = adapter.toJson(user)
            offlineFileService.writeEncryptedJson(jsonString, file)
        }
    }

    /**
     * The four getters run one after another in this coroutine, and each already switches to IO
     * itself. Any part is null when its file read gives null or an empty string. A malformed file
     * makes fromJson throw, which aborts the whole result rather than nulling one part.
     */
    suspend fun getUserOwnedData(): UserOwnedResult {
        return withContext(Dispatchers.IO) {
                val olioli = getOliOliData()
            val hotel = getHotelData()
            val ticket = getTicketData()
            val flight = getFlightData()
            // The constructor arguments are positional: olioli, flight, hotel, ticket. This is not
            // the order they are read in, so check UserOwnedResult before reordering them.
            UserOwnedResult(olioli, flight, hotel, ticket)
            }

    }

    /**
     * Returns null when the service gives null or an empty string. takeIf stops an empty string
     * from reaching fromJson, which cannot parse empty input. fromJson can also return null if the
     * stored JSON is the literal null.
     */
    suspend fun getUserData(): User? {
        return withContext(Dispatchers.IO) {
            val file = File(context.filesDir, ENCRYPTED_USER_JSON)
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter(User::class.java)
            offlineFileService.readEncryptedJson(file)
                ?.takeIf { it.isNotEmpty() }
                ?.let(adapter::fromJson)
        }
    }

    /**
     * Serializes the OliOliInfo object and hands the string to the service for olioli.json.
     * getOliOliData reads it back.
     */
    suspend fun saveOliOliData(data: OliOliInfo) {
        withContext(Dispatchers.IO) {
            val file = File(context.filesDir, ENCRYPTED_OLIOLI_JSON)
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter(OliOliInfo::class.java)
            val jsonString = adapter.toJson(data)
            offlineFileService.writeEncryptedJson(jsonString, file)
        }
    }

    /**
     * Uses the same null-or-empty guard as getUserData, so a missing or blank olioli.json yields
     * null rather than an exception.
     */
    suspend fun getOliOliData(): OliOliInfo? {
        return withContext(Dispatchers.IO) {
            val file = File(context.filesDir, ENCRYPTED_OLIOLI_JSON)
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter(OliOliInfo::class.java)
            offlineFileService.readEncryptedJson(file)
                ?.takeIf { it.isNotEmpty() }
                ?.let(adapter::fromJson)
        }
    }

    /**
     * Stores a single TicketInfo object, not a list. Ticket results whose deletion failed are kept
     * separately in deleteFailedTicket.json.
     */
    suspend fun saveTicketData(data: TicketInfo) {
        withContext(Dispatchers.IO) {
            val file = File(context.filesDir, ENCRYPTED_TICKET_JSON)
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter(TicketInfo::class.java)
            val jsonString = adapter.toJson(data)
            offlineFileService.writeEncryptedJson(jsonString, file)
        }
    }

    /**
     * Returns null for a missing or blank ticket.json and otherwise the parsed TicketInfo.
     */
    suspend fun getTicketData(): TicketInfo? {
        return withContext(Dispatchers.IO) {
            val file = File(context.filesDir, ENCRYPTED_TICKET_JSON)
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter(TicketInfo::class.java)
            offlineFileService.readEncryptedJson(file)
                ?.takeIf { it.isNotEmpty() }
                ?.let(adapter::fromJson)
        }
    }

    /**
     * The list type is built with Types.newParameterizedType because the element type is erased at
     * runtime. Moshi needs it to pick the FlightInfo adapter for each element.
     */
    suspend fun saveFlightData(data: List<FlightInfo>) {
        withContext(Dispatchers.IO) {
            val file = File(context.filesDir, ENCRYPTED_FLIGHT_JSON)
            val moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, FlightInfo::class.java)
            val adapter: JsonAdapter<List<FlightInfo>> = moshi.adapter(listType)
            val jsonString = adapter.toJson(data)
            offlineFileService.writeEncryptedJson(jsonString, file)
        }
    }

    /**
     * An empty saved list is stored as "[]", which passes the isNotEmpty check and parses to an
     * empty list. Null therefore means nothing usable was stored, not that there are no flights.
     */
    suspend fun getFlightData(): List<FlightInfo>? {
        return withContext(Dispatchers.IO) {
            val file = File(context.filesDir, ENCRYPTED_FLIGHT_JSON)
            val moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, FlightInfo::class.java)
            val adapter: JsonAdapter<List<FlightInfo>> = moshi.adapter(listType)
            offlineFileService.readEncryptedJson(file)
                ?.takeIf { it.isNotEmpty() }
                ?.let(adapter::fromJson)
            }
    }

    /**
     * Reads the stored list, merges it with the new data and writes the merged list back as one
     * file. New entries come first, so they win on a shared ticketNo. For example, data [A(1),
     * B(2)] and stored [C(2), D(3)] become [A(1), B(2), D(3)].
     */
    suspend fun addDeleteFailedTickets(data: List<TicketResult>) {
        withContext(Dispatchers.IO) {
            // orEmpty turns a missing or blank file into an empty list, so the first call simply
            // stores the incoming data after removing duplicates.
            val oldTickets = getDeleteFailedTicket().orEmpty()

            // Merge with the stored tickets, keeping the first entry per ticket number
            val newData = (listOf(data, oldTickets))
                .flatten()
                .distinctBy { it.ticketNo }

            val file = File(context.filesDir, ENCRYPTED_DELETE_FAILED_TICKET_JSON)
            val moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, TicketResult::class.java)
            val adapter: JsonAdapter<List<TicketResult>> = moshi.adapter(listType)
            val ticketsJson = adapter.toJson(newData)
            offlineFileService.writeEncryptedJson(ticketsJson, file)
        }
    }

    /**
     * Removes the whole delete-failed list at once. There is no way to drop a single ticket, so
     * callers re-add any tickets they still need.
     */
    suspend fun deleteDeleteFailedTickets() {
        withContext(Dispatchers.IO) {
            offlineFileService.deleteEncryptedJson(File(context.filesDir, ENCRYPTED_DELETE_FAILED_TICKET_JSON))
        }
    }

    /**
     * Gives null for a missing or blank file. addDeleteFailedTickets relies on this and maps it to
     * an empty list before merging.
     */
    suspend fun getDeleteFailedTicket(): List<TicketResult>? {
        return withContext(Dispatchers.IO) {
            val file = File(context.filesDir, ENCRYPTED_DELETE_FAILED_TICKET_JSON)
            val moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, TicketResult::class.java)
            val adapter: JsonAdapter<List<TicketResult>> = moshi.adapter(listType)
            offlineFileService.readEncryptedJson(file)
                ?.takeIf { it.isNotEmpty() }
                ?.let(adapter::fromJson)
        }
    }

    /**
     * Same list serialization as saveFlightData, with HotelInfo as the element type.
     */
    suspend fun saveHotelData(data: List<HotelInfo>) {
        withContext(Dispatchers.IO) {
            val file = File(context.filesDir, ENCRYPTED_HOTEL_JSON)
            val moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, HotelInfo::class.java)
            val adapter: JsonAdapter<List<HotelInfo>> = moshi.adapter(listType)
            val jsonString = adapter.toJson(data)
            offlineFileService.writeEncryptedJson(jsonString, file)
        }
    }

    /**
     * Like getFlightData, this distinguishes a stored empty list from null.
     */
    suspend fun getHotelData(): List<HotelInfo>? {
        return withContext(Dispatchers.IO) {
            val file = File(context.filesDir, ENCRYPTED_HOTEL_JSON)
            val moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, HotelInfo::class.java)
            val adapter: JsonAdapter<List<HotelInfo>> = moshi.adapter(listType)
            offlineFileService.readEncryptedJson(file)
                ?.takeIf { it.isNotEmpty() }
                ?.let(adapter::fromJson)

        }
    }

    /**
     * Only user.json is handed to the service for deletion. The owned-data files and the
     * delete-failed list are left for their own delete methods.
     */
    suspend fun deleteUserData() {
        val baseDir = context.filesDir
        withContext(Dispatchers.IO){
            val userJson = File(baseDir, ENCRYPTED_USER_JSON)
            offlineFileService.deleteEncryptedJson(userJson)
        }
    }

    /**
     * Covers the four files that getUserOwnedData reads. It leaves user.json and
     * deleteFailedTicket.json to deleteUserData and deleteDeleteFailedTickets.
     */
    suspend fun deleteAllUserOwnedData() {
        val baseDir = context.filesDir
        withContext(Dispatchers.IO){
            val ticket = File(baseDir, ENCRYPTED_TICKET_JSON)
            offlineFileService.deleteEncryptedJson(ticket)

            val flight = File(baseDir, ENCRYPTED_FLIGHT_JSON)
            offlineFileService.deleteEncryptedJson(flight)

            val hotel = File(baseDir, ENCRYPTED_HOTEL_JSON)
            offlineFileService.deleteEncryptedJson(hotel)

            val oliOli = File(baseDir, ENCRYPTED_OLIOLI_JSON)
            offlineFileService.deleteEncryptedJson(oliOli)
        }
    }
}
