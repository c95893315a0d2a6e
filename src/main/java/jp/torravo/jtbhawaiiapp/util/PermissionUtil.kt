/*
 * Requests the microphone permission through Dexter and supplies the two messages shown when it is
 * missing: a short toast and a rationale dialog. checkRecordAudio passes Dexter's callbacks on to
 * the caller's lambdas. The PermissionToken that onDenied receives is the one that
 * showRecordAudioRational continues or cancels.
 */
package jp.torravo.jtbhawaiiapp.util

import android.Manifest
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import jp.torravo.jtbhawaiiapp.R

object PermissionUtil {
    fun checkRecordAudio(context: Context,
                         onPermissionChecked: (MultiplePermissionsReport) -> Unit = {},
                         onDenied: (List<PermissionRequest>, PermissionToken) -> Unit = { _, _ -> }) {
        Dexter.withContext(context)
            .withPermissions(
                Manifest.permission.RECORD_AUDIO
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) = onPermissionChecked(report)

                // onDenied runs when Dexter asks for a rationale, not when the report arrives; the
                // default lambda ignores it.
                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) = onDenied(permissions, token)
            }).check()
    }

    fun showRecordAudioToast(context: Context) {
        Toast.makeText(context,
                       "機能を利用するためにはマイクの権限が必要です",
                       Toast.LENGTH_SHORT).show()
    }

    fun showRecordAudioRational(token: PermissionToken, activity: FragmentActivity) {
        val dialog = MaterialDialog(activity).message(text = "機能を利用するためにはマイクの権限が必要です。" +
                                                                            "継続して利用するために、次のウィンドウを許可してください")
            .positiveButton(R.string.common_ok, click = { token.continuePermissionRequest() })
            .negativeButton(R.string.common_cancel, click = {
                token.cancelPermissionRequest()
                Toast.makeText(activity,
                       "機能を利用するためにはマイクの権限が必要です",
                       Toast.LENGTH_SHORT).show()
            })

        dialog.show()
        // Touching outside the dialog does not dismiss it, so only one of the two buttons settles
        // the token.
        dialog.cancelOnTouchOutside(false)
    }

}
