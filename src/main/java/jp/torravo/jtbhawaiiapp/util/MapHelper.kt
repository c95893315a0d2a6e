/*
 * Draws and updates markers, the camera region, route lines and live bus icons on one GoogleMap,
 * and keeps the markers it adds so later calls can restyle or remove them. Spot, address and
 * start/goal inputs are turned into LatLng lists that feed one shared private marker builder and
 * one shared bounds calculator. Set currentSpotSelectIndex before setupMarker* or
 * changeCurrentMarker runs, because both read it to choose which marker is drawn large, selected
 * and on top. The current-location marker, spot markers, route layer and bus markers live in
 * separate fields, so clearing one group leaves the others on the map.
 */
package jp.torravo.jtbhawaiiapp.util

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonLineStringStyle

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.model.entity.Address
import jp.torravo.jtbhawaiiapp.model.entity.Coordinate
import jp.torravo.jtbhawaiiapp.model.entity.HibusLocationInfo
import jp.torravo.jtbhawaiiapp.model.entity.Shape
import jp.torravo.jtbhawaiiapp.model.entity.Spot

import org.json.JSONObject

class MapHelper(val context: Context, var map: GoogleMap) {

    companion object {
        /**
         * Fallback position used when no current-location marker exists, both by
         * setupGpsDisabledMarker and by moveCurrentLocation.
         */
        val TEMP_CENTER_LOCATION = LatLng(21.278083, -157.830111)

        /**
         * Route width in density-independent units; setupRouteShape scales this and MAIN_OUT_WIDTH
         * by screen density and adds them.
         */
        private const val MAIN_IN_WIDTH = 3F
        private const val MAIN_OUT_WIDTH = 1F

        /**
         * South-west and north-east corners: a point is inside when its latitude is 18 to 46 and
         * its longitude is -180 to -144.
         */
        val LOCATION_RANGE_LIST: LatLngBounds = LatLngBounds(
            LatLng(18.0, -180.0), // 南西
            LatLng(46.0, -144.0) // 北東
        )
    }

    /**
     * Marker for the user's position. Every setup method here removes the old one first, so these
     * methods leave at most one.
     */
    var currentMarker: Marker? = null

    /**
     * Index into markers of the selected spot, read by setupMarker and changeCurrentMarker; an
     * index outside the list leaves every marker drawn unselected.
     */
    var currentSpotSelectIndex: Int = 0

    /**
     * The Int is passed as the label text color by changeCurrentMarker: the resolved colorPrimary
     * color for start/goal markers, -1 otherwise, which as an ARGB int is opaque white.
     */
    var markers: MutableList<Pair<Marker, Int>> = mutableListOf()

    var hibusLocationMarkers: MutableList<Marker> = mutableListOf() // リアルタイムバス用マーカー

    /**
     * Route layer now on the map, or null when none is shown, which makes removeRouteShape do
     * nothing.
     */
    var currentRouteShape: GeoJsonLayer? = null

    /**
     * ハイバスの番号リスト
     */
    var hibusNumberList: List<String>? = null

    /**********************************************
     *                現在地表示
     ***********************************************/

