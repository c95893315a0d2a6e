/*
 * Decodes TicketSummaryInfo from JSON and writes it back, tracking in a bit mask which keys were
 * present. When both keys appear, it calls the primary constructor. Otherwise it looks up the
 * Kotlin default-argument constructor by reflection, caches it, and passes the mask so that absent
 * properties take their declared defaults.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketSummaryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TicketSummaryInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items","child_info")
    private val nullableListOfItemInfoAdapter: JsonAdapter<List<ItemInfo>?> = moshi
        .adapter<List<ItemInfo>?>(Types.newParameterizedType(List::class.java, ItemInfo::class.java),emptySet(),"items")
                            
    private val nullableListOfTicketChildInfoAdapter: JsonAdapter<List<TicketChildInfo>?> = moshi
        .adapter<List<TicketChildInfo>?>(Types.newParameterizedType(List::class.java, TicketChildInfo::class.java),
                            emptySet(), "childInfo")

    @Volatile
    private var constructorRef:   Constructor<TicketSummaryInfo>? = null


    override fun fromJson(reader: JsonReader): TicketSummaryInfo {

        var items: List<ItemInfo>? = null

        var childInfo: List<TicketChildInfo>? = null
        // Every bit starts set. Clearing bit 0 marks items as read and clearing bit 1 marks
        // child_info, so a bit left set means that property uses its default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    items = this.nullableListOfItemInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    childInfo = this.nullableListOfTicketChildInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys gives -1 and ~1 and ~2 = -4. Reading only items gives -2, which leaves
        // bit 1 set, so childInfo falls back to its default.
        if (mask0 == -4) {
            return TicketSummaryInfo(
    		items = items,
    		childInfo = childInfo
    	)
        } else {
            var constructorRef = this.constructorRef
            if(constructorRef == null) {
                // The synthetic constructor takes both lists, the mask as a primitive int, and a
                // marker argument that tells it apart from the primary constructor.
                constructorRef = TicketSummaryInfo::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef!!.newInstance(
    		items,
    		childInfo,
    		mask0,
    		null
    	)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TicketSummaryInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        this.nullableListOfItemInfoAdapter.toJson(writer, value_.items)
        writer.name("child_info")
        this.nullableListOfTicketChildInfoAdapter.toJson(writer, value_.childInfo)
                        
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TicketSummaryInfo" + ")"
    }
}
