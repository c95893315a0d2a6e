/*
 * Reads the same JSON text first as ErrorItem and then as the owned-data type, as the repository
 * does. An owned-data body must have null errors and fill nested objects, lists and lists of
 * lists, while an error body gives a code and a message.
 */
package jp.torravo.jtbhawaiiapp.model

import com.squareup.moshi.Moshi
import jp.torravo.jtbhawaiiapp.model.entity.ErrorItem
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Reads bodies as UserDataRepository does: first as ErrorItem, then, with no errors, as the data. */
class ResponseJsonTest {
    /**
     * No factories are added, so every type read here must resolve through Moshi's built-in or
     * generated adapters.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun ownedDataBodyHasNoErrorsAndReadsThroughTheGeneratedAdapters() {
        // Snake-case keys map to the entity properties; the unknown key must be skipped, and
        // mc_info is a list of lists.
        val body = """{"olioli_info":{"name":"TARO","color":"gold","child_num":2},
            "hotel_info":[{"code":"H1","name":"Ala Moana","check_in_date":"2026-12-20"}],
            "ticket_info":{"taxi_info":{"ticket_no":"T-1","used_flg":false},
              "transfer_bus_info":[{"ticket_no":"B-1","p_no":"P01"}],"mc_info":[[{"ticket_no":"M-1"}]]},
            "unknown":1}"""
        // The body has no errors key, so errors is null and the caller goes on to read it as data.
        assertNull(moshi.adapter(ErrorItem::class.java).fromJson(body)!!.errors)
        val owned = moshi.adapter(UserOwnedResult::class.java).fromJson(body)!!
        assertEquals(2, owned.oliOliInfo!!.childNum)
        assertEquals("2026-12-20", owned.hotelInfo!!.single().checkInDate)
        assertEquals("T-1", owned.ticketInfo!!.taxiInfo!!.ticketNo)
        assertEquals("P01", owned.ticketInfo!!.transferBusInfo!!.single().pNo)
        assertEquals("M-1", owned.ticketInfo!!.mcInfo!!.single().single().ticketNo)
    }

    @Test
    fun errorBodyGivesCodeAndMessage() {
        val error = moshi.adapter(ErrorItem::class.java).fromJson("""{"errors":[{"code":"601","message":"token invalid"}]}""")!!
        // The code arrives as the string 601 and is converted to 601 here.
        assertEquals(601, error.errors!!.first().code!!.toInt())
        assertEquals("token invalid", error.errors!!.first().message)
    }
}
