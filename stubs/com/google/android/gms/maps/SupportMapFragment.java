// Stand-in for Google Maps' SupportMapFragment (play-services-maps needs Google Play services, absent here):
// a plain view over one GoogleMap that draws its lines and markers, no tiles. A tap hits the topmost marker
// within 24 dp or else the map; a drag pans the camera as a gesture. getMapAsync callbacks run on the main
// looper once the view exists.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new MapSurface(inflater.getContext(), map);
        map.view = view;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliver();
    }

    @Override
    public void onDestroyView() {
        map.view = null;
        super.onDestroyView();
    }

    /**
     * Unlike Google Maps, this stub makes no main-thread check, though the real method throws
     * IllegalStateException when it is called off the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (getView() != null) deliver();
    }

    private void deliver() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<OnMapReadyCallback> ready = new ArrayList<>(pending);
            pending.clear();
            for (OnMapReadyCallback callback : ready) callback.onMapReady(map);
        });
    }

    private static final class MapSurface extends View {
        private final GoogleMap map;
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean dragging;

        MapSurface(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            setBackgroundColor(0xffe8e4da);
            setClickable(true);
        }

        /** A click with no position (the host's tap) touches the middle of the map. */
        @Override
        public boolean performClick() {
            super.performClick();
            tap(getWidth() / 2f, getHeight() / 2f);
            return true;
        }

        /** Lines, then markers by z-index, each icon's bottom centre on its position. */
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
            line.setStyle(Paint.Style.STROKE);
            for (Polyline polyline : map.getPolylines()) {
                line.setColor(polyline.getColor());
                line.setStrokeWidth(polyline.getWidth());
                float[] last = null;
                for (LatLng point : polyline.getPoints()) {
                    float[] p = map.toScreen(point);
                    if (last != null) canvas.drawLine(last[0], last[1], p[0], p[1], line);
                    last = p;
                }
            }
            List<Marker> markers = map.getMarkers();
            markers.sort(Comparator.comparingDouble(Marker::getZIndex));
            for (Marker marker : markers) {
                // A marker with no icon is skipped here but can still take taps, whereas Google
                // Maps draws its default pin for it.
                if (marker.getIcon() == null) continue;
                Bitmap icon = marker.getIcon().getBitmap();
                float[] p = map.toScreen(marker.getPosition());
                canvas.save();
                canvas.rotate(marker.getRotation(), p[0], p[1]);
                canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), null);
                canvas.restore();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only a one-finger pan is handled: unlike Google Maps, pinch zoom, double-tap zoom,
            // tilt and rotate do nothing here, whatever UiSettings says.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    if (!dragging && Math.hypot(dx, dy) < touchSlop) return true;
                    dragging = true;
                    if (map.getUiSettings().isScrollGesturesEnabled()) {
                        CameraPosition camera = map.getCameraPosition();
                        float[] center = map.toScreen(camera.target);
                        LatLng target = map.fromScreen(center[0] - dx, center[1] - dy);
                        map.moveCameraByGesture(CameraUpdateFactory.newCameraPosition(
                                new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing)));
                    }
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragging) tap(event.getX(), event.getY());
                    return true;
                default:
                    return true;
            }
        }

        /** The topmost (highest z-index, then nearest) marker within 24 dp takes the tap. */
        private void tap(float x, float y) {
            Marker hit = null;
            double hitDistance = 0;
            for (Marker marker : map.getMarkers()) {
                float[] point = map.toScreen(marker.getPosition());
                double distance = Math.hypot(point[0] - x, point[1] - y);
                if (distance > 24 * map.density()) continue;
                if (hit == null || marker.getZIndex() > hit.getZIndex()
                        || (marker.getZIndex() == hit.getZIndex() && distance < hitDistance)) {
                    hit = marker;
                    hitDistance = distance;
                }
            }
            if (hit != null) map.clickMarker(hit);
            else map.clickMap(map.fromScreen(x, y));
        }
    }
}
