/*
 * Binds the start or goal point of a route into a Groupie list row that shows a departure or
 * arrival time and the point's name. For a goal, the arrival time is computed from the leg's
 * fromTime plus its time in minutes. For a start, fromTime is formatted directly.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route.item

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemRouteEdgePointBinding
import jp.torravo.jtbhawaiiapp.model.entity.RouteItem
import jp.torravo.jtbhawaiiapp.util.DateUtils

class RouteEdgePointItem(
    private val isGoal: Boolean,
    private val routeItem: RouteItem,
    private val pointName: String
) : BindableItem<ItemRouteEdgePointBinding>() {

    override fun bind(viewBinding: ItemRouteEdgePointBinding, position: Int) {
        // ルートデータからゴール地点とスタート地点の時間表示を取り出す
        val digitalTime: String? = if(isGoal) {
            // If fromTime or time is null, bind returns before either text is set.
            val fromTime = routeItem.fromTime ?: return
            val time = routeItem.time ?: return
            // The offset is stripped, the value is parsed to a local date-time, shifted by time
            // minutes, turned back into an ISO offset string and formatted. For example, a
            // fromTime of 10:15 with time 30 becomes 10:45.
            DateUtils.getDigitalTimeString(
                DateUtils.isoOffsetStr2DatetimeStr(
                    DateUtils.localDateTime2IsoOffsetStr(
                        DateUtils.isoOffsetStr2LocalDateTime(DateUtils.removeOffsetTime(fromTime) ?: return)?.plusMinutes(time.toLong())
                    )
                )
            )
        } else {
            DateUtils.getDigitalTimeString(DateUtils.isoOffsetStr2DatetimeStr(routeItem.fromTime))
        }
        // Goal rows get the arrival suffix 着 and start rows the departure suffix 発.
        viewBinding.timeText.text =  if(isGoal) { digitalTime + " 着" } else { digitalTime + " 発" }

        // ポイント名のテキスト設定
        viewBinding.pointName.text = pointName
    }

    override fun initializeViewBinding(view: View): ItemRouteEdgePointBinding {
        return ItemRouteEdgePointBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_route_edge_point

}
