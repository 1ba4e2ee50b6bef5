// Part of the backend stand-in (see BackendServer): the endpoints that edit a point and the legacy point
// card's ones. PUT mapspotsdata/{id} merges each change into the shared spot store that GET
// mapspotsdata/{id} answers from; POST mapspotsowner, POST mapspotsreport, POST/GET spotparkinghistory,
// the legacy JSON comments (POST comments/ with a JSON body, GET comments/{id}?limit=) and GET vip keep
// what they get in memory. GET staticmap answers a plain PNG image of the size asked.
// GET vippayment, the page GET vip links to, is the billing stand-in: it always returns unpaid.
package com.as.cargolink.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public final class EditArea implements BackendServer.Area {
  /** The keys of a point that the legacy card's parser (GetSpotFullInfo) reads. */
  private static final String[] LEGACY_KEYS = {"parking_place_count", "is_truck_wash", "is_cafe", "is_toilet",
      "is_shower", "is_laundry", "is_tire_service", "is_parking", "is_wi_fi", "is_atm", "parking_price",
      "parking_fence", "parking_video_camera", "parking_light", "parking_security_guard", "is_gas_station",
      "is_truck_service", "is_hotel", "is_clinic_service", "is_asphalt", "is_pit_for_repair"};

  private final BackendServer server;
  private final List<JsonObject> updates = new ArrayList<>();
  private final List<JsonObject> owners = new ArrayList<>();
  private final List<JsonObject> reports = new ArrayList<>();
  private final Map<Long, JsonArray> parkingHistory = new LinkedHashMap<>();
  private final Map<Long, JsonArray> legacyComments = new LinkedHashMap<>();

  private static EditArea instance;
  /** Whether the payment page answers paid: only a test's own call (answerPaid) sets it, reset() clears it. */
  private static volatile boolean paid;

  public EditArea(BackendServer server) {
    this.server = server;
    instance = this;
  }

  /** The area of the running stand-in, for tests. */
  public static EditArea get() {
    return instance;
  }

  @Override
  public synchronized void reset() {
    paid = false;
    updates.clear();
    owners.clear();
    reports.clear();
    parkingHistory.clear();
    legacyComments.clear();
  }

  @Override
  public boolean handle(HttpExchange ex, String method, String path, byte[] body, BackendServer.User user)
      throws IOException {
    String query = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery();
    String type = ex.getRequestHeaders().getFirst("Content-Type");
    boolean jsonBody = type != null && type.startsWith("application/json");
    if (method.equals("PUT") && path.startsWith("mapspotsdata/")) {
      if (user == null) return unauthorized(ex);
      update(Long.parseLong(path.substring("mapspotsdata/".length())), BackendServer.json(body), user);
      BackendServer.send(ex, 200, "{}");
    } else if (method.equals("POST") && path.equals("mapspotsowner")) {
      if (user == null) return unauthorized(ex);
      JsonObject in = BackendServer.json(body);
      synchronized (server) {
        JsonObject spot = server.spots.get(Long.parseLong(BackendServer.str(in, "mapspots_id")));
        if (spot != null) for (String key : new String[] {"phone_number", "description", "site"}) spot.add(key, in.get(key));
      }
      in.addProperty("user_id", user.userId);
      synchronized (this) {
        owners.add(in);
      }
      BackendServer.send(ex, 200, "{}");
    } else if (method.equals("POST") && path.equals("mapspotsreport")) {
      if (user == null) return unauthorized(ex);
      JsonObject in = BackendServer.json(body);
      in.addProperty("user_id", user.userId);
      synchronized (this) {
        reports.add(in);
      }
      BackendServer.send(ex, 200, "{}");
    } else if (method.equals("POST") && path.equals("spotparkinghistory")) {
      if (user == null) return unauthorized(ex);
      JsonObject in = BackendServer.json(body);
      JsonObject entry = new JsonObject();
      entry.addProperty("status", BackendServer.str(in, "status"));
      entry.addProperty("time", now());
      synchronized (this) {
        parkingHistory.computeIfAbsent(Long.parseLong(BackendServer.str(in, "mapspotsId")), k -> new JsonArray())
            .add(entry);
      }
      BackendServer.send(ex, 200, "{}");
    } else if (method.equals("GET") && path.startsWith("spotparkinghistory/")) {
      JsonArray list;
      synchronized (this) {
        list = parkingHistory.get(Long.parseLong(path.substring("spotparkinghistory/".length())));
      }
      if (list == null || list.size() == 0) BackendServer.send(ex, 204, "");
      else BackendServer.send(ex, 200, newestFirst(list).toString());
    } else if (method.equals("POST") && path.equals("comments") && jsonBody) {
      // The legacy card's review (PutComment): a JSON body, where the new design sends multipart.
      if (user == null) return unauthorized(ex);
      legacyComment(ex, BackendServer.json(body), user);
    } else if (method.equals("GET") && path.startsWith("comments/") && query.contains("limit=")
        && !query.contains("language=")) {
      // The legacy card's list (GetComments: offset and limit, no language).
      JsonArray list;
      synchronized (this) {
        list = legacyComments.get(Long.parseLong(path.substring("comments/".length())));
      }
      if (list == null || list.size() == 0) {
        BackendServer.send(ex, 204, "");
      } else {
        JsonObject out = new JsonObject();
        out.add("comments", newestFirst(list));
        BackendServer.send(ex, 200, out.toString());
      }
    } else if (method.equals("GET") && path.equals("vippayment") && query.startsWith("referrer=")) {
      // The billing stand-in: the payment page that GET vip links to. Its one link returns to the caller's
      // referrer address with the result, FAILED (unpaid) unless a test has called answerPaid.
      String back = query.substring("referrer=".length()) + (paid ? "SUCCEED" : "FAILED");
      byte[] page = ("<html><body><a id=\"return\" href=\"" + back + "\">Return to the app</a></body></html>")
          .getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
      ex.sendResponseHeaders(200, page.length);
      try (OutputStream out = ex.getResponseBody()) {
        out.write(page);
      }
    } else if (method.equals("GET") && path.equals("vip")) {
      // The subscription's payment methods; the payment itself is the billing stand-in (unpaid).
      JsonObject link = new JsonObject();
      link.addProperty("link", server.url() + "mobileapi/vippayment");
      JsonArray methods = new JsonArray();
      methods.add(link);
      JsonObject plan = new JsonObject();
      plan.add("methods", methods);
      JsonArray out = new JsonArray();
      out.add(plan);
      BackendServer.send(ex, 200, out.toString());
    } else if (method.equals("GET") && path.equals("staticmap")) {
      // One grey of the size asked: size=W,H (Yandex) or size=WxH (Google); a size of 0 answers 400.
      String[] size = query.replaceAll(".*size=(\\d+)[,x](\\d+).*", "$1 $2").split(" ");
      BufferedImage image = new BufferedImage(Integer.parseInt(size[0]), Integer.parseInt(size[1]), BufferedImage.TYPE_INT_RGB);
      int[] grey = new int[image.getWidth() * image.getHeight()];
      Arrays.fill(grey, 0x9E9E9E);
      image.setRGB(0, 0, image.getWidth(), image.getHeight(), grey, 0, image.getWidth());
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      ImageIO.write(image, "png", png);
      ex.getResponseHeaders().set("Content-Type", "image/png");
      ex.sendResponseHeaders(200, png.size());
      try (OutputStream out = ex.getResponseBody()) {
        png.writeTo(out);
      }
    } else {
      return false;
    }
    return true;
  }

  private boolean unauthorized(HttpExchange ex) throws IOException {
    BackendServer.send(ex, 401, BackendServer.error(401, "Unauthorized"));
    return true;
  }

  /** Merges one PUT mapspotsdata/{id} body into the point as GET mapspotsdata/{id} answers it. */
  private void update(long id, JsonObject in, BackendServer.User user) {
    synchronized (server) {
      JsonObject spot = server.spots.computeIfAbsent(id, k -> newSpot(id));
      String field = BackendServer.str(in, "price_field");
      if (in.has("signal_level")) {
        JsonObject signal = new JsonObject();
        signal.addProperty("signal_country", BackendServer.str(in, "signal_country"));
        signal.addProperty("signal_operator", BackendServer.str(in, "signal_operator"));
        signal.addProperty("last_update", System.currentTimeMillis() / 1000);
        signal.add("value", in.get("signal_level"));
        if (!spot.has("signal_level") || !spot.get("signal_level").isJsonArray()) spot.add("signal_level", new JsonArray());
        spot.getAsJsonArray("signal_level").add(signal);
      } else if (field != null) {
        JsonObject prices = child(spot, "additional_prices");
        JsonObject item = child(prices, field);
        if (in.has("work_start")) {
          item.addProperty("work_time", BackendServer.str(in, "work_start") + " - " + BackendServer.str(in, "work_end"));
        } else {
          JsonObject value = new JsonObject();
          value.addProperty("currency", BackendServer.str(in, "price_currency"));
          value.add("value", in.get("price_value"));
          value.addProperty("time", System.currentTimeMillis() / 1000);
          JsonObject values = item;
          String key = "values";
          if (in.has("fuel_type")) {
            values = child(item, "values");
            key = BackendServer.str(in, "fuel_type");
          }
          if (!values.has(key) || !values.get(key).isJsonArray()) values.add(key, new JsonArray());
          values.getAsJsonArray(key).add(value);
        }
      } else if (in.has("types") && in.get("types").isJsonPrimitive()) {
        int bits = in.get("types").getAsInt();
        JsonArray types = new JsonArray();
        if ((bits & 1) != 0) types.add("road_network");
        if ((bits & 2) != 0) types.add("business_line");
        spot.add("types", types);
      } else if (in.has("price_value")) {
        // The parking price, as GET mapspotsdata/{id} hands it back: price {value, currency, last_update}.
        JsonObject price = new JsonObject();
        price.add("value", in.get("price_value"));
        price.addProperty("currency", BackendServer.str(in, "price_currency"));
        price.addProperty("last_update", System.currentTimeMillis() / 1000);
        spot.add("price", price);
      } else {
        for (Map.Entry<String, JsonElement> e : in.entrySet()) spot.add(e.getKey(), e.getValue());
      }
    }
    JsonObject record = in.deepCopy();
    record.addProperty("mapspots_id", id);
    record.addProperty("user_id", user.userId);
    synchronized (this) {
      updates.add(record);
    }
  }

  private void legacyComment(HttpExchange ex, JsonObject in, BackendServer.User user) throws IOException {
    long id = Long.parseLong(BackendServer.str(in, "mapspotsId"));
    JsonObject review = new JsonObject();
    review.addProperty("name", String.valueOf(user.profile.get("accountName")));
    review.addProperty("avatar", "");
    review.addProperty("review", BackendServer.str(in, "review"));
    review.addProperty("rating", BackendServer.str(in, "rating"));
    review.addProperty("time", now());
    int count;
    double sum = 0;
    synchronized (this) {
      JsonArray list = legacyComments.computeIfAbsent(id, k -> new JsonArray());
      list.add(review);
      count = list.size();
      for (JsonElement e : list) {
        try {
          sum += Double.parseDouble(e.getAsJsonObject().get("rating").getAsString());
        } catch (RuntimeException ignored) {
          // a review without a rating
        }
      }
    }
    JsonObject out = new JsonObject();
    out.addProperty("mapspots_comment_id", count);
    out.addProperty("avg_raging", sum / count);
    out.addProperty("comment_counts", String.valueOf(count));
    synchronized (server) {
      JsonObject spot = server.spots.get(id);
      if (spot != null) {
        spot.addProperty("comment_counts", count);
        spot.addProperty("avg_raging", sum / count);
      }
    }
    BackendServer.send(ex, 200, out.toString());
  }

  private static JsonObject child(JsonObject parent, String key) {
    if (!parent.has(key) || !parent.get(key).isJsonObject()) parent.add(key, new JsonObject());
    return parent.getAsJsonObject(key);
  }

  private static JsonArray newestFirst(JsonArray list) {
    JsonArray out = new JsonArray();
    for (int i = list.size() - 1; i >= 0; i--) out.add(list.get(i));
    return out;
  }

  /** Unix seconds as text, as the legacy card's ParkingHistory and PointReview read their time. */
  private static String now() {
    return String.valueOf(System.currentTimeMillis() / 1000);
  }

  /** A point with no answers yet, in the shape of GET mapspotsdata/{id} (and the legacy card's keys). */
  private static JsonObject newSpot(long id) {
    JsonObject spot = new JsonObject();
    spot.addProperty("mapspots_id", id);
    spot.addProperty("avg_raging", 0);
    spot.addProperty("avg_raging_new", 0);
    spot.addProperty("comment_counts", 0);
    spot.addProperty("is_visited", false);
    spot.addProperty("is_favorite", false);
    spot.add("types", new JsonArray());
    spot.addProperty("payment_types", 0);
    spot.add("signal_level", new JsonArray());
    for (String key : LEGACY_KEYS) spot.add(key, JsonNull.INSTANCE);
    return spot;
  }

  // ---- for tests ----

  /** Makes the payment page answer paid until the next reset: for tests only. */
  public static void answerPaid() {
    paid = true;
  }

  /** Puts a point into the server's store with the given amenity answers ("is_cafe" → "1"), as the server knows it. */
  public JsonObject addSpot(long id, String name, String... answers) {
    JsonObject spot = newSpot(id);
    spot.addProperty("name", name);
    for (int i = 0; i + 1 < answers.length; i += 2) spot.addProperty(answers[i], answers[i + 1]);
    synchronized (server) {
      server.spots.put(id, spot);
    }
    return spot;
  }

  /** Stores a parking status report ("0", "1", "2") for the point, as POST spotparkinghistory does. */
  public synchronized void addParkingStatus(long id, String status) {
    JsonObject entry = new JsonObject();
    entry.addProperty("status", status);
    entry.addProperty("time", now());
    parkingHistory.computeIfAbsent(id, k -> new JsonArray()).add(entry);
  }

  /** The point's parking status reports, newest first, as GET spotparkinghistory/{id} answers them. */
  public synchronized JsonArray parkingHistory(long id) {
    JsonArray list = parkingHistory.get(id);
    return list == null ? new JsonArray() : newestFirst(list).deepCopy();
  }

  /** The point as the server now answers it. */
  public JsonObject spot(long id) {
    synchronized (server) {
      JsonObject spot = server.spots.get(id);
      return spot == null ? null : spot.deepCopy();
    }
  }

  /** Every PUT mapspotsdata/{id} body as it came, with mapspots_id and user_id added. */
  public synchronized List<JsonObject> updates() {
    return new ArrayList<>(updates);
  }

  public synchronized List<JsonObject> owners() {
    return new ArrayList<>(owners);
  }

  public synchronized List<JsonObject> reports() {
    return new ArrayList<>(reports);
  }

  /** The parking statuses posted for the point, oldest first. */
  public synchronized List<String> parkingStatuses(long id) {
    List<String> out = new ArrayList<>();
    JsonArray list = parkingHistory.get(id);
    if (list != null) for (JsonElement e : list) out.add(e.getAsJsonObject().get("status").getAsString());
    return out;
  }

  /** The legacy reviews of the point, oldest first. */
  public synchronized List<String> legacyReviews(long id) {
    List<String> out = new ArrayList<>();
    JsonArray list = legacyComments.get(id);
    if (list != null) for (JsonElement e : list) out.add(e.getAsJsonObject().get("review").getAsString());
    return out;
  }
}
