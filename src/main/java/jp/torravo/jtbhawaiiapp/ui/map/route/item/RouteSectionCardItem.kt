/*
 * Binds a summary card for one route section: the start and goal names, the leg's line name, its
 * move type icon, its distance and its travel time. startName and goalName, when given, take
 * precedence over the names stored on the start and goal items.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route.item

import android.view.View

import coil.load

import com.xwray.groupie.viewbinding.BindableItem

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemRouteSectionCardBinding
import jp.torravo.jtbhawaiiapp.model.entity.RouteItem
import jp.torravo.jtbhawaiiapp.ui.map.route.MoveType
import jp.torravo.jtbhawaiiapp.util.FormatConvertUtils

/**
 * ルート区間情報アイテム
 */
class RouteSectionCardItem(
    val start: RouteItem?,
    val goal: RouteItem?,
    val move: RouteItem?,
    private val startName: String?,
    private val goalName: String?
) : BindableItem<ItemRouteSectionCardBinding>() {

    override fun bind(viewBinding: ItemRouteSectionCardBinding, position: Int) {

        // 前後のポインタ名をセット
        viewBinding.startPoint.text = startName ?: start?.name
        viewBinding.goalPoint.text = goalName ?: goal?.name

        // 移動方法
        viewBinding.moveType.text = move?.lineName
        // Each later field depends on the one before it. A null or unknown move type returns
        // before distance and time are set, and a null distance returns before time is set.
        MoveType.from(move?.move ?: return)?.let { type ->
            viewBinding.moveTypeIcon.load(type.iconResId)
        } ?: return

        // 距離
        viewBinding.distance.text = "(${FormatConvertUtils.convertMetersToKilometers(move?.distance ?: return)})"

        // 時間
        viewBinding.root.context?.apply {
            // time is in minutes. convertMinToHour converts it, and the route_move_time_label
            // string is put in front of the result.
            viewBinding.time.text = "${getString(R.string.route_move_time_label)}${FormatConvertUtils.convertMinToHour(move?.time ?: return)}"
        }
    }

    override fun initializeViewBinding(view: View): ItemRouteSectionCardBinding {
        return ItemRouteSectionCardBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_route_section_card
}
