/*
 * Binds an intermediate stop of a route: its name, an arrival time taken from the preceding leg
 * and a departure time taken from the following leg. The arrival time is the previous leg's
 * fromTime, with its offset removed, plus its time in minutes. The departure time is the next
 * leg's fromTime formatted as is.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route.item

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemRoutePointBinding
import jp.torravo.jtbhawaiiapp.model.entity.RouteItem
import jp.torravo.jtbhawaiiapp.util.DateUtils

/**
 * beforeMove is the leg arriving at route and afterMove is the leg leaving it.
 */
class RoutePointItem(
    val route: RouteItem,
    private val beforeMove: RouteItem?,
    private val afterMove: RouteItem?
) : BindableItem<ItemRoutePointBinding>() {

    override fun bind(viewBinding: ItemRoutePointBinding, position: Int) {
        // ポイント名のテキスト設定
        viewBinding.pointName.text = route.name

        // ルートデータからスタート地点とゴール地点の時間表示を取り出す
        val beforeTime = beforeMove?.time ?: return
        // If beforeMove, its time or its fromTime is null, bind returns after setting only the
        // name, so both time texts stay unset.
        val beforeDigitalTimeStr = DateUtils.getDigitalTimeString(
            DateUtils.isoOffsetStr2DatetimeStr(
                DateUtils.localDateTime2IsoOffsetStr(
                    DateUtils.isoOffsetStr2LocalDateTime(
                        DateUtils.removeOffsetTime(
                            beforeMove?.fromTime
                        ) ?: return
                    )?.plusMinutes(
                        beforeTime.toLong()
                    )
                )
            )
        )
        val afterDigitalTimeStr = DateUtils.getDigitalTimeString(DateUtils.isoOffsetStr2DatetimeStr(afterMove?.fromTime ?: ""))

        // ポイント名下部のスタートとゴール時間をセット
        viewBinding.goalTimeText.text = "$beforeDigitalTimeStr 着"
        viewBinding.startTimeText.text = "$afterDigitalTimeStr 発"
    }

    override fun initializeViewBinding(view: View): ItemRoutePointBinding {
        return ItemRoutePointBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_route_point

}
