/*
 * Shows a string encoded as a QR code or barcode inside a scrollable dialog. The code type and the
 * data are kept in the arguments and read back through getters. onCreateDialog encodes the data
 * with ZXing's BarcodeEncoder at the size held by the Codes value, and rotates barcodes by 90
 * degrees. show catches any exception raised while showing.
 */
package jp.torravo.jtbhawaiiapp.ui.widget

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.journeyapps.barcodescanner.BarcodeEncoder
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.DialogQrcodeBinding
import jp.torravo.jtbhawaiiapp.ui.qrcode.Codes
import android.widget.ScrollView

class QrCodeImageDialog(): DialogFragment() {

    // The code and its data travel in the arguments, so a recreated dialog gets them back.
    constructor(code: Codes, stringData: String) : this() {
        arguments = bundleOf("code" to code, "stringData" to stringData)
    }

    /**
     * Throws if the arguments are missing or the "code" entry is not a Codes value.
     */
    private val code get() = requireArguments().getSerializable("code") as Codes
    /**
     * Missing data becomes an empty string, which onCreateDialog treats as blank.
     */
    private val stringData get() = requireArguments().getString("stringData").orEmpty()

    private var binding: DialogQrcodeBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Nothing can be encoded from blank data; dismiss is requested, and a default dialog is
        // still returned because this method must return a Dialog.
        if (stringData.isBlank()){
            this.dismiss()
            return super.onCreateDialog(savedInstanceState)
        }

        val builder = AlertDialog.Builder(requireContext())
        // The dialog is created first so that its inflater and context are used for the layout.
        val dialog = builder.create()

        val inflater = dialog.layoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_qrcode, null, false)

        val encoder = BarcodeEncoder()
        // codeSize.first is the width and codeSize.second is the height of the encoded bitmap.
        val result = encoder.encodeBitmap(stringData, code.zxingFormat, code.codeSize.first, code.codeSize.second)

        if (code == Codes.BAR_CODE){
            val matrix = Matrix()
            matrix.postRotate(90f)
            // The whole source bitmap is copied through the rotation, so the sides swap: for
            // example, 600 wide by 200 high becomes 200 wide by 600 high.
            val bitmap = Bitmap.createBitmap(result, 0, 0, code.codeSize.first, code.codeSize.second, matrix, true)
            binding?.image?.setImageBitmap(bitmap)
        } else {
            binding?.image?.setImageBitmap(result)
        }

        // The ScrollView lets a tall image scroll within the dialog.
        val view = ScrollView(dialog.context)
        view.addView(binding?.root)
        dialog.setView(view)

        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            // A failure to show the dialog is ignored
        }
    }
}
