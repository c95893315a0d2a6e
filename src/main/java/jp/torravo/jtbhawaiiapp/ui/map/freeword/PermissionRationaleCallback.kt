/*
 * Forwards Dexter's permission-rationale callback to the activity's location tracker, which shows
 * its rationale using the token; a null token skips it.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest

/**
 * ユーザーが一回拒否した後な時のみ
 */
class PermissionRationaleCallback(private val activity: FreeWordSearchResultMapActivity) : (MutableList<PermissionRequest>, PermissionToken?) -> Unit {

    override fun invoke(permissions: MutableList<PermissionRequest>, token: PermissionToken?) {
        activity.locationTracker.run {
            if (token == null) return
            showRational(token, activity)
        }
    }
}
