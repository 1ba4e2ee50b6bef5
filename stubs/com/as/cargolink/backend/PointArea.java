/*
 * Part of the stand-in for the app's own server (see BackendServer): the endpoints of a point's card and
 * details on the Retrofit API (`Constants.urlApi`): visits (mapspotsvisited), favourites (mapspotsfavorites,
 * into the shared favourites store), photos (mapspotsphoto, the uploaded bytes), reviews (comments) and
 * incidents (mapspotsincidents). GET mapspotsdata/{id} answers the shared spot JSON with what this area
 * stores for the caller: is_visited, is_favorite, comment_counts, the average rating and the incidents.
 */
package com.as.cargolink.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PointArea implements BackendServer.Area {

  /** One part of a multipart/form-data body: a value, or a file when filename is set. */
  public static final class Part {
    public final String name;
    public final String filename;
    public final byte[] bytes;

    Part(String name, String filename, byte[] bytes) {
      this.name = name;
      this.filename = filename;
      this.bytes = bytes;
    }

    public String text() {
      return new String(bytes, StandardCharsets.UTF_8);
    }
  }

  /** A visit (check-in) of a user at a point. */
  public static final class Visit {
    public final long userId;
    public final long spotId;
    public final long time;

    Visit(long userId, long spotId, long time) {
      this.userId = userId;
      this.spotId = spotId;
      this.time = time;
    }
  }

  /** An uploaded photo of a point; its bytes are served at url. */
  public static final class Photo {
    public final long spotId;
    public final long userId;
    public final String type;
    public final String url;
    public final byte[] bytes;
    final long time;

    Photo(long spotId, long userId, String type, String url, byte[] bytes) {
      this.spotId = spotId;
      this.userId = userId;
      this.type = type;
      this.url = url;
      this.bytes = bytes;
      this.time = System.currentTimeMillis() / 1000;
    }
  }

  /** A review as POST comments stored it: its fields by name and its photos. */
  public static final class Comment {
    public final long spotId;
    public final long userId;
    public final Map<String, String> fields;
    public final List<Photo> photos;
    final long time;

    Comment(long spotId, long userId, Map<String, String> fields, List<Photo> photos) {
      this.spotId = spotId;
      this.userId = userId;
      this.fields = fields;
      this.photos = photos;
      this.time = System.currentTimeMillis() / 1000;
    }
  }

  /** An incident as POST mapspotsincidents stored it. */
  public static final class Incident {
    public final long spotId;
    public final long userId;
    public final String comment;
    public final String phone;
    public final List<Photo> photos;
    final long time;

    Incident(long spotId, long userId, String comment, String phone, List<Photo> photos) {
      this.spotId = spotId;
      this.userId = userId;
      this.comment = comment;
      this.phone = phone;
      this.photos = photos;
      this.time = System.currentTimeMillis() / 1000;
    }
  }

  private static final int PAGE = 10;
  private final BackendServer server;
  private final List<Visit> visits = new ArrayList<>();
  private final List<Photo> photos = new ArrayList<>();
  private final Map<String, Photo> photosByName = new LinkedHashMap<>();
  private final List<Comment> comments = new ArrayList<>();
  private final List<Incident> incidents = new ArrayList<>();
  private long nextPhoto = 1;
  private long nextComment = 1;

  private static PointArea running;

  public PointArea(BackendServer server) {
    this.server = server;
    running = this;
  }

  /** The area of the running server (one a class loader, see BackendServer.start). */
  public static PointArea get() {
    return running;
  }

  @Override
  public synchronized void reset() {
    visits.clear();
    photos.clear();
    photosByName.clear();
    comments.clear();
    incidents.clear();
  }

  // ---- what a test reads or puts in ----

  public synchronized List<Visit> visits() {
    return new ArrayList<>(visits);
  }

  public synchronized List<Photo> photos() {
    return new ArrayList<>(photos);
  }

  public synchronized List<Comment> comments() {
    return new ArrayList<>(comments);
  }

  public synchronized List<Incident> incidents() {
    return new ArrayList<>(incidents);
  }

  /** Stores a review of another driver at the point, as a POST comments of that user would. */
  public synchronized void addComment(long spotId, long userId, String review, int rating) {
    Map<String, String> fields = new LinkedHashMap<>();
    fields.put("review", review);
    fields.put("new_rating", String.valueOf(rating));
    comments.add(new Comment(spotId, userId, fields, new ArrayList<>()));
  }

  /** Stores a photo of the point that another driver uploaded, as POST mapspotsphoto of that user would. */
  public synchronized Photo addPhoto(long spotId, long userId, String type, byte[] bytes) {
    Photo photo = newPhoto(spotId, userId, type, bytes);
    photos.add(photo);
    return photo;
  }

  // ---- HTTP ----

  @Override
  public boolean handle(HttpExchange ex, String method, String path, byte[] body, BackendServer.User user)
      throws IOException {
    String[] p = path.split("/");
    String area = p[0];
    if (!Arrays.asList("mapspotsvisited", "mapspotsfavorites", "mapspotsphoto", "comments", "mapspotsincidents")
        .contains(area) && !(area.equals("mapspotsdata") && method.equals("GET") && p.length == 2)) {
      return false;
    }
    if (method.equals("GET") && area.equals("mapspotsphoto") && p.length == 3 && p[1].equals("files")) {
      sendPhoto(ex, p[2]);
      return true;
    }
    if (user == null) {
      BackendServer.send(ex, 401, BackendServer.error(401, "Unauthorized"));
      return true;
    }
    Map<String, String> query = query(ex);
    Long id = p.length > 1 ? Long.valueOf(p[1]) : null;
    synchronized (this) {
      switch (method + " " + area + (id == null ? "" : "/{id}")) {
        case "GET mapspotsdata/{id}":
          JsonObject spot;
          synchronized (server) {
            spot = server.spots.get(id);
            spot = spot == null ? null : spot.deepCopy();
          }
          if (spot == null) return false;
          BackendServer.send(ex, 200, withUserData(spot, id, user).toString());
          return true;
        case "GET mapspotsvisited/{id}":
          BackendServer.send(ex, 200, visitModel(id, user).toString());
          return true;
        case "POST mapspotsvisited":
          visits.add(new Visit(user.userId, spotId(parts(ex, body), query), System.currentTimeMillis() / 1000));
          BackendServer.send(ex, 201, "{}");
          return true;
        case "DELETE mapspotsvisited/{id}":
          Visit last = null;
          for (Visit v : visits) if (v.userId == user.userId && v.spotId == id) last = v;
          if (last == null) {
            BackendServer.send(ex, 404, BackendServer.error(404, "No visit"));
          } else {
            visits.remove(last);
            BackendServer.send(ex, 200, "{}");
          }
          return true;
        case "POST mapspotsfavorites":
          long favourite = spotId(parts(ex, body), query);
          synchronized (server) {
            List<Long> list = server.favourites.computeIfAbsent(user.userId, k -> new ArrayList<>());
            if (!list.contains(favourite)) list.add(favourite);
          }
          BackendServer.send(ex, 201, "{}");
          return true;
        case "DELETE mapspotsfavorites/{id}":
          synchronized (server) {
            List<Long> list = server.favourites.get(user.userId);
            if (list != null) list.remove(id);
          }
          BackendServer.send(ex, 200, "{}");
          return true;
        case "GET mapspotsphoto/{id}":
          List<Photo> ofSpot = new ArrayList<>();
          for (int i = photos.size() - 1; i >= 0; i--) {
            Photo photo = photos.get(i);
            if (photo.spotId == id && (!query.containsKey("field_type") || query.get("field_type").equals(photo.type))) {
              ofSpot.add(photo);
            }
          }
          JsonObject photoPage = new JsonObject();
          photoPage.add("photos", photoArray(page(ofSpot, query)));
          photoPage.addProperty("total", ofSpot.size());
          BackendServer.send(ex, 200, photoPage.toString());
          return true;
        case "POST mapspotsphoto":
          List<Part> photoParts = parts(ex, body);
          String type = value(photoParts, query, "type");
          long spotId = spotId(photoParts, query);
          for (Part part : photoParts) {
            if (part.filename != null) photos.add(newPhoto(spotId, user.userId, type, part.bytes));
          }
          BackendServer.send(ex, 201, "{}");
          return true;
        case "GET comments/{id}":
          List<Comment> ofPoint = new ArrayList<>();
          for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if (c.spotId == id && (!query.containsKey("field_type") || query.get("field_type").equals(c.fields.get("field_type")))) {
              ofPoint.add(c);
            }
          }
          JsonArray list = new JsonArray();
          for (Comment c : page(ofPoint, query)) list.add(commentJson(c));
          JsonObject reviews = new JsonObject();
          reviews.add("comments", list);
          reviews.addProperty("total", ofPoint.size());
          BackendServer.send(ex, 200, reviews.toString());
          return true;
        case "POST comments":
          List<Part> commentParts = parts(ex, body);
          long point = spotId(commentParts, query);
          Map<String, String> fields = new LinkedHashMap<>();
          for (String key : Arrays.asList("safety_score", "service_score", "comfort_score", "reason_for_stopping",
              "review", "review_negative", "new_rating", "field_type")) {
            String value = value(commentParts, query, key);
            if (value != null) fields.put(key, value);
          }
          List<Photo> attached = new ArrayList<>();
          int n = 0;
          for (Part part : commentParts) {
            if (part.filename != null) {
              attached.add(newPhoto(point, user.userId, value(commentParts, query, "type_" + n++), part.bytes));
            }
          }
          comments.add(new Comment(point, user.userId, fields, attached));
          JsonObject created = new JsonObject();
          created.addProperty("avg_raging", String.valueOf(averageRating(point)));
          created.addProperty("comment_counts", String.valueOf(commentCount(point)));
          created.addProperty("mapspots_comment_id", String.valueOf(nextComment++));
          BackendServer.send(ex, 201, created.toString());
          return true;
        case "GET mapspotsincidents/{id}":
          JsonArray items = new JsonArray();
          for (int i = incidents.size() - 1; i >= 0; i--) {
            Incident incident = incidents.get(i);
            if (incident.spotId != id) continue;
            JsonObject item = new JsonObject();
            item.addProperty("comment", incident.comment);
            item.addProperty("created_at", date(incident.time));
            item.addProperty("name", name(incident.userId));
            item.add("photos", photoArray(incident.photos));
            items.add(item);
          }
          JsonObject incidentList = new JsonObject();
          incidentList.add("incidents", items);
          incidentList.addProperty("total", items.size());
          BackendServer.send(ex, 200, incidentList.toString());
          return true;
        case "POST mapspotsincidents":
          List<Part> incidentParts = parts(ex, body);
          long incidentSpot = spotId(incidentParts, query);
          List<Photo> incidentPhotos = new ArrayList<>();
          for (Part part : incidentParts) {
            if (part.filename != null) incidentPhotos.add(newPhoto(incidentSpot, user.userId, "incident", part.bytes));
          }
          incidents.add(new Incident(incidentSpot, user.userId, value(incidentParts, query, "comment"),
              value(incidentParts, query, "phone"), incidentPhotos));
          BackendServer.send(ex, 201, "{}");
          return true;
        default:
          return false;
      }
    }
  }

  private JsonObject withUserData(JsonObject spot, long id, BackendServer.User user) {
    boolean visited = false;
    for (Visit v : visits) visited |= v.userId == user.userId && v.spotId == id;
    boolean favourite;
    synchronized (server) {
      List<Long> list = server.favourites.get(user.userId);
      favourite = list != null && list.contains(id);
    }
    spot.addProperty("is_visited", visited);
    spot.addProperty("is_favorite", favourite);
    int count = commentCount(id);
    if (count > 0) {
      spot.addProperty("comment_counts", count);
      spot.addProperty("avg_raging_new", averageRating(id));
    }
    int total = 0;
    int recent = 0;
    long lastDate = 0;
    long monthAgo = System.currentTimeMillis() / 1000 - 30L * 24 * 3600;
    for (Incident incident : incidents) {
      if (incident.spotId != id) continue;
      total++;
      if (incident.time >= monthAgo) recent++;
      lastDate = Math.max(lastDate, incident.time);
    }
    if (total > 0) {
      JsonObject info = new JsonObject();
      info.addProperty("last_date", lastDate);
      info.addProperty("total", total);
      info.addProperty("last_30_days", recent);
      spot.add("incidents", info);
    }
    return spot;
  }

  private JsonObject visitModel(long id, BackendServer.User user) {
    int count = 0;
    long lastTime = 0;
    for (Visit v : visits) {
      if (v.spotId != id) continue;
      count++;
      lastTime = Math.max(lastTime, v.time);
    }
    JsonObject out = new JsonObject();
    out.addProperty("count_visited", count);
    if (count > 0) out.addProperty("last_visited_at", lastTime);
    return out;
  }

  private int commentCount(long id) {
    int count = 0;
    for (Comment c : comments) if (c.spotId == id) count++;
    return count;
  }

  private float averageRating(long id) {
    int sum = 0;
    int count = 0;
    for (Comment c : comments) {
      String rating = c.fields.get("new_rating");
      if (c.spotId != id || rating == null) continue;
      sum += Integer.parseInt(rating);
      count++;
    }
    return count == 0 ? 0f : (float) sum / count;
  }

  private JsonObject commentJson(Comment c) {
    JsonObject out = new JsonObject();
    out.addProperty("new_rating", c.fields.get("new_rating"));
    out.addProperty("review", c.fields.get("review"));
    out.addProperty("review_negative", c.fields.get("review_negative"));
    out.addProperty("account_id", String.valueOf(c.userId));
    out.addProperty("created_at", date(c.time));
    out.addProperty("updated_at", date(c.time));
    out.addProperty("time", String.valueOf(c.time));
    out.addProperty("name", name(c.userId));
    out.addProperty("type", c.fields.containsKey("field_type") ? c.fields.get("field_type") : "review");
    out.add("photos", photoArray(c.photos));
    return out;
  }

  /** The server's date format of created_at / updated_at. */
  private static String date(long seconds) {
    return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date(seconds * 1000));
  }

  /** The name of the user's account, as the app shows it on reviews and photos. */
  private String name(long userId) {
    BackendServer.User user = server.user(userId);
    return user == null ? "user " + userId : String.valueOf(user.profile.get("accountName"));
  }

  private Photo newPhoto(long spotId, long userId, String type, byte[] bytes) {
    String name = "p" + nextPhoto++ + ".jpg";
    Photo photo = new Photo(spotId, userId, type, server.secureUrl() + "mobileapi/mapspotsphoto/files/" + name, bytes);
    photosByName.put(name, photo);
    return photo;
  }

  private JsonArray photoArray(List<Photo> list) {
    JsonArray out = new JsonArray();
    for (Photo photo : list) {
      JsonObject item = new JsonObject();
      item.addProperty("preview", photo.url);
      item.addProperty("origin", photo.url);
      item.addProperty("time", String.valueOf(photo.time));
      item.addProperty("contact_name", name(photo.userId));
      if (photo.type != null) item.addProperty("type", photo.type);
      out.add(item);
    }
    return out;
  }

  private void sendPhoto(HttpExchange ex, String name) throws IOException {
    Photo photo;
    synchronized (this) {
      photo = photosByName.get(name);
    }
    if (photo == null) {
      BackendServer.send(ex, 404, BackendServer.error(404, "Not found"));
      return;
    }
    ex.getResponseHeaders().set("Content-Type", "image/jpeg");
    ex.sendResponseHeaders(200, photo.bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(photo.bytes);
    }
  }

  private static <T> List<T> page(List<T> list, Map<String, String> query) {
    int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
    if (query.containsKey("field_type") && !query.containsKey("offset")) return list;
    return list.subList(Math.min(offset, list.size()), Math.min(offset + PAGE, list.size()));
  }

  private static long spotId(List<Part> parts, Map<String, String> query) {
    String id = value(parts, query, "mapspotsId");
    if (id == null) throw new IllegalArgumentException("mapspotsId missing");
    return Long.parseLong(id.trim());
  }

  /** A value of the form, else of the query; JSON-encoded values (Gson-converted parts) lose their quotes. */
  private static String value(List<Part> parts, Map<String, String> query, String name) {
    for (Part part : parts) {
      if (part.name.equals(name) && part.filename == null) {
        String text = part.text();
        return text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")
            ? text.substring(1, text.length() - 1) : text;
      }
    }
    return query.get(name);
  }

  private static Map<String, String> query(HttpExchange ex) {
    Map<String, String> out = new LinkedHashMap<>();
    String raw = ex.getRequestURI().getRawQuery();
    if (raw == null) return out;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq < 0) continue;
      out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
          URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return out;
  }

  /** Every part of a multipart/form-data body (none for another content type). */
  static List<Part> parts(HttpExchange ex, byte[] body) {
    List<Part> out = new ArrayList<>();
    String contentType = ex.getRequestHeaders().getFirst("Content-Type");
    if (contentType == null || !contentType.contains("boundary=")) return out;
    String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
    String text = new String(body, StandardCharsets.ISO_8859_1);
    int at = text.indexOf(boundary);
    while (at >= 0) {
      int headersStart = at + boundary.length() + 2;
      if (text.startsWith("--", at + boundary.length())) break;
      int headersEnd = text.indexOf("\r\n\r\n", headersStart);
      int next = text.indexOf("\r\n" + boundary, headersEnd);
      if (headersEnd < 0 || next < 0) break;
      String headers = text.substring(headersStart, headersEnd);
      String name = param(headers, "name");
      if (name != null) {
        out.add(new Part(name, param(headers, "filename"), Arrays.copyOfRange(body, headersEnd + 4, next)));
      }
      at = next + 2;
    }
    return out;
  }

  private static String param(String headers, String key) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
    return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
  }
}
