// Stand-in for Google Maps' GoogleMap (play-services-maps needs Google Play services, absent here):
// it keeps markers, polylines, camera, padding and listeners. Camera moves are instant (Web Mercator,
// 256 dp tiles); clickMarker/clickMap/moveCameraByGesture are the stand-in's hooks for its view and tests.
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    /**
     * These are fixed limits here, while the SDK's zoom range depends on the map type and the
     * place shown.
     */
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final int[] padding = new int[4];
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0.0, 0.0), MIN_ZOOM);
    private LatLngBounds targetBounds;
    private boolean buildingsEnabled = true;
    private boolean indoorEnabled = true;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    /** The view SupportMapFragment shows; its size drives bounds fitting and screen projection. */
    View view;

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        setCamera(update.apply(this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public final void animateCamera(CameraUpdate update) {
        setCamera(update.apply(this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public final void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        targetBounds = bounds;
        camera = clamp(camera);
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public final void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public final boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    /**
     * This returns nothing here, while the SDK's returns a boolean telling whether indoor maps
     * could be enabled.
     */
    public final void setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** Stand-in: the markers now on the map. */
    public final List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Stand-in: the polylines now on the map. */
    public final List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** Stand-in: a tap on a marker. Unless the listener consumes it, the camera centres on the marker. */
    public final boolean clickMarker(Marker marker) {
        if (!markers.contains(marker)) return false;
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
        setCamera(new CameraPosition(marker.getPosition(), camera.zoom, camera.tilt, camera.bearing),
                OnCameraMoveStartedListener.REASON_API_ANIMATION);
        return false;
    }

    /** Stand-in: a tap on the map away from markers. */
    public final void clickMap(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    /** Stand-in: a camera move made by the user's fingers. */
    public final void moveCameraByGesture(CameraUpdate update) {
        setCamera(update.apply(this), OnCameraMoveStartedListener.REASON_GESTURE);
    }

    private void setCamera(CameraPosition position, int reason) {
        if (cameraMoveStartedListener != null) cameraMoveStartedListener.onCameraMoveStarted(reason);
        camera = clamp(position);
    }

    private CameraPosition clamp(CameraPosition position) {
        LatLng target = position.target;
        if (targetBounds != null && !targetBounds.contains(target)) {
            target = new LatLng(
                    Math.max(targetBounds.southwest.latitude, Math.min(targetBounds.northeast.latitude, target.latitude)),
                    Math.max(targetBounds.southwest.longitude, Math.min(targetBounds.northeast.longitude, target.longitude)));
        }
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        return new CameraPosition(target, zoom, position.tilt, position.bearing);
    }

    /**
     * Before layout the SDK's newLatLngBounds(bounds, padding) throws IllegalStateException, but
     * here the display size stands in for the view size. The zoom is capped only at the top, so
     * setCamera's clamp can raise it to the minimum zoom, and then the bounds no longer fit.
     */
    CameraPosition fit(LatLngBounds bounds, int boundsPadding) {
        double dpPx = 256.0 * density();
        double width = (width() - padding[0] - padding[2] - 2.0 * boundsPadding) / dpPx;
        double height = (height() - padding[1] - padding[3] - 2.0 * boundsPadding) / dpPx;
        if (width <= 0 || height <= 0) throw new IllegalStateException("View size is too small after padding is applied.");
        double west = x(bounds.southwest.longitude);
        double dx = x(bounds.northeast.longitude) - west;
        if (dx < 0) dx += 1.0;
        double north = y(bounds.northeast.latitude);
        double dy = y(bounds.southwest.latitude) - north;
        double zoom = Math.min(log2(width / dx), log2(height / dy));
        LatLng center = new LatLng(lat(north + dy / 2.0), lng(west + dx / 2.0));
        return new CameraPosition(center, (float) Math.min(MAX_ZOOM, zoom), camera.tilt, camera.bearing);
    }

    /** Screen pixel (in the map view) to LatLng for the current camera. */
    LatLng fromScreen(float px, float py) {
        double scale = scale();
        return new LatLng(lat(y(camera.target.latitude) + (py - centerY()) / scale),
                lng(x(camera.target.longitude) + (px - centerX()) / scale));
    }

    /** LatLng to screen pixel {x, y} in the map view for the current camera. */
    float[] toScreen(LatLng point) {
        double scale = scale();
        return new float[]{
                (float) (centerX() + (x(point.longitude) - x(camera.target.longitude)) * scale),
                (float) (centerY() + (y(point.latitude) - y(camera.target.latitude)) * scale)};
    }

    private double scale() {
        return 256.0 * density() * Math.pow(2.0, camera.zoom);
    }

    private float centerX() {
        return padding[0] + (width() - padding[0] - padding[2]) / 2f;
    }

    private float centerY() {
        return padding[1] + (height() - padding[1] - padding[3]) / 2f;
    }

    /** Before layout the view has no size; the display size stands in for it. */
    private int width() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : resources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : resources().getDisplayMetrics().heightPixels;
    }

    float density() {
        return resources().getDisplayMetrics().density;
    }

    private Resources resources() {
        return view != null ? view.getResources() : Resources.getSystem();
    }

    private static double x(double lng) {
        return (lng + 180.0) / 360.0;
    }

    private static double y(double lat) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double lng(double x) {
        return x * 360.0 - 180.0;
    }

    private static double lat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }
}
