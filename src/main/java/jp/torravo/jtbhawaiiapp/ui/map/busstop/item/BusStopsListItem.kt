/*
 * Renders one stop in a route's stop list: its name, a highlight when it is the selected node, and
 * a departure or arrival time. Taps are forwarded to a listener lambda. The time comes from
 * firstDepartureTime when given, and otherwise from the move's fromTime plus its time in minutes.
 */
package jp.torravo.jtbhawaiiapp.ui.map.busstop.item

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemBusStopsBinding
import jp.torravo.jtbhawaiiapp.model.entity.RouteItem
import jp.torravo.jtbhawaiiapp.util.DateUtils

class BusStopsListItem(
    private val selectedNode: String,
    private val move: RouteItem?,
    private val point: RouteItem?,
    private val firstDepartureTime: String? = null,
    private val isArrival: Boolean = false,
    private val listener: () -> Unit,
) : BindableItem<ItemBusStopsBinding>() {

    override fun bind(viewBinding: ItemBusStopsBinding, position: Int) {
        val context = viewBinding.root.context
        // A null point has a null nodeId, which never equals selectedNode, so it gets
        // colorPrimary.
        viewBinding.root.setBackgroundColor(
            if (point?.nodeId == selectedNode) {
                ContextCompat.getColor(context, R.color.text_box_background)
            } else {
                ContextCompat.getColor(context, R.color.colorPrimary)
            }
        )
        viewBinding.node.text = point?.name

        viewBinding.root.setOnClickListener {
            listener.invoke()
        }
        // The time view is reset before the early returns below, so a reused view shows no stale
        // time.
        viewBinding.time.visibility = View.VISIBLE
        viewBinding.time.text = ""

        // A given firstDepartureTime takes precedence over the move's times.
        val isoOffsetTime = if (firstDepartureTime != null) {
            DateUtils.isoOffsetStr2DatetimeStr(firstDepartureTime)
        } else {
            // If fromTime or time is missing, bind returns with the time view visible and its text
            // empty.
            val fromTime = move?.fromTime ?: return
            val time = move.time ?: return
            // The offset is removed from fromTime and the result is parsed to a LocalDateTime.
            // Then time minutes are added and the value is formatted back; for example, 10:05 plus
            // 15 gives 10:20. If removeOffsetTime returns null, an empty string is parsed instead.
            DateUtils.isoOffsetStr2DatetimeStr(
                DateUtils.localDateTime2IsoOffsetStr(
                    DateUtils.isoOffsetStr2LocalDateTime(
                        DateUtils.removeOffsetTime(
                            fromTime
                        ) ?: ""
                    )?.plusMinutes(time.toLong())
                )
            )
        }

        // Appends the arrival suffix when isArrival, otherwise the departure suffix.
        val sfx = if (isArrival) "着" else "発"
        viewBinding.time.text = "${DateUtils.getDigitalTimeString(isoOffsetTime)}$sfx"
    }

    override fun getLayout() = R.layout.item_bus_stops

    override fun initializeViewBinding(view: View): ItemBusStopsBinding {
        return ItemBusStopsBinding.bind(view)
    }
}
