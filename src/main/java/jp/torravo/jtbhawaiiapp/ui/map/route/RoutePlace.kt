/*
 * A named place with its coordinate, a logging name and optional log categories, made Parcelable
 * so it can be passed in bundles.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import jp.torravo.jtbhawaiiapp.model.entity.Coordinate

@Parcelize
data class RoutePlace(
    val name: String,
    val coord: Coordinate,
    val logName: String,
    val logCategory: String? = null,
    val logCategoryCode: String? = null
): Parcelable
