/*
 * Binds one movement leg of a route into a Groupie row: the line name, the distance, a move type
 * label and icon, and a map button. The button is shown only for walk and car legs. Tapping it
 * forwards the leg, its neighbouring points and the start and goal names to
 * RouteItemListener.onShowMoveSectionMap. MoveType.from turns the move string into an entry that
 * supplies the label visibility and the icon.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route.item

import android.view.View

import coil.load

import com.xwray.groupie.viewbinding.BindableItem

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemRouteMoveBinding
import jp.torravo.jtbhawaiiapp.model.entity.RouteItem
import jp.torravo.jtbhawaiiapp.ui.map.route.MoveType
import jp.torravo.jtbhawaiiapp.util.FormatConvertUtils

class RouteMoveItem(
    private val move: RouteItem,
    private val beforePoint: RouteItem?,
    private val afterPoint: RouteItem?,
    private val startName: String?,
    private val goalName: String?,
    val listener: RouteItemListener
) : BindableItem<ItemRouteMoveBinding>() {

    override fun bind(viewBinding: ItemRouteMoveBinding, position: Int) {
        // move名
        viewBinding.moveName.text = move.lineName

        // 移動方法によって移動区間が取れるものには、「地図表示」ボタンを表示
        if(move.move == MoveType.WALK.moveName || move.move == MoveType.CAR.moveName) {
            viewBinding.map.visibility = View.VISIBLE
            // The click does nothing when either neighbouring point is null, because the listener
            // needs both as non-null values.
            viewBinding.map.setOnClickListener { listener.onShowMoveSectionMap(move, beforePoint ?: return@setOnClickListener, afterPoint ?: return@setOnClickListener, startName, goalName) }

            // 移動距離を表示
            if(move.move == MoveType.WALK.moveName || move.move == MoveType.CAR.moveName) {
                // A null distance leaves the distance text empty; the move type and icon below
                // are still set.
                viewBinding.distance.text = move.distance?.let { "(${FormatConvertUtils.convertMetersToKilometers(it)})" }
            }
        } else {
            // Hiding the button and clearing its listener stops a recycled view from keeping a
            // click handler bound for an earlier walk or car leg.
            viewBinding.map.visibility = View.GONE
            viewBinding.map.setOnClickListener(null)
        }

        // move方法
        MoveType.from(move.move ?: return)?.let {
            viewBinding.moveType.visibility = it.moveTypeVisibility
            viewBinding.moveType.text = move.lineType
            viewBinding.moveIcon.visibility = View.VISIBLE
            viewBinding.moveIcon.load(it.iconResId)
        } ?: run {
            // An unrecognised move string hides both the label and the icon. A null move string
            // returns earlier and leaves them as they were.
            viewBinding.moveType.visibility = View.GONE
            viewBinding.moveIcon.visibility = View.GONE
        }
    }

    override fun initializeViewBinding(view: View): ItemRouteMoveBinding {
        return ItemRouteMoveBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_route_move

}
