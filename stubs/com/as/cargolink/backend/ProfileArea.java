/*
 * Part of the stand-in for the app's own server (see BackendServer): the profile endpoints that the profile
 * screen calls. A+SP PUT mobileapi/profile/me (the edited fields, answered 204), A+SP POST mobileapi/password
 * (the old password is checked, the new one must be repeated and be 6 characters at least) and Retrofit POST
 * setlanguage (native_language). It also counts the truck spots and road signs that a user added (the shared
 * spot store: spots carrying the user's "account_id", as POST mapspotsdata stores them) for the score that GET
 * profile answers.
 */
package com.as.cargolink.backend;

import static com.as.cargolink.backend.BackendServer.error;
import static com.as.cargolink.backend.BackendServer.json;
import static com.as.cargolink.backend.BackendServer.send;
import static com.as.cargolink.backend.BackendServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class ProfileArea implements BackendServer.Area {

  /** The profile fields that PUT profile/me may change. */
  private static final List<String> EDITABLE = Arrays.asList("accountName", "birthday", "gender", "callsign",
      "car", "placework", "city_id", "phone", "place_id");
  /** The road-sign categories (SignUtils: 100 to 108); the other categories are truck spots. */
  private static final int SIGN_MIN = 100;
  private static final int SIGN_MAX = 108;

  private final BackendServer server;

  ProfileArea(BackendServer server) {
    this.server = server;
  }

  @Override
  public boolean handle(HttpExchange ex, String method, String path, byte[] body, BackendServer.User user)
      throws IOException {
    boolean mine = (method.equals("PUT") && path.equals("profile/me"))
        || (method.equals("POST") && (path.equals("password") || path.equals("setlanguage")));
    if (!mine) return false;
    if (user == null) {
      send(ex, 401, error(401, "Unauthorized"));
      return true;
    }
    JsonObject in = json(body);
    if (path.equals("profile/me")) {
      synchronized (server) {
        for (String key : EDITABLE) {
          if (in.has(key)) user.profile.put(key, str(in, key));
        }
      }
      ex.sendResponseHeaders(204, -1);
    } else if (path.equals("password")) {
      changePassword(ex, in, user);
    } else {
      String lang = str(in, "native_language");
      if (lang == null) {
        send(ex, 400, error(400, "No language"));
        return true;
      }
      synchronized (server) {
        user.profile.put("native_language", lang);
      }
      send(ex, 200, "{}");
    }
    return true;
  }

  private void changePassword(HttpExchange ex, JsonObject in, BackendServer.User user) throws IOException {
    String newPassword = str(in, "password_new");
    synchronized (server) {
      if (!user.checkPassword(str(in, "password"))) {
        send(ex, 400, error(1010, "Wrong current password"));
      } else if (newPassword == null || newPassword.length() < 6) {
        send(ex, 400, error(1011, "The new password is shorter than 6 characters"));
      } else if (!newPassword.equals(str(in, "password_repeat"))) {
        send(ex, 400, error(1012, "The passwords don't match"));
      } else {
        user.setPassword(newPassword);
        JsonObject out = new JsonObject();
        out.addProperty("result", true);
        send(ex, 200, out.toString());
      }
    }
  }

  /** Truck spots (stops_count) and road signs (signs_count) in the shared spot store that the user added. */
  @Override
  public int count(String kind, BackendServer.User user) {
    boolean signs = kind.equals("signs_count");
    if (!signs && !kind.equals("stops_count")) return 0;
    int n = 0;
    for (JsonObject spot : server.spots.values()) {
      if (spot.has("account_id") && spot.get("account_id").getAsString().equals(String.valueOf(user.accountId))) {
        int category = category(spot.get("categoriesIds"));
        if ((category >= SIGN_MIN && category <= SIGN_MAX) == signs) n++;
      }
    }
    return n;
  }

  /** The first category id of a spot ("101", 101, "101,3" or [101]); -1 when there is none. */
  private static int category(JsonElement categories) {
    if (categories == null || categories.isJsonNull()) return -1;
    if (categories.isJsonArray()) {
      return categories.getAsJsonArray().size() == 0 ? -1 : category(categories.getAsJsonArray().get(0));
    }
    try {
      return Integer.parseInt(categories.getAsString().split(",")[0].trim());
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  /** Whether the user's password is now this one (for tests). */
  public static boolean passwordIs(BackendServer.User user, String password) {
    return user.checkPassword(password);
  }

  @Override
  public void reset() {}
}
