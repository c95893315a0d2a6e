/*
 * Handles Dexter's multiple-permission result by taking the first matching case: with no report or
 * any permanent denial, it requests location only if GPS permission is held and otherwise shows a
 * toast; with every permission granted, it requests location and, when GPS is usable, centres the
 * map and sets the current-location icon.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword

import com.karumi.dexter.MultiplePermissionsReport

import jp.torravo.jtbhawaiiapp.R

class PermissionReportCallback(private val activity: FreeWordSearchResultMapActivity) : (MultiplePermissionsReport?) -> Unit {

    override fun invoke(report: MultiplePermissionsReport?) {
        when {
            // 結果がない、または永久に拒否された権限がある場合
            report == null || report.isAnyPermissionPermanentlyDenied -> {
                // GPSの権限がある場合だけ、Map上に現在地を表す
                if (activity.locationTracker.hasGpsPermission(activity)) {
                    activity.locationTracker.requestLocation(activity)
                } else {
                    activity.locationTracker.showToast()
                }
            }

            // 全ての権限が許可された場合
            report.areAllPermissionsGranted() -> {
                activity.locationTracker.requestLocation(activity)
                if (activity.locationTracker.canUseGps(activity)) {
                    activity.mapHelper?.moveCurrentLocation()
                    // 現在地アイコンを現在地取得済みにする
                    activity.binding.currentLocationButton.setImageResource(R.drawable.map_current_location)
                }
            }
            // 一つだけ許可された場合
            report.grantedPermissionResponses.size == 1 -> {
                activity.locationTracker.showToast()
            }
        }
    }
}
