// Stand-in for maps-utils' GeoJsonLayer (android-maps-utils needs play-services-maps, absent here):
// parses a FeatureCollection, a Feature or a bare geometry; addLayerToMap draws each LineString and
// MultiLineString as polylines with its feature's line style (other geometry types are kept, not drawn).
package com.google.maps.android.data.geojson;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.data.Geometry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GeoJsonLayer {
    private static final List<String> GEOMETRY_TYPES = Arrays.asList("Point", "MultiPoint", "LineString",
            "MultiLineString", "Polygon", "MultiPolygon", "GeometryCollection");

    private final GoogleMap map;
    private final List<GeoJsonFeature> features = new ArrayList<>();
    private final List<Polyline> drawn = new ArrayList<>();

    public GeoJsonLayer(GoogleMap map, JSONObject geoJsonFile) {
        this.map = map;
        String type = geoJsonFile.optString("type");
        if ("FeatureCollection".equals(type)) {
            JSONArray array = geoJsonFile.optJSONArray("features");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject feature = array.optJSONObject(i);
                if (feature != null) features.add(new GeoJsonFeature(parse(feature.optJSONObject("geometry"))));
            }
        } else if ("Feature".equals(type)) {
            features.add(new GeoJsonFeature(parse(geoJsonFile.optJSONObject("geometry"))));
        } else if (GEOMETRY_TYPES.contains(type)) {
            features.add(new GeoJsonFeature(parse(geoJsonFile)));
        } else {
            throw new IllegalArgumentException("GeoJSON file could not be parsed.");
        }
    }

    public Iterable<GeoJsonFeature> getFeatures() {
        return features;
    }

    public void addLayerToMap() {
        if (!drawn.isEmpty()) return;
        for (GeoJsonFeature feature : features) {
            if (feature.getGeometry() == null) continue;
            // The style is read once here, so unlike maps-utils, changing a feature's style
            // afterwards does not redraw lines already on the map.
            GeoJsonLineStringStyle style = feature.getLineStringStyle();
            for (List<LatLng> line : feature.getGeometry().getGeometryObject()) {
                drawn.add(map.addPolyline(new PolylineOptions().addAll(line).color(style.getColor()).width(style.getWidth())));
            }
        }
    }

    public void removeLayerFromMap() {
        for (Polyline polyline : drawn) polyline.remove();
        drawn.clear();
    }

    private static Geometry parse(JSONObject geometry) {
        if (geometry == null || !GEOMETRY_TYPES.contains(geometry.optString("type"))) return null;
        String type = geometry.optString("type");
        JSONArray coordinates = geometry.optJSONArray("coordinates");
        List<List<LatLng>> lines = new ArrayList<>();
        // A GeometryCollection keeps no lines here, so LineStrings nested in it are never drawn,
        // unlike maps-utils, which draws its members.
        if ("LineString".equals(type) && coordinates != null) {
            lines.add(line(coordinates));
        } else if ("MultiLineString".equals(type) && coordinates != null) {
            for (int i = 0; i < coordinates.length(); i++) lines.add(line(coordinates.optJSONArray(i)));
        }
        // Every type but LineString and MultiLineString gets an empty list, whereas maps-utils
        // gives the type's own shape, such as a LatLng for a Point.
        return new Geometry(type, lines);
    }

    /** GeoJSON positions are [longitude, latitude]. */
    private static List<LatLng> line(JSONArray positions) {
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; positions != null && i < positions.length(); i++) {
            JSONArray position = positions.optJSONArray(i);
            if (position != null && position.length() >= 2) {
                points.add(new LatLng(position.optDouble(1), position.optDouble(0)));
            }
        }
        return points;
    }
}