    /**
     * 現在地の再表示
     */
    fun moveCurrentLocation(firstZoom: Float? = null) {
        // Redraws the marker at its last position, or at TEMP_CENTER_LOCATION if there is none;
        // the zoom stays at the current camera zoom unless firstZoom is given.
        val position: LatLng = currentMarker?.position ?: TEMP_CENTER_LOCATION
        setupCurrentMarker(coord = position)
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(position.latitude, position.longitude),
                firstZoom ?: map.cameraPosition.zoom
            )
        )
    }

    /**
     * 現在地なしの場合の、マーカー表示
     */
    fun setupGpsDisabledMarker() {
        // Removing the old marker first makes the disabled icon replace it instead of stacking on
        // top.
        currentMarker?.remove()
        currentMarker = null
        currentMarker = map.addMarker(
            MarkerOptions()
                .position(TEMP_CENTER_LOCATION)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        ResourceUtil.getBitmap(
                            context,
                            R.drawable.marker_current_location_disabled
                        )
                    )
                )
        )
    }

    /**
     * 通常の現在地のマーカー
     */
    fun setupCurrentMarker(coord: LatLng) {
        // Removing first keeps a single current-location marker, which moveCurrentLocation depends
        // on when it redraws at the same spot.
        currentMarker?.remove()
        currentMarker = null
        currentMarker = map.addMarker(
            MarkerOptions()
                .position(coord)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        ResourceUtil.getBitmap(
                            context,
                            R.drawable.marker_current_location
                        )
                    )
                )
        )
    }

    /**
     * 単一のマーカーセット
     */
    fun setupSingleMarker(coord: LatLng) {
        // The returned marker is not stored, so removeSpotMarkers and removeCurrentMarker never
        // take it off the map.
        map.addMarker(
            MarkerOptions()
                .position(coord)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        ResourceUtil.getBitmap(
                            context,
                            R.drawable.spot_marker_selected
                        )
                    )
                )
        )
    }

    /************************************************
     *                    マーカー
     ***********************************************/

    /**
     * マーカーの全消し
     */
    fun removeSpotMarkers() {
        // Removes each spot marker from the map before clearing the list, and unhooks the click
        // listener so old callbacks stop firing.
        markers.forEach {
            it.first.remove()
        }
        markers.clear()
        map.setOnMarkerClickListener(null)
    }

    /**
     * 現在のマーカーの消去
     */
    fun removeCurrentMarker() {
        currentMarker?.remove()
        currentMarker = null
    }

    /**
     * 住所のマーカーセット
     */
    fun setupMarkerByAddress(addressList: List<Address>, onMarkerClick: (marker: Marker) -> Unit) {
        // The return inside map exits the whole function when any address lacks coord, so no
        // markers are redrawn and the previous ones stay.
        val coordList = addressList.map { it.coord?.let { coord -> LatLng(coord.lat, coord.lon) } ?: return }
        setupMarker(locationList = coordList, markerSet = MarkerSet.NORMAL, onMarkerClick = onMarkerClick)
    }

    /**
     * スポットのマーカーセット
     */
    fun setupMarkerBySpot(spotList: List<Spot>, markerSet: MarkerSet = MarkerSet.NORMAL, onMarkerClick: (marker: Marker) -> Unit) {
        // Each entry is externalCode, or else the trimmed first two characters of name (or fewer
        // for a shorter name). Spots with neither get an empty entry, keeping labels aligned by
        // index.
        hibusNumberList = spotList.map { it.externalCode ?: it.name?.take(2)?.trim().orEmpty() }
        // Same early return as for addresses; by this point hibusNumberList has already been
        // replaced.
        val coordList = spotList.map { it.coord?.let { coord -> LatLng(coord.lat, coord.lon) } ?: return }
        setupMarker(locationList = coordList, markerSet = markerSet, onMarkerClick = onMarkerClick)
    }

    /**
     * 発着点のマーカーセット
     */
    fun setupMarkerByCoordPair(start: Coordinate, goal: Coordinate, onMarkerClick: (marker: Marker) -> Unit) {
        // Start comes first and goal last, which matches the firstOrNull/lastOrNull picks in
        // setupMarker.
        val locationList = listOf(
            LatLng(start.lat, start.lon),
            LatLng(goal.lat, goal.lon)
        )
        setupMarker(locationList = locationList, markerSet = MarkerSet.START_GOAL, onMarkerClick = onMarkerClick)
    }

    /**
     * 複数のマーカーセット
     */
    private fun setupMarker(locationList: List<LatLng>, onMarkerClick: (marker: Marker) -> Unit, markerSet: MarkerSet) {

        // Clearing here means markers holds only this call's pins, in locationList order, for
        // changeCurrentMarker to restyle by index.
        markers.forEach {
            it.first.remove()
        }
        markers.clear()
        map.setOnMarkerClickListener(null)

        // 発着点の時セット
        if (markerSet == MarkerSet.START_GOAL) {
            // Start gets an "S" label and goal a "G". Both store colorPrimary in markers for
            // changeCurrentMarker; a one-item list puts S and G on the same point.
            locationList.firstOrNull()?.let { start ->
                map.addMarker(
                    MarkerOptions()
                        .position(start)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                ResourceUtil.mergeBitmap(
                                    ResourceUtil.getBitmap(context, R.drawable.spot_marker_selected),
                                    ResourceUtil.makeStringBitmap(title = "S", textSize = 50F, textColor = Color.WHITE)
                                )
                            )
                        )
                )?.let { markers.add(Pair(it, ContextCompat.getColor(context, R.color.colorPrimary))) }
            }

            locationList.lastOrNull()?.let { goal ->
                map.addMarker(
                    MarkerOptions()
                        .position(goal)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                ResourceUtil.mergeBitmap(
                                    ResourceUtil.getBitmap(context, R.drawable.spot_marker_selected),
                                    ResourceUtil.makeStringBitmap(title = "G", textSize = 50F, textColor = Color.WHITE)
                                )
                            )
                        )
                )?.let { markers.add(Pair(it, ContextCompat.getColor(context, R.color.colorPrimary))) }
            }

            // Returning true consumes the click, so the map skips its default centering and info
            // window.
            map.setOnMarkerClickListener { marker ->
                onMarkerClick(marker)
                true
            }

            // 住所、スポット、ハイバスの時セット
        } else {
            // The selected index is read once and used for every marker's icon, label size and
            // zIndex.
            val firstIndex = currentSpotSelectIndex

            locationList.forEachIndexed { index, latLng ->
                val iconImg = if (firstIndex == index) {
                    ResourceUtil.getBitmap(context, R.drawable.spot_marker_selected)
                } else {
                    ResourceUtil.getBitmap(context, R.drawable.spot_marker_unselected)
                }

                // HIBUS labels come from hibusNumberList by index; a missing list or index gives
                // the text "null", because toString is called on a null String?.
                val title = if (markerSet == MarkerSet.HIBUS) {
                    hibusNumberList?.getOrNull(index).toString()
                } else {
                    (index + 1).toString()
                }

                // The label is drawn over the pin icon: 50F text on the selected pin, 40F on the
                // others, all white.
                val mergedBitmap = ResourceUtil.mergeBitmap(
                    iconImg,
                    ResourceUtil.makeStringBitmap(title = title, textSize = if (firstIndex == index) 50F else 40F, textColor = Color.WHITE)
                )

                map.addMarker(
                    MarkerOptions()
                        .position(LatLng(latLng.latitude, latLng.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(mergedBitmap))
                        .zIndex(if (firstIndex == index) 1F else 0F)
                )?.let {
                    // The listener is set again for each marker added; the last one stays, and
                    // none is installed if no marker was added.
                    map.setOnMarkerClickListener { marker ->
                        onMarkerClick(marker)
                        true
                    }
                    markers.add(Pair(it, -1))
                }
            }
        }
    }

    /**
     * 選択されたマーカーに切り替え
     */
    fun changeCurrentMarker(
        markerSet: MarkerSet = MarkerSet.NORMAL,
        fitCenter: Boolean = true
    ) {
        // Restyles every stored marker so only the one at currentSpotSelectIndex looks selected.
        // For example, index 2 of five draws the third pin large and on top, and the rest with 30F
        // text, smaller than setupMarker's 40F.
        val index = currentSpotSelectIndex

        markers.takeIf { it.isNotEmpty() }
            ?.forEachIndexed { i, pair ->
                val iconImg = if (index == i) {
                    ResourceUtil.getBitmap(context, R.drawable.spot_marker_selected)
                } else {
                    ResourceUtil.getBitmap(context, R.drawable.spot_marker_unselected)
                }

                // Any markerSet other than HIBUS, START_GOAL included, relabels with 1-based
                // numbers, so start/goal pins show 1 and 2 instead of S and G.
                val title = if (markerSet == MarkerSet.HIBUS) {
                    hibusNumberList?.getOrNull(i).toString()
                } else {
                    (i + 1).toString()
                }

                val mergedBitmap = ResourceUtil.mergeBitmap(
                    iconImg,
                    ResourceUtil.makeStringBitmap(title = title, textSize = if (index == i) 50F else 30F, textColor = pair.second)
                )
                pair.first.setIcon(BitmapDescriptorFactory.fromBitmap(mergedBitmap))
                // zIndex 1 draws the selected pin above its neighbours; with fitCenter the camera
                // then pans to it and keeps the current zoom.
                pair.first.zIndex = if (index == i) 1F else 0F
                // 選択中のマーカーを中心に移動
                if (index == i && fitCenter) map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(pair.first.position.latitude, pair.first.position.longitude), map.cameraPosition.zoom))
            }
    }

    /**********************************************
     *                  Map表示域
     ***********************************************/

    /**
     * 現在のMapに合わせた表示域の設定
     */
    fun setMapRegionByAddress(addressList: List<Address>, isAnimate: Boolean = true) {
        // mapNotNull skips addresses that have no coordinates, whereas setupMarkerByAddress stops
        // at the first one.
        val coordList = addressList.mapNotNull {
            it.coord?.let { coord ->
                LatLng(coord.lat, coord.lon)
            }
        }
        setMapRegion(locationList = coordList, isAnimate = isAnimate)
    }

    /**
     * 現在のMapに合わせた表示域の設定
     */
    fun setMapRegionBySpot(spotList: List<Spot>, isAnimate: Boolean = true) {
        // Spots without coordinates are skipped and the region is fitted to the rest.
        val coordList = spotList.mapNotNull {
            it.coord?.let { coord ->
                LatLng(coord.lat, coord.lon)
            }
        }
        setMapRegion(locationList = coordList, isAnimate = isAnimate)
    }

    /**
     * 現在のMapに合わせた表示域の設定
     */
    fun setMapRegionByCoordPair(start: Coordinate, goal: Coordinate, isAnimate: Boolean = true) {
        val locationList = listOf(
            LatLng(start.lat, start.lon),
            LatLng(goal.lat, goal.lon)
        )
        setMapRegion(locationList = locationList, isAnimate = isAnimate)
    }

    /**
     * Fits the camera to the smallest bounds that hold every location. An empty list makes build()
     * throw IllegalStateException, so callers must pass at least one point.
     */
    private fun setMapRegion(locationList: List<LatLng>, isAnimate: Boolean) {
        val builder = LatLngBounds.builder()
        locationList.forEach {
            builder.include(it)
        }
        // Padding is set on the map itself, so it also applies to later camera moves and the map's
        // UI controls.
        map.setPadding(32, 0, 32, 0)

        if (isAnimate) {
            // newLatLngBounds with a padding argument needs the map view to be laid out already,
            // or the update throws.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0))
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0))
        }
    }

    /*********************************************
     *                   経路表示
     *********************************************/

    /**
     * 経路の表示
     */
    fun setupRouteShape(
        shape: Shape?
    ) {
        // The previous route is always removed first, so a null shape just clears the route.
        removeRouteShape()
        val routeShape = shape ?: return

        // The Shape is serialized with Gson and parsed again as a JSONObject because GeoJsonLayer
        // reads GeoJSON keys; invalid JSON throws here.
        val json = Gson().toJson(routeShape).trim()
        val geoJsonObj = JSONObject(json)
        currentRouteShape = GeoJsonLayer(map, geoJsonObj)

        // パスの線の設定
        val lineStringStyle = GeoJsonLineStringStyle().apply {
            color = ContextCompat.getColor(context, R.color.colorAccent)
            // Inner and outer widths are scaled by density and summed: at density 3.0 that is 9 +
            // 3 = 12 px.
            width = context.resources.displayMetrics.density * MAIN_IN_WIDTH + context.resources.displayMetrics.density * MAIN_OUT_WIDTH
        }

        // Only LineString features get the accent style; other geometry types keep the layer
        // defaults.
        currentRouteShape?.features?.forEach { geoJsonFeature ->
            geoJsonFeature.geometry?.takeIf { geoJsonGeometry ->
                geoJsonGeometry.geometryType == "LineString"
            }?.let {
                geoJsonFeature.lineStringStyle = lineStringStyle
            }
        }

        // The layer appears only after this call; keeping it in currentRouteShape lets
        // removeRouteShape take it off.
        currentRouteShape?.addLayerToMap()
    }

    /**
     * パス情報の削除
     */
    fun removeRouteShape() {
        currentRouteShape?.removeLayerFromMap()
        currentRouteShape = null
    }

    /*********************************************
     *                   リアルタイムバス
     *********************************************/
    fun setupHibusLocationMaker(locations: List<HibusLocationInfo>) {
        // マーカーの消去
        if (hibusLocationMarkers.isNotEmpty()){
            // Old bus markers go first, so each call shows only the positions it was given.
            hibusLocationMarkers.forEach {
                it.remove()
            }
            hibusLocationMarkers.clear()
        }
        // マーカの描画
        locations.forEach {
            val iconImg = ResourceUtil.getBitmap(context, R.drawable.realtime_busicon)
            // Rotation is deg plus 180, so deg 90 turns the icon to 270. zIndex 2 keeps buses
            // above spot pins, which use 0 or 1.
            map.addMarker(
                MarkerOptions()
                    .position(LatLng(it.lat, it.lon))
                    .icon(BitmapDescriptorFactory.fromBitmap(iconImg))
                    .rotation(it.deg.toFloat() + 180)
                    .zIndex(2F)
            )?.let { marker ->
                hibusLocationMarkers.add(marker)
            }
        }
    }

    /**
     * Clears only the live bus markers; spot pins, the current marker and the route stay.
     */
    fun removeHibusLocationMarker() {
        if (hibusLocationMarkers.isNotEmpty()){
            hibusLocationMarkers.forEach {
                it.remove()
            }
            hibusLocationMarkers.clear()
        }
    }

    /****************************************
     *               ユーティリティ
     ****************************************/

    /**
     * マーカーのセットに使うマーカーの種類
     */
    enum class MarkerSet {
        /**
         * NORMAL and HIBUS both draw indexed pins and differ only in label text; START_GOAL draws
         * S and G pins.
         */
        NORMAL, START_GOAL, HIBUS
    }

}
