/*
 * Renders one operation as a tappable row showing its time, and hands the operation to the
 * listener on tap.
 */
package jp.torravo.jtbhawaiiapp.ui.map.busstop.item

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemBusStopDiagramBinding
import jp.torravo.jtbhawaiiapp.model.entity.Operation
import jp.torravo.jtbhawaiiapp.util.DateUtils

class BusStopDiagramItem(
    private val operation: Operation,
    private val listener: BusStopDiagramItemListener
) :
    BindableItem<ItemBusStopDiagramBinding>() {

    /**
     * The binding may still hold another item's text and listener, so both are cleared when there
     * is no time.
     */
    override fun bind(viewBinding: ItemBusStopDiagramBinding, position: Int) {
        // With no operation time, bind clears the time text and the click listener and stops
        // here.
        val time = DateUtils.isoOffsetStr2DatetimeStr(operation.time ?: run {
            viewBinding.time.text = ""
            viewBinding.root.setOnClickListener(null)
            return
        })
        // The operation time goes through isoOffsetStr2DatetimeStr and then getDigitalTimeString
        // for display.
        viewBinding.time.text = DateUtils.getDigitalTimeString(time)

        viewBinding.root.setOnClickListener {
            listener.onClickItem(operation)
        }
    }

    override fun getLayout() = R.layout.item_bus_stop_diagram

    override fun initializeViewBinding(view: View): ItemBusStopDiagramBinding {
        return ItemBusStopDiagramBinding.bind(view)
    }
}
