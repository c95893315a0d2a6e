/*
 * Binds a ticket detail row that shows a map, a place name and a map image from one TicketMapInfo,
 * and routes taps to the listener. The map is the SupportMapFragment found under R.id.map_fragment
 * in the supplied fragment manager. With a coordinate, the map is set up asynchronously with a
 * single marker, a fixed zoom and gestures off, and the go-to button is wired and shown inside
 * that callback; without one, both are hidden. The image is loaded by URL, and the pending request
 * is stored in the view's tag so the next bind can cancel it.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem

import android.graphics.drawable.Drawable
import android.view.View

import androidx.fragment.app.FragmentManager

import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.xwray.groupie.viewbinding.BindableItem

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemTicketDetailMapBinding
import jp.torravo.jtbhawaiiapp.model.entity.TicketMapInfo
import jp.torravo.jtbhawaiiapp.service.OfflineDataLoadService
import jp.torravo.jtbhawaiiapp.util.MapHelper

class TicketDetailMapItem(
    private val childFragmentManager: FragmentManager,
    private val mapInfo: TicketMapInfo,
    private val listener: TicketDetailItemTapListener
) : BindableItem<ItemTicketDetailMapBinding>() {

    override fun bind(viewBinding: ItemTicketDetailMapBinding, position: Int) {

        val context = viewBinding.root.context
        // A pending image request from an earlier bind of this row is cancelled.
        (viewBinding.image.tag as? Disposable)?.dispose()
        // Cleared so that a row without an image leaves no stale Disposable to be disposed later.
        viewBinding.image.tag = null
        // If the fragment is missing, bind returns here and the place name and image views keep
        // their current state.
        val fragment = childFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment ?: return

        if (mapInfo.coord != null) {
            fragment.view?.visibility = View.VISIBLE
            // The go-to button is made visible only once the map is ready, so until this callback
            // runs it keeps its previous visibility.
            fragment.getMapAsync { map ->
                mapInfo.coord?.let {
                    val mapHelper: MapHelper =
                        MapHelper(context, map)
                    mapHelper.setupSingleMarker(LatLng(it.lat, it.lon))
                    // Zoom 15 in Google Maps is roughly street level, centred on the single
                    // marker.
                    map.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(LatLng(it.lat, it.lon), 15F)
                    )
                    // 各種操作停止
                    map.uiSettings.setAllGesturesEnabled(false)
                }
                // GO TO MAP ボタン処理
                viewBinding.gotoButton.setOnClickListener {
                    mapInfo.coord?.also {
                        // A missing title falls back to the generic map label string, the same
                        // fallback used for the map and marker taps below.
                        listener.onTapGoToButton(it, mapInfo.title ?: context.getString(R.string.ticket_detail_map_label))
                    }
                }
                viewBinding.gotoButton.visibility = View.VISIBLE
                map.setOnMapClickListener {
                    mapInfo.coord?.also {
                        listener.onTapMap(it, mapInfo.title ?: context.getString(R.string.ticket_detail_map_label))
                    }
                }
                map.setOnMarkerClickListener {
                    mapInfo.coord?.also {
                        listener.onTapMap(it, mapInfo.title ?: context.getString(R.string.ticket_detail_map_label))
                    }
                    // Returning false lets the map also apply its default marker behaviour after
                    // the listener is notified.
                    false
                }
            }
        } else {
            // fragment.view is null before the fragment's view is created; in that case only the
            // button is hidden.
            fragment.view?.visibility = View.GONE
            viewBinding.gotoButton.visibility = View.GONE
        }

        // 図名

        if (mapInfo.title != null) {
            viewBinding.placeName.visibility = View.VISIBLE
            viewBinding.placeName.text = mapInfo.title
        } else {
            viewBinding.placeName.visibility = View.GONE
        }

        // 図画像
        mapInfo.image?.let { image ->
            if (image.isNotEmpty()) {
                // A separate ImageLoader is built for the first request, while the follow-up
                // requests below use Coil's shared loader.
                val loader = ImageLoader(context)
                viewBinding.image.visibility = View.VISIBLE

                val drawableListener = object : Target {
                    override fun onStart(placeholder: Drawable?) {}

                    // On failure the same URL is looked up among files saved for offline use; if
                    // none is found, the image view is not updated.
                    override fun onError(error: Drawable?) {
                        // 取得失敗時はオフライン保存済みのファイルから読み込む
                        OfflineDataLoadService.fetchFileWithUrl(context, image)?.let { imageFile ->
                            Coil.imageLoader(viewBinding.image.context)
                                .enqueue(
                                    ImageRequest.Builder(viewBinding.image.context)
                                        .data(imageFile)
                                        .target(viewBinding.image)
                                        .build()
                                )
                        }
                    }

                    // The fetched drawable is not set directly but passed through a second request
                    // that targets the image view.
                    override fun onSuccess(result: Drawable) {
                        Coil.imageLoader(viewBinding.image.context)
                            .enqueue(
                                ImageRequest.Builder(viewBinding.image.context)
                                    .data(result)
                                    .target(viewBinding.image)
                                    .build()
                            )
                    }
                }

                // The Disposable is kept in the tag so the next bind of this view can cancel it,
                // as done at the top of bind.
                viewBinding.image.tag = loader.enqueue(
                    ImageRequest.Builder(context)
                        .data(image)
                        .target(
                            drawableListener
                        )
                        .build()
                )

                // The click handler re-reads mapInfo.image and passes the URL, not the loaded
                // file, to the listener.
                viewBinding.image.setOnClickListener {
                    mapInfo.image?.also {
                        listener.onTapImage(it)
                    }
                }
            } else {
                // An empty URL is treated the same as a missing one.
                viewBinding.image.visibility = View.GONE
            }
        } ?: run {
            viewBinding.image.visibility = View.GONE
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_ticket_detail_map
    }

    override fun initializeViewBinding(view: View): ItemTicketDetailMapBinding {
        return ItemTicketDetailMapBinding.bind(view)
    }
}
