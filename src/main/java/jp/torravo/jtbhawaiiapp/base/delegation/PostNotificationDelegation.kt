/*
 * Requests the Android POST_NOTIFICATIONS runtime permission for an activity whenever the shared
 * PostNotificationViewModel emits on postNotificationRequest, and reports the outcome through
 * emitSettingResult. Constructing it wires everything: the view model delegate, the permission
 * launcher and a lifecycle observer that starts collecting requests at onCreate. Each request
 * either shows a rationale dialog first or launches the system prompt directly; a grant yields
 * Available, and a refusal or a dialog cancel yields Denied with type PERMISSION.
 */
package jp.torravo.jtbhawaiiapp.base.delegation

import android.Manifest
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import jp.torravo.jtbhawaiiapp.PostNotificationResult
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ActivityResultKey
import jp.torravo.jtbhawaiiapp.base.PostNotificationViewModel
import jp.torravo.jtbhawaiiapp.base.ext.register
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PostNotificationDelegation(activity: AppCompatActivity) {
    /**
     * The activity-scoped delegate means this class and the activity share one view model
     * instance.
     */
    internal val postNotificationViewModel by activity.viewModels<PostNotificationViewModel>()

    internal fun requestNotificationSettingPermission(activity: AppCompatActivity) {
        // True once the user has refused before, so the dialog explains first; otherwise the
        // system prompt is launched directly.
        if (activity.shouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            // 権限リクエストの説明を出す
            val dialog = MaterialDialog(activity)
            dialog.message(R.string.error_permission_post_notifications_dialog)
            dialog.positiveButton(R.string.common_ok, click = {
                postNotificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            })
            // Cancelling reports the same Denied value as refusing the system prompt, so
            // collectors cannot tell the two apart.
            dialog.negativeButton(R.string.common_cancel, click = {
                postNotificationViewModel.emitSettingResult(PostNotificationResult.Denied(PostNotificationResult.Denied.Type.PERMISSION))
            })
            dialog.show()
        } else {
            postNotificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private val postNotificationLauncher: ActivityResultLauncher<String> =
        activity.register(
            ActivityResultKey.NOTIFICATION,
            activity,
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            activity.lifecycleScope.launch {
                // Runs in lifecycleScope, so the result is not emitted if the activity is
                // destroyed first.
                postNotificationViewModel.emitSettingResult(
                    when (isGranted) {
                        true -> {
                            PostNotificationResult.Available
                        }

                        false -> {
                            PostNotificationResult.Denied(PostNotificationResult.Denied.Type.PERMISSION)
                        }
                    }
                )
            }
        }

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // launchIn ties collection to lifecycleScope, so it ends when the activity is
            // destroyed.
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)

                postNotificationViewModel.postNotificationRequest
                    .onEach {
                        // Every emission, repeats included, shows the dialog or prompt again.
                        requestNotificationSettingPermission(activity)
                    }
                    .launchIn(activity.lifecycleScope)
            }
        })
    }
}
