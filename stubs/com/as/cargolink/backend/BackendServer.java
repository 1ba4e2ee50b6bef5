/*
 * Stands in for the app's own server (the CargoLink mobile API that `Constants.url + "mobileapi/…"` and the
 * Retrofit APIs on `Constants.urlApi` call), which can't be had here. A small working server on the JDK's
 * com.sun.net.httpserver on a free localhost port, with in-memory storage: users (salted PBKDF2 password
 * hashes), the OAuth tokens and secrets it issues, profiles, towns, feedback reports and uploaded photos.
 * It serves only the endpoints that the app calls, in the shapes of the app's request and response classes.
 * Requests come OAuth 1 signed (signpost); the user is found by the oauth_token of the Authorization header
 * (the signature itself is not checked). The same endpoints are also served over https on a second port, with a
 * self-signed certificate for localhost / 127.0.0.1 made at the start with the JDK's keytool: the addresses of
 * pictures (avatars, point photos, static maps) are on that side, as the app loads them over https.
 */
package com.as.cargolink.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {

  /** A registered user and the profile the server keeps for it. */
  public static final class User {
    public final long userId;
    public final long accountId;
    public final String email;
    final byte[] salt;
    byte[] passwordHash;
    public final Map<String, Object> profile = new LinkedHashMap<>();

    User(long userId, String email, String password) {
      this.userId = userId;
      this.accountId = 1000 + userId;
      this.email = email;
      this.salt = new byte[16];
      RANDOM.nextBytes(salt);
      this.passwordHash = hash(password, salt);
    }

    void setPassword(String password) {
      passwordHash = hash(password, salt);
    }

    boolean checkPassword(String password) {
      return password != null && Arrays.equals(passwordHash, hash(password, salt));
    }
  }

  /** A feedback report as it reached the server. */
  public static final class Report {
    public final Long userId;
    public final String text;

    Report(Long userId, String text) {
      this.userId = userId;
      this.text = text;
    }
  }

  /**
   * A group of endpoints that an area of the app calls (spots, points, profile, ...), kept in its own file
   * beside this one. `handle` returns false when the request isn't one of its endpoints.
   */
  public interface Area {
    boolean handle(HttpExchange ex, String method, String path, byte[] body, User user) throws IOException;

    /** Empties the area's storage. */
    void reset();

    /** How many of a kind of thing the user added here (stops_count, signs_count, comments_count, count_photos). */
    default int count(String kind, User user) {
      return 0;
    }
  }

  private static final SecureRandom RANDOM = new SecureRandom();
  private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
  private static final Pattern OAUTH_TOKEN = Pattern.compile("oauth_token=\"([^\"]*)\"");
  private static BackendServer running;

  final Gson gson = new Gson();
  private final HttpServer http;
  private final HttpsServer https;
  private final X509Certificate certificate;
  private final Map<String, User> usersByEmail = new LinkedHashMap<>();
  private final Map<String, User> usersByToken = new LinkedHashMap<>();
  private final Map<String, String> secretsByToken = new LinkedHashMap<>();
  private final Map<String, String> towns = new LinkedHashMap<>();
  private final Map<String, byte[]> photos = new LinkedHashMap<>();
  private final List<Report> reports = new ArrayList<>();
  private final List<String> recoveryMails = new ArrayList<>();
  private final Map<String, List<String>> mailFixes = new LinkedHashMap<>();
  private final List<Area> areas = new ArrayList<>();
  /** The points (truck spots) the server knows, as the JSON GET mapspotsdata/{id} answers, by id. */
  public final Map<Long, JsonObject> spots = new LinkedHashMap<>();
  /** Each user's favourite spot ids, by user id. */
  public final Map<Long, List<Long>> favourites = new LinkedHashMap<>();
  private long nextId = 1;
  private final AtomicInteger inFlight = new AtomicInteger();

  private BackendServer() throws IOException, GeneralSecurityException, InterruptedException {
    HttpHandler handler = ex -> {
      inFlight.incrementAndGet();
      try {
        handle(ex);
      } finally {
        inFlight.decrementAndGet();
      }
    };
    ExecutorService executor = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "backend-stand-in");
      t.setDaemon(true);
      return t;
    });
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    http.createContext("/mobileapi/", handler);
    http.setExecutor(executor);
    http.start();
    KeyStore keys = localhostKeys();
    certificate = (X509Certificate) keys.getCertificate("localhost");
    KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keyManagers.init(keys, KEY_PASSWORD);
    SSLContext tls = SSLContext.getInstance("TLS");
    tls.init(keyManagers.getKeyManagers(), null, null);
    https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    https.setHttpsConfigurator(new HttpsConfigurator(tls));
    https.createContext("/mobileapi/", handler);
    https.setExecutor(executor);
    https.start();
    // areas.add(new XArea(this)); one line an area
    areas.add(new MapArea(this));
    areas.add(new SideArea(this));
    areas.add(new ProfileArea(this));
    areas.add(new EditArea(this));
    areas.add(new PointArea(this));
    reset();
  }

  /**
   * Starts the server (once per class loader) and points the app at it through the system properties that
   * `Constants` reads: cargolink.url, cargolink.urlApi and the two static-map addresses.
   */
  public static synchronized BackendServer start() {
    if (running == null) {
      try {
        running = new BackendServer();
      } catch (IOException | GeneralSecurityException | InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
    System.setProperty("cargolink.url", running.url());
    System.setProperty("cargolink.urlApi", running.url() + "mobileapi");
    System.setProperty("cargolink.staticmap.yandex", running.secureUrl() + "mobileapi/staticmap");
    System.setProperty("cargolink.staticmap.google", running.secureUrl() + "mobileapi/staticmap");
    return running;
  }

  /** Whether every request that reached the server is answered. */
  public boolean answeredAll() {
    return inFlight.get() == 0;
  }

  /** The base address, ending in "/", as `Constants.url` expects. */
  public String url() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  /** The base address of the https side, ending in "/", where the pictures are handed out. */
  public String secureUrl() {
    return "https://127.0.0.1:" + https.getAddress().getPort() + "/";
  }

  /** The self-signed certificate of the https side, which a host trusts to load the pictures. */
  public X509Certificate certificate() {
    return certificate;
  }

  /** Empties the storage and puts back the mail-domain fixes. */
  public synchronized void reset() {
    usersByEmail.clear();
    usersByToken.clear();
    secretsByToken.clear();
    towns.clear();
    photos.clear();
    reports.clear();
    recoveryMails.clear();
    mailFixes.clear();
    spots.clear();
    favourites.clear();
    for (Area area : areas) area.reset();
    mailFixes.put("gmail.com", Arrays.asList("gmial.com", "gmal.com", "gmail.co"));
    mailFixes.put("yandex.ru", Arrays.asList("yandex.ry", "yadex.ru"));
    mailFixes.put("mail.ru", Arrays.asList("mail.ry", "mali.ru"));
  }

  /** Adds a town to the town table that POST countries/ searches. */
  public synchronized void addTown(String cityId, String name) {
    towns.put(cityId, name);
  }

  /** Registers a user as POST users would (for tests that start from an existing account). */
  public synchronized User addUser(String email, String password, String firstName) {
    User user = new User(nextId++, email, password);
    usersByEmail.put(email.toLowerCase(Locale.ROOT), user);
    user.profile.put("accountName", firstName);
    user.profile.put("date_register", dateRegister());
    return user;
  }

  /** Now as GET profile's date_register, in the form GetProfile reads ("yyyy-MM-dd HH:mm:ss", local time). */
  private static String dateRegister() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
  }

  /** Issues a new token and secret for the user, as POST authorize does: {token, secret}. */
  public synchronized String[] issueTokenFor(User user) {
    JsonObject out = issueToken(user);
    return new String[] {out.get("oauth_token").getAsString(), out.get("oauth_token_secret").getAsString()};
  }

  public synchronized User user(String email) {
    return email == null ? null : usersByEmail.get(email.toLowerCase(Locale.ROOT));
  }

  public synchronized User user(long userId) {
    for (User user : usersByEmail.values()) if (user.userId == userId) return user;
    return null;
  }

  public synchronized User userByToken(String token) {
    return usersByToken.get(token);
  }

  public synchronized List<Report> reports() {
    return new ArrayList<>(reports);
  }

  /** The e-mails that a password recovery was sent to. */
  public synchronized List<String> recoveryMails() {
    return new ArrayList<>(recoveryMails);
  }

  // ---- HTTP ----

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath().substring("/mobileapi/".length());
      if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
      String method = ex.getRequestMethod();
      byte[] body = ex.getRequestBody().readAllBytes();
      User user;
      synchronized (this) {
        user = usersByToken.get(token(ex));
      }
      for (Area area : areas) {
        if (area.handle(ex, method, path, body, user)) return;
      }
      if (method.equals("POST") && path.equals("authorize")) {
        authorize(ex, json(body));
      } else if (method.equals("POST") && path.equals("users")) {
        register(ex, json(body));
      } else if (method.equals("GET") && path.equals("profile")) {
        if (user == null) send(ex, 401, error(401, "Unauthorized"));
        else send(ex, 200, profile(user));
      } else if (method.equals("POST") && path.equals("countries")) {
        countries(ex, json(body));
      } else if (method.equals("GET") && path.equals("mailfix")) {
        synchronized (this) {
          send(ex, 200, gson.toJson(mailFixes));
        }
      } else if (method.equals("POST") && path.equals("recovery")) {
        recovery(ex, json(body));
      } else if (method.equals("POST") && path.equals("sendreport")) {
        JsonObject in = json(body);
        String text = in.has("report") ? in.get("report").getAsString()
            : in.has("body") ? in.get("body").getAsString() : "";
        synchronized (this) {
          reports.add(new Report(user == null ? null : user.userId, text));
        }
        send(ex, 200, "{}");
      } else if (method.equals("POST") && path.equals("photos")) {
        if (user == null) {
          send(ex, 401, error(401, "Unauthorized"));
          return;
        }
        String name = "u" + user.userId + "-" + System.nanoTime() + ".jpg";
        String photoUrl = secureUrl() + "mobileapi/photos/" + name;
        synchronized (this) {
          photos.put(name, multipartFile(body, ex.getRequestHeaders().getFirst("Content-Type")));
          user.profile.put("avatar", photoUrl);
        }
        JsonObject out = new JsonObject();
        out.addProperty("photo", photoUrl);
        send(ex, 200, out.toString());
      } else if (method.equals("GET") && path.startsWith("photos/")) {
        byte[] photo;
        synchronized (this) {
          photo = photos.get(path.substring("photos/".length()));
        }
        if (photo == null) {
          send(ex, 404, error(404, "Not found"));
        } else {
          ex.getResponseHeaders().set("Content-Type", "image/jpeg");
          ex.sendResponseHeaders(200, photo.length);
          try (OutputStream out = ex.getResponseBody()) {
            out.write(photo);
          }
        }
      } else if (method.equals("GET") && path.startsWith("mapspotsdata/")) {
        JsonObject spot;
        synchronized (this) {
          spot = spots.get(Long.parseLong(path.substring("mapspotsdata/".length())));
        }
        if (spot == null) send(ex, 404, error(404, "No such point"));
        else send(ex, 200, spot.toString());
      } else {
        send(ex, 404, error(404, "No endpoint " + method + " " + path));
      }
    } catch (RuntimeException e) {
      send(ex, 400, error(400, String.valueOf(e.getMessage())));
    } finally {
      ex.close();
    }
  }

  private synchronized void authorize(HttpExchange ex, JsonObject in) throws IOException {
    User user = user(str(in, "email"));
    if (user == null) {
      send(ex, 400, loginError(12, "No user with this e-mail"));
    } else if (!user.checkPassword(str(in, "password"))) {
      send(ex, 400, loginError(15, "Wrong password"));
    } else {
      JsonObject out = issueToken(user);
      send(ex, 200, out.toString());
    }
  }

  private synchronized void register(HttpExchange ex, JsonObject in) throws IOException {
    String email = str(in, "email");
    if (email == null || !EMAIL.matcher(email).matches()) {
      send(ex, 400, error(1003, "Incorrect e-mail"));
      return;
    }
    if (user(email) != null) {
      send(ex, 400, error(1004, "E-mail is busy"));
      return;
    }
    User user = new User(nextId++, email, str(in, "password"));
    usersByEmail.put(email.toLowerCase(Locale.ROOT), user);
    String first = str(in, "firstName");
    String last = str(in, "lastName");
    user.profile.put("accountName", last == null ? first : first + " " + last);
    user.profile.put("nick_name", str(in, "nick_name"));
    user.profile.put("native_language", str(in, "native_language"));
    user.profile.put("car", str(in, "car"));
    user.profile.put("phone", str(in, "phone_number"));
    user.profile.put("employment_type", str(in, "employment_type"));
    user.profile.put("lifting_capacity", str(in, "lifting_capacity"));
    user.profile.put("place_id", str(in, "place_id"));
    user.profile.put("date_register", dateRegister());
    JsonObject out = issueToken(user);
    out.addProperty("userId", user.userId);
    out.addProperty("account_id", user.accountId);
    send(ex, 201, out.toString());
  }

  private synchronized String profile(User user) {
    Map<String, Object> out = new LinkedHashMap<>(user.profile);
    out.put("userId", String.valueOf(user.userId));
    out.put("account_id", String.valueOf(user.accountId));
    out.put("email", user.email);
    int score = score(user);
    for (String kind : SCORED) out.put(kind, count(kind, user));
    out.put("total_score", (double) score);
    int position = 1;
    for (User other : usersByEmail.values()) if (score(other) > score) position++;
    out.put("rating_position", position);
    out.values().removeIf(v -> v == null);
    return gson.toJson(out);
  }

  /** The things a user adds that the profile counts; each one scores a point. */
  private static final String[] SCORED = {"stops_count", "signs_count", "comments_count", "count_photos"};

  private int count(String kind, User user) {
    int n = 0;
    for (Area area : areas) n += area.count(kind, user);
    return n;
  }

  private int score(User user) {
    int n = 0;
    for (String kind : SCORED) n += count(kind, user);
    return n;
  }

  private synchronized void countries(HttpExchange ex, JsonObject in) throws IOException {
    String query = String.valueOf(str(in, "cityname")).toLowerCase(Locale.ROOT);
    List<Map<String, String>> out = new ArrayList<>();
    for (Map.Entry<String, String> town : towns.entrySet()) {
      if (town.getValue().toLowerCase(Locale.ROOT).startsWith(query)) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("city_id", town.getKey());
        item.put("name", town.getValue());
        out.add(item);
      }
    }
    send(ex, 200, gson.toJson(out));
  }

  private synchronized void recovery(HttpExchange ex, JsonObject in) throws IOException {
    User user = user(str(in, "login"));
    if (user == null) {
      send(ex, 400, error(1003, "Unknown e-mail"));
      return;
    }
    recoveryMails.add(user.email);
    JsonObject out = new JsonObject();
    out.addProperty("result", true);
    out.addProperty("email", user.email);
    out.addProperty("route", "email");
    send(ex, 200, out.toString());
  }

  // ---- helpers ----

  private static final char[] KEY_PASSWORD = "stand-in".toCharArray();

  /** A new RSA key with a self-signed certificate for localhost / 127.0.0.1, made by the JDK's keytool. */
  private static KeyStore localhostKeys() throws IOException, GeneralSecurityException, InterruptedException {
    Path file = Files.createTempDirectory("backend-stand-in").resolve("localhost.p12");
    Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
        "-genkeypair", "-alias", "localhost", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
        "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
        "-keystore", file.toString(), "-storepass", new String(KEY_PASSWORD), "-keypass", new String(KEY_PASSWORD))
        .redirectErrorStream(true).start();
    String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + output);
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = Files.newInputStream(file)) {
      keys.load(in, KEY_PASSWORD);
    }
    Files.delete(file);
    Files.delete(file.getParent());
    return keys;
  }

  private JsonObject issueToken(User user) {
    String token = randomToken();
    String secret = randomToken();
    usersByToken.put(token, user);
    secretsByToken.put(token, secret);
    JsonObject out = new JsonObject();
    out.addProperty("oauth_token", token);
    out.addProperty("oauth_token_secret", secret);
    return out;
  }

  static String token(HttpExchange ex) {
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    if (auth == null) return null;
    Matcher m = OAUTH_TOKEN.matcher(auth);
    return m.find() ? URLDecoder.decode(m.group(1), StandardCharsets.UTF_8) : null;
  }

  private static String randomToken() {
    byte[] bytes = new byte[18];
    RANDOM.nextBytes(bytes);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  private static byte[] hash(String password, byte[] salt) {
    try {
      PBEKeySpec spec = new PBEKeySpec(String.valueOf(password).toCharArray(), salt, 10000, 256);
      return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  static JsonObject json(byte[] body) {
    String text = new String(body, StandardCharsets.UTF_8).trim();
    return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
  }

  static String str(JsonObject in, String key) {
    return in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsString() : null;
  }

  static String error(int code, String message) {
    JsonObject out = new JsonObject();
    out.addProperty("code", code);
    out.addProperty("message", message);
    return out.toString();
  }

  private static String loginError(int code, String message) {
    JsonObject out = new JsonObject();
    out.addProperty("status", "error");
    out.addProperty("error_code", code);
    out.addProperty("message", message);
    return out.toString();
  }

  /** The bytes of the first part of a multipart/form-data body. */
  static byte[] multipartFile(byte[] body, String contentType) {
    if (contentType == null || !contentType.contains("boundary=")) return body;
    String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
    String text = new String(body, StandardCharsets.ISO_8859_1);
    int start = text.indexOf("\r\n\r\n", text.indexOf(boundary));
    int end = text.indexOf("\r\n" + boundary, start);
    if (start < 0 || end < 0) return body;
    return Arrays.copyOfRange(body, start + 4, end);
  }

  static void send(HttpExchange ex, int status, String json) throws IOException {
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }
}
