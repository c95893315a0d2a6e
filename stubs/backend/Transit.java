// Part of the contents backend stand-in: Hi-bus timetables, live bus positions, route shapes and route
// plans, computed from the stops and points in the data file (no route engine: straight lines and fixed speeds).
package backend;

import static backend.BackendServer.HAWAII;
import static backend.BackendServer.objects;
import static backend.BackendServer.str;
import static backend.BackendServer.wrap;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class Transit {
    private static final double WALK_M_PER_MIN = 80;
    private static final double CAR_M_PER_MIN = 500;
    private static final double STOP_REACH_M = 1000;       // farthest walk to or from a Hi-bus stop in a plan
    private static final double WALK_RECOMMEND_M = 1500;   // without a Hi-bus plan, shorter trips recommend walking
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private final JsonObject data;

    Transit(JsonObject data) {
        this.data = data;
    }

    // ---- geometry ----

    /** An object's "coord" as {lat, lon}. */
    static double[] coord(JsonObject o) {
        JsonObject c = o.getAsJsonObject("coord");
        return new double[] {c.get("lat").getAsDouble(), c.get("lon").getAsDouble()};
    }

    /** Great-circle distance in metres. */
    static double distance(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]), lat2 = Math.toRadians(b[0]);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(b[1] - a[1]) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Compass bearing from a to b, 0 = north, clockwise. */
    private static int bearing(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]), lat2 = Math.toRadians(b[0]), dLon = Math.toRadians(b[1] - a[1]);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (int) Math.round((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }

    private static JsonObject latLon(double[] p) {
        JsonObject c = new JsonObject();
        c.addProperty("lat", p[0]);
        c.addProperty("lon", p[1]);
        return c;
    }

    // ---- Hi-bus routes ----

    private JsonObject route(String id) {
        for (JsonObject route : objects(data.getAsJsonArray("hibus_routes"))) {
            if (str(route, "id").equals(id)) return route;
        }
        return null;
    }

    private JsonObject knownRoute(String id) {
        JsonObject route = route(id);
        if (route == null) throw new ApiError(404, "404", "該当する路線がありません。");
        return route;
    }

    private static List<JsonObject> stops(JsonObject route) {
        return objects(route.getAsJsonArray("stops"));
    }

    /** Minutes from the route's first stop to this stop. */
    private static int at(JsonObject stop) {
        return stop.get("minutes").getAsInt();
    }

    private static int loop(JsonObject route) {
        return route.get("loop_minutes").getAsInt();
    }

    /** The departures from the first stop, in minutes after midnight. */
    private static List<Integer> departures(JsonObject route) {
        List<Integer> out = new ArrayList<>();
        int last = LocalTime.parse(str(route, "last_departure")).toSecondOfDay() / 60;
        for (int d = LocalTime.parse(str(route, "first_departure")).toSecondOfDay() / 60; d <= last; d += route.get("interval").getAsInt()) {
            out.add(d);
        }
        return out;
    }

    /** A bus (and its timetable operation) is named by route and departure: "01-0930". */
    private static String busId(JsonObject route, int departure) {
        return str(route, "id") + "-" + String.format("%02d%02d", departure / 60, departure % 60);
    }

    private static JsonObject link(JsonObject route) {
        JsonObject link = new JsonObject();
        link.addProperty("id", str(route, "id"));
        link.addProperty("name", str(route, "name"));
        link.add("company", route.get("company").deepCopy());
        return link;
    }

    /** The route's stops as spots. */
    List<JsonObject> stopSpots(String routeId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject route = routeId == null ? null : route(routeId);
        if (route != null) {
            for (JsonObject stop : stops(route)) {
                JsonObject spot = stop.deepCopy();
                spot.remove("minutes");
                out.add(spot);
            }
        }
        return out;
    }

    /** Where each bus of the route is now (running the loop at the timetable's pace) and each stop's next bus. */
    JsonObject location(String routeId, ZonedDateTime now) {
        JsonObject route = route(routeId);
        JsonArray buses = new JsonArray();
        JsonObject busStops = new JsonObject();
        JsonObject answer = new JsonObject();
        if (route == null) {
            JsonArray errors = new JsonArray();
            errors.add("該当する路線がありません。");
            answer.add("errors", errors);
        } else {
            double t = now.getHour() * 60 + now.getMinute() + now.getSecond() / 60.0;
            List<JsonObject> stops = stops(route);
            int n = stops.size();
            for (int departure : departures(route)) {
                double elapsed = t - departure;
                if (elapsed < 0 || elapsed >= loop(route)) continue;
                int i = n - 1;
                while (at(stops.get(i)) > elapsed) i--;
                double[] a = coord(stops.get(i)), b = coord(stops.get((i + 1) % n));
                double span = (i + 1 < n ? at(stops.get(i + 1)) : loop(route)) - at(stops.get(i));
                double f = (elapsed - at(stops.get(i))) / span;
                JsonObject bus = new JsonObject();
                bus.addProperty("busid", busId(route, departure));
                bus.addProperty("lat", a[0] + (b[0] - a[0]) * f);
                bus.addProperty("lng", a[1] + (b[1] - a[1]) * f);
                bus.addProperty("deg", bearing(a, b));
                buses.add(bus);
            }
            for (int i = 0; i < n; i++) {
                JsonObject stop = stops.get(i);
                double next = Double.MAX_VALUE;
                int nextDeparture = -1;
                for (int departure : departures(route)) {
                    double arrival = departure + at(stop);
                    if (arrival >= t && arrival < next) {
                        next = arrival;
                        nextDeparture = departure;
                    }
                }
                JsonObject info = new JsonObject();
                info.addProperty("no", i + 1);
                info.addProperty("name", str(stop, "name"));
                info.addProperty("wait", nextDeparture < 0 ? -1 : (int) Math.floor(next - t));
                info.addProperty("busid", nextDeparture < 0 ? "" : busId(route, nextDeparture));
                busStops.add(str(stop, "code"), info);
            }
        }
        answer.add("bus", buses);
        answer.add("busstop", busStops);
        return answer;
    }

    /** The day's departures from one stop (the same every day of the week). */
    JsonObject diagram(String node, String link, LocalDate day) {
        for (JsonObject route : objects(data.getAsJsonArray("hibus_routes"))) {
            if (link != null && !link.equals(str(route, "id"))) continue;
            for (JsonObject stop : stops(route)) {
                if (!node.equals(str(stop, "node_id"))) continue;
                JsonArray operations = new JsonArray();
                for (int departure : departures(route)) {
                    JsonObject operation = new JsonObject();
                    operation.addProperty("time", iso(day.atStartOfDay().plusMinutes(departure + at(stop))));
                    operation.addProperty("id", busId(route, departure));
                    operation.addProperty("train_no", String.format("%02d%02d", departure / 60, departure % 60));
                    operation.addProperty("name", str(route, "name"));
                    operation.addProperty("long_name", "Hiバス " + str(route, "name"));
                    operation.addProperty("color", str(route, "color"));
                    JsonObject destination = new JsonObject();
                    destination.addProperty("id", str(route, "id"));
                    destination.addProperty("name", str(route, "destination"));
                    operation.add("destination", destination);
                    operation.add("line", link(route));
                    operation.add("link", link(route));
                    operations.add(operation);
                }
                JsonObject timeTable = wrap("operations", operations);
                JsonObject timeTables = new JsonObject();
                for (String dayKind : List.of("weekday", "saturday", "holiday")) timeTables.add(dayKind, timeTable.deepCopy());
                JsonObject stopNode = new JsonObject();
                stopNode.addProperty("id", node);
                stopNode.addProperty("name", str(stop, "name"));
                JsonArray links = new JsonArray();
                links.add(link(route));
                JsonObject answer = wrap("node", stopNode);
                answer.add("links", links);
                answer.add("time_tables", timeTables);
                JsonElement suspension = route.get("suspension");
                answer.add("suspension", suspension == null ? JsonNull.INSTANCE : suspension.deepCopy());
                return answer;
            }
        }
        throw new ApiError(404, "404", "該当するバス停がありません。");
    }

    /** The stops one bus passes, as point/move items, from the first stop round the loop back to it. */
    JsonObject busStops(String operation, LocalDate day) {
        String[] parts = operation.split("-");
        JsonObject route = parts.length == 2 ? route(parts[0]) : null;
        int departure = -1;
        try {
            if (parts.length == 2 && parts[1].length() == 4) {
                departure = Integer.parseInt(parts[1].substring(0, 2)) * 60 + Integer.parseInt(parts[1].substring(2));
            }
        } catch (NumberFormatException e) {
            // unknown below
        }
        if (route == null || !departures(route).contains(departure)) throw new ApiError(404, "404", "該当する便がありません。");
        List<JsonObject> stops = stops(route);
        int n = stops.size();
        JsonArray items = new JsonArray();
        LocalDateTime start = day.atStartOfDay().plusMinutes(departure);
        for (int i = 0; i <= n; i++) {
            items.add(stopPoint(stops.get(i % n)));
            if (i == n) break;
            int from = at(stops.get(i)), to = i + 1 < n ? at(stops.get(i + 1)) : loop(route);
            items.add(hibusMove(route, start.plusMinutes(from), to - from,
                    distance(coord(stops.get(i)), coord(stops.get((i + 1) % n)))));
        }
        return wrap("items", items);
    }

    // ---- shapes ----

    JsonObject hibusShape(String routeId) {
        JsonObject route = knownRoute(routeId);
        List<double[]> line = new ArrayList<>();
        stops(route).forEach(stop -> line.add(coord(stop)));
        line.add(line.get(0));
        return shape(line, "hibus", str(route, "name"), str(route, "color"), str(route, "id"));
    }

    /** A straight line, or for a car a stepped one (along the latitude, then the longitude). */
    JsonObject routeShape(double[] start, double[] goal, String moveType) {
        boolean car = "car".equals(moveType);
        List<double[]> line = car ? List.of(start, new double[] {start[0], goal[1]}, goal) : List.of(start, goal);
        return shape(line, car ? "car" : "walk", car ? "タクシー・車" : "徒歩", car ? "#F39800" : "#00A0E9", null);
    }

    private static JsonObject shape(List<double[]> line, String ways, String section, String color, String routeNo) {
        JsonArray coordinates = new JsonArray();
        double[] box = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};   // lon/lat min, max
        for (double[] p : line) {
            JsonArray position = new JsonArray();
            position.add(p[1]);
            position.add(p[0]);
            coordinates.add(position);
            box = new double[] {Math.min(box[0], p[1]), Math.min(box[1], p[0]), Math.max(box[2], p[1]), Math.max(box[3], p[0])};
        }
        JsonArray bbox = new JsonArray();
        for (double v : box) bbox.add(v);
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "LineString");
        geometry.add("coordinates", coordinates);
        JsonObject properties = new JsonObject();
        properties.addProperty("ways", ways);
        properties.addProperty("section", section);
        properties.add("inline", lineStyle(color, 4, 1.0));
        properties.add("outline", lineStyle("#FFFFFF", 6, 0.8));
        properties.addProperty("route_no", routeNo);
        JsonObject feature = new JsonObject();
        feature.addProperty("type", "Feature");
        feature.add("geometry", geometry);
        feature.add("properties", properties);
        feature.add("bbox", bbox.deepCopy());
        JsonArray features = new JsonArray();
        features.add(feature);
        JsonObject shape = new JsonObject();
        shape.addProperty("type", "FeatureCollection");
        shape.add("features", features);
        shape.add("bbox", bbox);
        return shape;
    }

    private static JsonObject lineStyle(String color, int width, double opacity) {
        JsonObject style = new JsonObject();
        style.addProperty("line_style", "solid");
        style.addProperty("color", color);
        style.addProperty("width", width);
        style.addProperty("opacity", opacity);
        return style;
    }

    // ---- route plans ----

    /**
     * Walk, car, Hi-bus (when both ends are near stops of one route) and a recommended plan, leaving at
     * startTime or arriving by goalTime (else leaving now).
     */
    JsonObject route(double[] start, double[] goal, LocalDateTime startTime, LocalDateTime goalTime, LocalDateTime now,
                     String startName, String goalName) {
        boolean byArrival = startTime == null && goalTime != null;
        LocalDateTime base = startTime != null ? startTime : goalTime != null ? goalTime : now;
        JsonObject from = point(startName != null ? startName : "出発地", start);
        JsonObject to = point(goalName != null ? goalName : "到着地", goal);
        double meters = distance(start, goal);

        JsonObject walk = direct("walk", "徒歩", WALK_M_PER_MIN, meters, base, byArrival, from, to);
        JsonObject car = direct("car", "タクシー・車", CAR_M_PER_MIN, meters, base, byArrival, from, to);
        JsonObject fare = data.getAsJsonObject("taxi_fare");
        JsonObject estimate = new JsonObject();
        estimate.addProperty("taxi", Math.round((fare.get("base").getAsDouble() + fare.get("per_km").getAsDouble() * meters / 1000) * 100) / 100.0);
        car.getAsJsonObject("summary").getAsJsonObject("move").add("rough_estimate", estimate);
        car.getAsJsonArray("sections").get(1).getAsJsonObject().add("rough_estimate", estimate.deepCopy());
        JsonObject hibus = hibus(start, goal, base, byArrival, from, to);
        JsonObject recommend = (hibus != null ? hibus : meters <= WALK_RECOMMEND_M ? walk : car).deepCopy();
        recommend.getAsJsonObject("summary").addProperty("id", "recommend");

        JsonObject answer = new JsonObject();
        answer.add("hibus", hibus == null ? JsonNull.INSTANCE : hibus);
        answer.add("recommend", recommend);
        answer.add("car", car);
        answer.add("walk", walk);
        return answer;
    }

    private static JsonObject direct(String kind, String label, double metersPerMinute, double meters, LocalDateTime base,
                                     boolean byArrival, JsonObject from, JsonObject to) {
        int minutes = Math.max(1, (int) Math.ceil(meters / metersPerMinute));
        LocalDateTime leave = byArrival ? base.minusMinutes(minutes) : base;
        JsonObject move = move(kind, label, leave, minutes, meters);
        return plan(kind, List.of(from.deepCopy(), move, to.deepCopy()), leave, minutes, meters, null, null);
    }

    /** The quickest Hi-bus plan: walk to the nearest stop, wait for the timetable's bus, ride, walk on. */
    private JsonObject hibus(double[] start, double[] goal, LocalDateTime base, boolean byArrival, JsonObject from, JsonObject to) {
        JsonObject best = null;
        LocalDateTime bestLeave = null, bestArrive = null;
        LocalDateTime midnight = base.toLocalDate().atStartOfDay();
        int baseMinute = base.getHour() * 60 + base.getMinute();
        for (JsonObject route : objects(data.getAsJsonArray("hibus_routes"))) {
            List<JsonObject> stops = stops(route);
            int a = nearest(stops, start), b = nearest(stops, goal);
            double walkA = distance(start, coord(stops.get(a))), walkB = distance(coord(stops.get(b)), goal);
            if (a == b || walkA > STOP_REACH_M || walkB > STOP_REACH_M) continue;
            int minutesA = (int) Math.ceil(walkA / WALK_M_PER_MIN), minutesB = (int) Math.ceil(walkB / WALK_M_PER_MIN);
            int ride = ((at(stops.get(b)) - at(stops.get(a))) % loop(route) + loop(route)) % loop(route);
            Integer board = null;   // minutes after base's midnight when the bus leaves stop a
            for (int day = -1; day <= 1; day++) {
                for (int departure : departures(route)) {
                    int boardAt = day * 1440 + departure + at(stops.get(a));
                    if (!byArrival && boardAt >= baseMinute + minutesA && (board == null || boardAt < board)) board = boardAt;
                    if (byArrival && boardAt + ride + minutesB <= baseMinute && (board == null || boardAt > board)) board = boardAt;
                }
            }
            if (board == null) continue;
            LocalDateTime boardTime = midnight.plusMinutes(board);
            LocalDateTime leave = byArrival ? boardTime.minusMinutes(minutesA) : base;
            LocalDateTime arrive = boardTime.plusMinutes(ride + minutesB);
            if (best != null && (byArrival ? !leave.isAfter(bestLeave) : !arrive.isBefore(bestArrive))) continue;

            double rideMeters = 0;
            for (int i = a; i != b; i = (i + 1) % stops.size()) {
                rideMeters += distance(coord(stops.get(i)), coord(stops.get((i + 1) % stops.size())));
            }
            List<JsonObject> sections = List.of(from.deepCopy(), move("walk", "徒歩", leave, minutesA, walkA),
                    stopPoint(stops.get(a)), hibusMove(route, boardTime, ride, rideMeters), stopPoint(stops.get(b)),
                    move("walk", "徒歩", boardTime.plusMinutes(ride), minutesB, walkB), to.deepCopy());
            best = plan("hibus", sections, leave, (int) Duration.between(leave, arrive).toMinutes(),
                    walkA + rideMeters + walkB, route.get("fare").getAsDouble(), route.get("suspension"));
            bestLeave = leave;
            bestArrive = arrive;
        }
        return best;
    }

    private static int nearest(List<JsonObject> stops, double[] p) {
        int best = 0;
        for (int i = 1; i < stops.size(); i++) {
            if (distance(p, coord(stops.get(i))) < distance(p, coord(stops.get(best)))) best = i;
        }
        return best;
    }

    private static JsonObject plan(String id, List<JsonObject> sections, LocalDateTime leave, int minutes, double meters,
                                   Double fare, JsonElement suspension) {
        JsonObject summary = new JsonObject();
        summary.addProperty("id", id);
        summary.addProperty("no", "1");
        summary.add("start", sections.get(0).deepCopy());
        summary.add("goal", sections.get(sections.size() - 1).deepCopy());
        summary.add("move", move(id, null, leave, minutes, meters));
        summary.addProperty("fare", fare);
        JsonArray list = new JsonArray();
        sections.forEach(list::add);
        JsonObject plan = wrap("summary", summary);
        plan.add("sections", list);
        plan.add("suspension", suspension == null ? JsonNull.INSTANCE : suspension.deepCopy());
        return plan;
    }

    private static JsonObject point(String name, double[] p) {
        JsonObject point = new JsonObject();
        point.addProperty("type", "point");
        point.addProperty("name", name);
        point.add("coord", latLon(p));
        return point;
    }

    private static JsonObject stopPoint(JsonObject stop) {
        JsonObject point = point(str(stop, "name"), coord(stop));
        point.addProperty("node_id", str(stop, "node_id"));
        return point;
    }

    private static JsonObject move(String kind, String label, LocalDateTime from, int minutes, double meters) {
        JsonObject move = new JsonObject();
        move.addProperty("type", "move");
        move.addProperty("move", kind);
        move.addProperty("from_time", iso(from));
        move.addProperty("to_time", iso(from.plusMinutes(minutes)));
        move.addProperty("time", minutes);
        move.addProperty("distance", Math.round(meters));
        move.addProperty("line_name", label);
        return move;
    }

    private static JsonObject hibusMove(JsonObject route, LocalDateTime from, int minutes, double meters) {
        JsonObject move = move("hibus", str(route, "name"), from, minutes, meters);
        move.addProperty("line_type", "Hiバス");
        JsonObject transport = link(route);
        transport.addProperty("type", "hibus");
        move.add("transport", transport);
        return move;
    }

    /** A Hawaii local time with its offset, e.g. 2026-12-17T09:30:00-10:00. */
    private static String iso(LocalDateTime time) {
        return time.atZone(HAWAII).format(ISO);
    }
}
