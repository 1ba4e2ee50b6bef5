/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the side jobs. The push token
 * that GooglePlayServicesHelper / NotificationsUtils send (POST profile, multipart, token also in
 * the query), the driver's track (POST trackposition from TrackUserLocation), the partner banner
 * (GET banner, BannerApi, and its image). The favourites list that FavoriteSpotsFragment reads
 * (GET mapspotsfavorites) is MapArea's.
 */
package com.as.cargolink.backend;

import com.as.cargolink.backend.BackendServer.User;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SideArea implements BackendServer.Area {

  /** A position sample as it reached the server. */
  public static final class Position {
    public final Long userId;
    public final double latitude;
    public final double longitude;

    Position(Long userId, double latitude, double longitude) {
      this.userId = userId;
      this.latitude = latitude;
      this.longitude = longitude;
    }
  }

  private final BackendServer server;
  private final Map<Long, String> pushTokens = new LinkedHashMap<>();
  private final List<Position> positions = new ArrayList<>();
  private JsonObject banner;
  private byte[] bannerImage;

  private static SideArea running;

  SideArea(BackendServer server) {
    this.server = server;
    running = this;
  }

  /** The area of the running server (BackendServer.start()). */
  public static SideArea of(BackendServer server) {
    return running != null && running.server == server ? running : null;
  }

  @Override
  public synchronized void reset() {
    pushTokens.clear();
    positions.clear();
    banner = null;
    bannerImage = null;
  }

  /** The push token the user's device registered last, or null. */
  public synchronized String pushToken(long userId) {
    return pushTokens.get(userId);
  }

  public synchronized List<Position> positions() {
    return new ArrayList<>(positions);
  }

  /** Puts up the banner that GET banner answers: its image (PNG bytes), link and rotation counts. */
  public synchronized void putBanner(byte[] png, String link, int michelinCount, int googleCount) {
    bannerImage = png;
    banner = new JsonObject();
    banner.addProperty("image", server.url() + "mobileapi/banner/image.png");
    banner.addProperty("link", link);
    banner.addProperty("michelin_count", michelinCount);
    banner.addProperty("google_count", googleCount);
  }

  @Override
  public boolean handle(HttpExchange ex, String method, String path, byte[] body, User user) throws IOException {
    Map<String, String> query = query(ex.getRequestURI().getRawQuery());
    if (method.equals("POST") && path.equals("profile")) {
      String token = query.get("push_token");
      if (user == null) {
        BackendServer.send(ex, 401, BackendServer.error(401, "Unauthorized"));
      } else if (token == null || token.isEmpty()) {
        BackendServer.send(ex, 400, BackendServer.error(400, "No push_token"));
      } else {
        synchronized (this) {
          pushTokens.put(user.userId, token);
        }
        BackendServer.send(ex, 200, "{}");
      }
      return true;
    }
    if (method.equals("POST") && path.equals("trackposition")) {
      JsonObject in = BackendServer.json(body);
      if (!in.has("latitude") || !in.has("longitude")) {
        BackendServer.send(ex, 400, BackendServer.error(400, "No position"));
        return true;
      }
      synchronized (this) {
        positions.add(new Position(user == null ? null : user.userId,
            in.get("latitude").getAsDouble(), in.get("longitude").getAsDouble()));
      }
      BackendServer.send(ex, 200, "{}");
      return true;
    }
    if (method.equals("GET") && path.equals("banner")) {
      JsonObject out;
      synchronized (this) {
        out = banner;
      }
      BackendServer.send(ex, 200, out == null ? "[]" : out.toString());
      return true;
    }
    if (method.equals("GET") && path.equals("banner/image.png")) {
      byte[] png;
      synchronized (this) {
        png = bannerImage;
      }
      if (png == null) {
        BackendServer.send(ex, 404, BackendServer.error(404, "No banner"));
      } else {
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.length);
        try (OutputStream out = ex.getResponseBody()) {
          out.write(png);
        }
      }
      return true;
    }
    return false;
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> out = new LinkedHashMap<>();
    if (raw == null) return out;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return out;
  }
}
