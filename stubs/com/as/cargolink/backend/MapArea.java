/*
 * Part of the stand-in for the app's own server (see BackendServer): the endpoints of the map screen.
 * - GET mapspotsfavorites?offset&limit: the user's favourite spot ids (BackendServer.favourites), a page of
 *   them as FavoritesResponseModelIn parses it: {"favorites":[{"mapspots_id":"…"}],"total":n}.
 * - GET mapsapi (the app's proxy to Google's geocoding and directions), by its `type` query:
 *   geocode_place_id / geocode_address / geocode_latlng answer from the town table that a run or test
 *   fills (addTown: the same id and name that POST countries/ finds, plus the town's place); directions
 *   answers the straight line between origin and destination as one route (no road network here).
 *   Both in the Google JSON shapes that GeocodeResponse and DirectionResponse parse.
 * - POST mapspotsdata (a new spot or road sign from CargolinkMaps' CreatePlaceAsync): stored in
 *   BackendServer.spots under a new id (GET mapspotsdata/{id} then answers it) and answered as
 *   CreatePlaceResponse parses it.
 */
package com.as.cargolink.backend;

import com.as.cargolink.backend.BackendServer.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MapArea implements BackendServer.Area {

  /** A town of the town table: its place id, name and where it is. */
  public static final class Town {
    public final String placeId;
    public final String name;
    public final double lat;
    public final double lng;

    Town(String placeId, String name, double lat, double lng) {
      this.placeId = placeId;
      this.name = name;
      this.lat = lat;
      this.lng = lng;
    }
  }

  private static MapArea instance;
  private final BackendServer server;
  private final Map<String, Town> towns = new LinkedHashMap<>();
  private final List<String> directionRequests = new ArrayList<>();
  private long nextSpotId = 1_000_000;

  public MapArea(BackendServer server) {
    this.server = server;
    instance = this;
  }

  /** The map area of the running server (BackendServer.start()). */
  public static MapArea get() {
    BackendServer.start();
    return instance;
  }

  @Override
  public synchronized void reset() {
    towns.clear();
    directionRequests.clear();
    nextSpotId = 1_000_000;
  }

  /** Adds a town to the town table: POST countries/ finds it by name, mapsapi geocodes its place id. */
  public void addTown(String placeId, String name, double lat, double lng) {
    server.addTown(placeId, name);
    synchronized (this) {
      towns.put(placeId, new Town(placeId, name, lat, lng));
    }
  }

  /** The "origin|destination" pairs that the directions were asked for. */
  public synchronized List<String> directionRequests() {
    return new ArrayList<>(directionRequests);
  }

  @Override
  public boolean handle(HttpExchange ex, String method, String path, byte[] body, User user) throws IOException {
    Map<String, String> query = query(ex.getRequestURI().getRawQuery());
    if (method.equals("GET") && path.equals("mapspotsfavorites")) {
      if (user == null) BackendServer.send(ex, 401, BackendServer.error(401, "Unauthorized"));
      else favourites(ex, user, query);
      return true;
    }
    if (method.equals("GET") && path.equals("mapsapi")) {
      mapsApi(ex, query);
      return true;
    }
    if (method.equals("POST") && path.equals("mapspotsdata")) {
      if (user == null) BackendServer.send(ex, 401, BackendServer.error(401, "Unauthorized"));
      else createSpot(ex, BackendServer.json(body), user);
      return true;
    }
    return false;
  }

  private void favourites(HttpExchange ex, User user, Map<String, String> query) throws IOException {
    int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
    int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 100;
    List<Long> ids;
    synchronized (server) {
      ids = new ArrayList<>(server.favourites.getOrDefault(user.userId, new ArrayList<>()));
    }
    JsonArray page = new JsonArray();
    for (int i = offset; i < ids.size() && i < offset + limit; i++) {
      JsonObject item = new JsonObject();
      item.addProperty("mapspots_id", String.valueOf(ids.get(i)));
      page.add(item);
    }
    JsonObject out = new JsonObject();
    out.add("favorites", page);
    out.addProperty("total", ids.size());
    BackendServer.send(ex, 200, out.toString());
  }

  private void mapsApi(HttpExchange ex, Map<String, String> query) throws IOException {
    String type = String.valueOf(query.get("type"));
    JsonObject out = new JsonObject();
    JsonArray results = new JsonArray();
    switch (type) {
      case "geocode_place_id": {
        Town town;
        synchronized (this) {
          town = towns.get(query.get("place_id"));
        }
        if (town != null) results.add(geocodeResult(town));
        break;
      }
      case "geocode_address": {
        String address = String.valueOf(query.get("address")).toLowerCase(Locale.ROOT);
        for (Town town : towns()) {
          if (address.contains(town.name.toLowerCase(Locale.ROOT))) results.add(geocodeResult(town));
        }
        break;
      }
      case "geocode_latlng": {
        Town town = nearest(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lng")));
        if (town != null) results.add(geocodeResult(town));
        break;
      }
      case "directions":
        directions(ex, query.get("origin"), query.get("destination"));
        return;
      default:
        BackendServer.send(ex, 400, BackendServer.error(400, "Unknown maps request " + type));
        return;
    }
    out.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
    out.add("results", results);
    BackendServer.send(ex, 200, out.toString());
  }

  private static JsonObject geocodeResult(Town town) {
    JsonObject location = new JsonObject();
    location.addProperty("lat", town.lat);
    location.addProperty("lng", town.lng);
    JsonObject geometry = new JsonObject();
    geometry.add("location", location);
    JsonObject component = new JsonObject();
    component.addProperty("long_name", town.name);
    component.addProperty("short_name", town.name);
    JsonArray componentTypes = new JsonArray();
    componentTypes.add("locality");
    componentTypes.add("political");
    component.add("types", componentTypes);
    JsonArray components = new JsonArray();
    components.add(component);
    JsonObject result = new JsonObject();
    result.add("geometry", geometry);
    result.addProperty("formatted_address", town.name);
    result.addProperty("place_id", town.placeId);
    result.add("types", componentTypes.deepCopy());
    result.add("address_components", components);
    return result;
  }

  /** One route: the straight line from origin to destination ("lat,lng" each), its length and time at 60 km/h. */
  private void directions(HttpExchange ex, String origin, String destination) throws IOException {
    double[] from = latLng(origin);
    double[] to = latLng(destination);
    synchronized (this) {
      directionRequests.add(origin + "|" + destination);
    }
    long meters = Math.round(distanceMeters(from, to));
    JsonObject distance = new JsonObject();
    distance.addProperty("value", meters);
    distance.addProperty("text", (meters / 1000) + " km");
    JsonObject duration = new JsonObject();
    duration.addProperty("value", meters * 60 / 1000);
    duration.addProperty("text", (meters / 1000) + " min");
    JsonObject leg = new JsonObject();
    leg.add("distance", distance);
    leg.add("duration", duration);
    JsonArray legs = new JsonArray();
    legs.add(leg);
    JsonObject polyline = new JsonObject();
    polyline.addProperty("points", encode(from, to));
    JsonObject route = new JsonObject();
    route.addProperty("summary", "");
    route.add("legs", legs);
    route.add("overview_polyline", polyline);
    JsonArray routes = new JsonArray();
    routes.add(route);
    JsonObject out = new JsonObject();
    out.addProperty("status", "OK");
    out.add("routes", routes);
    BackendServer.send(ex, 200, out.toString());
  }

  private void createSpot(HttpExchange ex, JsonObject in, User user) throws IOException {
    double lat = in.get("latitude").getAsDouble();
    double lng = in.get("longitude").getAsDouble();
    long id;
    synchronized (this) {
      id = nextSpotId++;
    }
    Town town = nearest(lat, lng);
    JsonObject spot = new JsonObject();
    spot.addProperty("mapspotsId", String.valueOf(id));
    spot.addProperty("mapspots_data_id", String.valueOf(id));
    spot.addProperty("name", in.has("name") ? in.get("name").getAsString() : "");
    spot.addProperty("address", town == null ? "" : town.name);
    spot.addProperty("categoriesIds", in.get("categoriesIds").getAsString());
    spot.addProperty("latitude", lat);
    spot.addProperty("longitude", lng);
    spot.addProperty("cos_lat", Math.cos(Math.toRadians(lat)));
    spot.addProperty("sin_lat", Math.sin(Math.toRadians(lat)));
    spot.addProperty("cos_lng", Math.cos(Math.toRadians(lng)));
    spot.addProperty("sin_lng", Math.sin(Math.toRadians(lng)));
    spot.addProperty("account_id", String.valueOf(user.accountId));
    spot.addProperty("avg_raging", 0);
    spot.addProperty("avg_raging_new", 0);
    spot.addProperty("comment_counts", 0);
    spot.addProperty("payment_types", 0);
    spot.add("types", new JsonArray());
    synchronized (server) {
      server.spots.put(id, spot);
    }
    BackendServer.send(ex, 201, spot.toString());
  }

  // ---- helpers ----

  private synchronized List<Town> towns() {
    return new ArrayList<>(towns.values());
  }

  /** The town nearest to the point, within 50 km; null when none is. */
  private Town nearest(double lat, double lng) {
    Town best = null;
    double bestMeters = 50_000;
    for (Town town : towns()) {
      double meters = distanceMeters(new double[] {lat, lng}, new double[] {town.lat, town.lng});
      if (meters < bestMeters) {
        best = town;
        bestMeters = meters;
      }
    }
    return best;
  }

  private static double[] latLng(String text) {
    String[] parts = text.split(",");
    return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
  }

  private static double distanceMeters(double[] a, double[] b) {
    double dLat = Math.toRadians(b[0] - a[0]);
    double dLng = Math.toRadians(b[1] - a[1]);
    double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
    return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
  }

  /** Google's encoded polyline format of the points (each {lat, lng}). */
  static String encode(double[]... points) {
    StringBuilder out = new StringBuilder();
    long lastLat = 0;
    long lastLng = 0;
    for (double[] point : points) {
      long lat = Math.round(point[0] * 1e5);
      long lng = Math.round(point[1] * 1e5);
      encodeValue(lat - lastLat, out);
      encodeValue(lng - lastLng, out);
      lastLat = lat;
      lastLng = lng;
    }
    return out.toString();
  }

  private static void encodeValue(long value, StringBuilder out) {
    long v = value < 0 ? ~(value << 1) : value << 1;
    while (v >= 0x20) {
      out.append((char) ((0x20 | (v & 0x1f)) + 63));
      v >>= 5;
    }
    out.append((char) (v + 63));
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> out = new LinkedHashMap<>();
    if (raw == null) return out;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
      String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      out.put(key, value);
    }
    return out;
  }
}
