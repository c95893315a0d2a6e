/*
 * Draws a string as a QR code or barcode bitmap with BarcodeEncoder inside a Groupie list item,
 * then forwards taps to the listener. When pagerHeight is given it sets the size, otherwise the
 * code's default size is used. Only barcodes show the raw text beneath the image.
 */
package jp.torravo.jtbhawaiiapp.ui.qrcode.item

import android.view.View
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemAnyCodeBinding
import jp.torravo.jtbhawaiiapp.ui.qrcode.Codes

class AnyCodeItem(
  private val code: Codes,
  private val stringData: String,
  private val pagerHeight: Int? = null,
  private val listener: () -> Unit
) : BindableItem<ItemAnyCodeBinding>() {
  override fun bind(viewBinding: ItemAnyCodeBinding, position: Int) {
    // With blank data the item binds nothing at all, including the click handler.
    if (stringData.isBlank()) return

    val encoder = BarcodeEncoder()
    val zxingFormat = code.zxingFormat
    val width = when (code) {
      Codes.QR_CODE -> pagerHeight ?: code.codeSize.first.toInt()

      // The barcode width comes from the pager height less 150, times the ratio. For example, with
      // pagerHeight 550 and widthRatio 2 the width is (550 - 150) * 2 = 800, and the height is
      // 550.
      Codes.BAR_CODE -> if (pagerHeight != null)
        (pagerHeight - 150) * code.widthRatio else code.codeSize.first.toInt()
    }

    // A null bitmap returns early, so the label, ratios and click handler are left unset.
    val bitmap = encoder.encodeBitmap(stringData,
      zxingFormat,
      width,
      pagerHeight ?: code.codeSize.second.toInt()
    ) ?: return

    viewBinding.codeImage.setImageBitmap(bitmap)
    if (code == Codes.BAR_CODE) {
      viewBinding.codeLabel.text = stringData
      viewBinding.codeLabel.visibility = View.VISIBLE
    } else viewBinding.codeLabel.visibility = View.GONE

    viewBinding.codeImage.setHeifhtRatio(code.heightRatio)
    viewBinding.codeImage.setWidthRatio(code.widthRatio)

    viewBinding.setOnClick { listener() }
  }

  override fun getLayout() = R.layout.item_any_code

  override fun initializeViewBinding(view: View) = ItemAnyCodeBinding.bind(view)
}
