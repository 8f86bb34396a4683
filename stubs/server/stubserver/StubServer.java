// Stand-in for the app's backend server, written from the app's client code, for local runs and tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * HTTP plumbing, routing and bearer tokens, plus login/OTP, profile and the catalogue endpoints.
 * Quiz play/submit lives in {@link Quizzes}; derived views (dashboard, leaderboard, stats) in {@link Views}.
 * All state (catalogue from the seed file, users, tokens, OTPs, attempts, ...) lives in one JsonObject in memory.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String API = "/api/v1/microapp/";
    static final int NONE = 0, OPTIONAL = 1, TOKEN = 2, USER = 3; // auth levels of a route
    static final String CATALOGUE_DATE = "2024-01-01T00:00:00Z";
    private static final Pattern IPV4 = Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    interface Handler { Object handle(Ctx c) throws Exception; }
    record Route(String method, Pattern path, int auth, Handler handler) {}

    /** An error answered as {"status":"error","status_code":code,"message":...} with that HTTP code. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    /** One request: path groups, query, parsed body (JSON or form) and the caller behind the bearer token. */
    static final class Ctx {
        final HttpExchange ex; final Matcher m; final Map<String, String> query; final JsonObject body;
        String bearer; JsonObject token; JsonObject user;
        Ctx(HttpExchange ex, Matcher m, Map<String, String> query, JsonObject body) { this.ex = ex; this.m = m; this.query = query; this.body = body; }
        String g(int i) { return m.group(i); }
        String q(String k) { return query.get(k); }
        String b(String k) { return str(body, k); }
        int userId() { return user == null ? 0 : num(user, "id"); }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    final Quizzes quizzes;
    final Views views;

    // ---------------------------------------------------------------- public API

    public static StubServer start(int port) throws IOException {
        Path seed = Path.of("stubs/server/seed.json");
        JsonObject data = JsonParser.parseString(Files.readString(seed, UTF_8)).getAsJsonObject();
        StubServer s = new StubServer(data, port);
        s.http.start();
        System.out.println("Stub server listening on " + s.url() + " (seed " + seed.toAbsolutePath() + ")");
        return s;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public String otpFor(String email) {
        synchronized (data) {
            JsonObject rec = data.getAsJsonObject("otps").getAsJsonObject(lower(email));
            return rec == null ? null : str(rec, "otp");
        }
    }

    public JsonObject data() { return data; }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    // ---------------------------------------------------------------- set-up and routing

    private StubServer(JsonObject data, int port) throws IOException {
        this.data = data;
        for (String k : List.of("users", "attempts", "user_requests", "deletion_requests", "exceptions", "sessions", "launches", "reminders"))
            if (!data.has(k)) data.add(k, new JsonArray());
        for (String k : List.of("tokens", "otps", "banner_counts", "counters"))
            if (!data.has(k)) data.add(k, new JsonObject());
        quizzes = new Quizzes(this);
        views = new Views(this, quizzes);
        quizzes.buildQuizzes();

        route("POST", "/oauth/token", NONE, this::oauthToken);
        route("GET", "/checkip", NONE, c -> (c.q("ip") != null ? c.q("ip") : c.ex.getRemoteAddress().getAddress().getHostAddress()) + "\n");
        route("GET", "/cdn/.+", NONE, c -> png(c.ex.getRequestURI().getPath()));
        route("GET", API + "globalconfig", TOKEN, this::globalConfig);
        route("GET", API + "adlist", TOKEN, c -> ok("Ad list", obj("partner", data.get("ad_partner"))));
        route("GET", API + "country-validate", OPTIONAL, this::countryValidate);
        route("POST", API + "applaunch", TOKEN, this::appLaunch);
        route("POST", API + "sessions", TOKEN, this::sessions);
        route("GET", API + "sample-question", TOKEN, c -> ok("Sample questions", obj("question", data.get("sample_questions"))));
        route("POST", API + "sociallogin", TOKEN, this::socialLogin);
        route("POST", API + "resendotp", TOKEN, this::resendOtp);
        route("GET", API + "profile", USER, c -> ok("User profile", obj("users", userView(c.user))));
        route("POST", API + "newprofile", USER, this::newProfile);
        route("GET", API + "dashboard", TOKEN, views::dashboard);
        route("GET", API + "recommended-content", TOKEN, views::recommended);
        route("GET", API + "bannercounter", TOKEN, this::bannerCounter);
        route("GET", API + "chapter/(\\d+)", TOKEN, views::chapterDetails);
        route("GET", API + "quiz/(\\d+)/(\\d+)/play", TOKEN, quizzes::play);
        route("POST", "/api/v2/microapp/quiz/(\\d+)/(\\d+)/submit", TOKEN, quizzes::submit);
        route("GET", API + "related-quiz/(\\d+)/play", TOKEN, quizzes::relatedPlay);
        route("POST", API + "related-quiz/(\\d+)/submit", TOKEN, c -> quizzes.totalsSubmit(c, "related", c.g(1)));
        route("POST", "/api/v2/microapp/guest/quizsubmit", TOKEN, c -> quizzes.totalsSubmit(c, "guest", c.b("chapter_id")));
        route("GET", API + "mix-n-match", TOKEN, views::mixSubjects);
        route("GET", API + "mix-n-match/play", TOKEN, quizzes::mixPlay);
        route("POST", API + "mix-n-match/submit", TOKEN, quizzes::mixSubmit);
        route("GET", API + "teachers/quiz/history", TOKEN, views::quizHistory);
        route("GET", API + "teachers/quiz/([^/]+)/play", TOKEN, quizzes::sharePlay);
        route("POST", API + "teachers/quiz/([^/]+)/submit", TOKEN, quizzes::shareSubmit);
        route("GET", API + "performance/(\\d+)/(\\d+)", TOKEN, views::performance);
        route("GET", API + "optedsubject", TOKEN, views::optedSubjects);
        route("GET", API + "leaderboard", TOKEN, views::leaderboard);
        route("GET", API + "userstats", TOKEN, views::userStats);
        route("GET", API + "recent9", TOKEN, views::recent9);
        route("GET", API + "faqs", TOKEN, c -> ok("FAQ", obj("faqs", data.get("faqs"))));
        route("POST", API + "user_request", TOKEN, this::userRequest);
        route("GET", API + "notification/set", TOKEN, this::setReminder);
        route("POST", API + "apiexception", OPTIONAL, this::apiException);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    private void route(String method, String path, int auth, Handler h) { routes.add(new Route(method, Pattern.compile(path), auth, h)); }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Object r;
            synchronized (data) { r = dispatch(ex); }
            if (r instanceof byte[] b) { out = b; type = "image/png"; }
            else if (r instanceof String t) { out = t.getBytes(UTF_8); type = "text/plain; charset=utf-8"; }
            else out = GSON.toJson((JsonElement) r).getBytes(UTF_8);
        } catch (ApiError e) {
            code = e.code;
            out = GSON.toJson(status("error", code, e.getMessage())).getBytes(UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = GSON.toJson(status("error", 500, "Server error: " + e)).getBytes(UTF_8);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        boolean known = false;
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if (!m.matches()) continue;
            known = true;
            if (!r.method.equals(ex.getRequestMethod())) continue;
            Ctx c = new Ctx(ex, m, form(ex.getRequestURI().getRawQuery()), r.method.equals("POST") ? body(ex) : new JsonObject());
            if (r.auth != NONE) authenticate(c, r.auth);
            return r.handler.handle(c);
        }
        throw known ? new ApiError(405, "Method not allowed.") : new ApiError(404, "Not found.");
    }

    private void authenticate(Ctx c, int level) {
        String h = c.ex.getRequestHeaders().getFirst("Authorization");
        String tok = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : "";
        if (!tok.isEmpty()) {
            c.token = data.getAsJsonObject("tokens").getAsJsonObject(tok);
            if (c.token == null) throw new ApiError(401, "Unauthenticated.");
            c.bearer = tok;
            if (c.token.has("user_id")) c.user = byId(data, "users", num(c.token, "user_id"));
        }
        if (level >= TOKEN && c.token == null) throw new ApiError(401, "Unauthenticated.");
        if (level == USER && c.user == null) throw new ApiError(401, "This needs a signed-in user token.");
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
        String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
        if (text.isEmpty()) return new JsonObject();
        if (!type.contains("x-www-form-urlencoded")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (JsonParseException ignored) { /* fall through */ }
            if (type.contains("json")) throw new ApiError(400, "The request body is not a JSON object.");
        }
        JsonObject o = new JsonObject();
        form(text).forEach(o::addProperty);
        return o;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
        return m;
    }

    // ---------------------------------------------------------------- JSON and misc helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    /** Adds a value by type; null is left out (as Gson leaves nulls out on the wire). */
    static void put(JsonObject o, String k, Object v) {
        if (v != null) o.add(k, json(v));
    }

    static JsonElement json(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); c.forEach(x -> a.add(json(x))); return a; }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String k, String def) { String v = str(o, k); return v == null ? def : v; }

    static int num(JsonObject o, String k) { Integer v = toInt(str(o, k)); return v == null ? 0 : v; }

    static long lng(JsonObject o, String k) {
        try { return Long.parseLong(str(o, k, "0").trim()); } catch (NumberFormatException e) { return 0; }
    }

    static boolean bool(JsonObject o, String k) { return "true".equalsIgnoreCase(str(o, k)); }

    static Integer toInt(String s) {
        if (s == null) return null;
        try { return Integer.valueOf(s.trim()); } catch (NumberFormatException e) { return null; }
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> { if (x.isJsonObject()) out.add(x.getAsJsonObject()); });
        return out;
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray())
            for (JsonElement x : e.getAsJsonArray()) { Integer v = x.isJsonPrimitive() ? toInt(x.getAsString()) : null; if (v != null) out.add(v); }
        return out;
    }

    static JsonObject byId(JsonObject data, String k, int id) {
        for (JsonObject o : list(data, k)) if (num(o, "id") == id) return o;
        return null;
    }

    static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String k : drop) c.remove(k);
        return c;
    }

    static String lower(String s) { return s == null ? null : s.trim().toLowerCase(); }

    static String pct(int part, int whole) { return String.format(java.util.Locale.ROOT, "%.2f", whole == 0 ? 0.0 : 100.0 * part / whole); }

    static String iso(long ms) { return Instant.ofEpochMilli(ms).truncatedTo(ChronoUnit.SECONDS).toString(); }

    static String day(long ms) { return Instant.ofEpochMilli(ms).atZone(ZoneOffset.UTC).toLocalDate().toString(); }

    static String md5(String s) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))); }
        catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    static JsonObject status(String status, int code, String message) { return obj("status", status, "status_code", code, "message", message); }

    static JsonObject ok(String message, JsonObject response) {
        JsonObject o = status("success", 200, message);
        put(o, "response", response);
        return o;
    }

    /** HTTP 200 whose body carries a non-200 status_code: the suspend-style screens branch on that. */
    static JsonObject bodyError(int code, String message) { return status("error", code, message); }

    int nextId(String counter) {
        JsonObject c = data.getAsJsonObject("counters");
        int n = num(c, counter) + 1;
        c.addProperty(counter, n);
        return n;
    }

    /** Who played: "user:<id>" for a signed-in user, else the guest token and any device id seen with it. */
    static Set<String> owners(Ctx c) {
        Set<String> s = new LinkedHashSet<>();
        if (c.user != null) s.add("user:" + c.userId());
        else if (c.bearer != null) {
            s.add("guest:" + c.bearer);
            if (c.token.has("device_id")) s.add("device:" + str(c.token, "device_id"));
        }
        return s;
    }

    private String newToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** A small solid-colour PNG (colour derived from the path) so every cdn image loads. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x404040 | (path.hashCode() & 0xBFBFBF)));
        g.fillRect(0, 0, 32, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- tokens, OTP, login, profile

    private Object oauthToken(Ctx c) {
        String grant = c.b("grant_type");
        JsonObject tokens = data.getAsJsonObject("tokens");
        if ("client_credentials".equals(grant)) {
            String t = newToken();
            tokens.add(t, obj("kind", "guest", "created_at", iso(System.currentTimeMillis())));
            return obj("access_token", t, "token_type", "Bearer", "expires_in", 31536000);
        }
        if ("password".equals(grant)) {
            JsonObject u = userByEmail(c.b("username"));
            if (u != null && md5(str(u, "email")).equalsIgnoreCase(str(c.body, "password", ""))) {
                String t = newToken(), refresh = newToken();
                tokens.add(t, obj("kind", "user", "user_id", num(u, "id"), "refresh_token", refresh, "created_at", iso(System.currentTimeMillis())));
                return obj("access_token", t, "refresh_token", refresh, "token_type", "Bearer", "expires_in", 31536000);
            }
        }
        throw new ApiError(401, "The user credentials were incorrect.");
    }

    private JsonObject userByEmail(String email) {
        String e = lower(email);
        for (JsonObject u : list(data, "users")) if (str(u, "email").equals(e)) return u;
        return null;
    }

    /** Generates, stores and logs a new OTP; the answer carries only its md5 (the app compares md5(typed) with it). */
    private JsonObject sendOtp(String email, String message) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        data.getAsJsonObject("otps").add(email, obj("otp", otp, "used", false, "created_at", iso(System.currentTimeMillis())));
        System.out.println("OTP for " + email + ": " + otp);
        return ok(message, obj("otpcode", md5(otp)));
    }

    private Object socialLogin(Ctx c) {
        String email = lower(c.b("email")), source = lower(c.b("source"));
        if (email == null || !EMAIL.matcher(email).matches()) return bodyError(400, "The email must be a valid email address.");
        if ("general".equals(source)) {
            String code = str(c.body, "otpcode", "").trim();
            if (code.isEmpty()) return sendOtp(email, "OTP sent to " + email);
            JsonObject rec = data.getAsJsonObject("otps").getAsJsonObject(email);
            // The OTP screen sends the plain typed code; its md5 is accepted too.
            boolean good = rec != null && !bool(rec, "used") && (code.equals(str(rec, "otp")) || code.equalsIgnoreCase(md5(str(rec, "otp"))));
            if (!good) return bodyError(400, "The OTP is invalid or has expired. Please try again.");
            rec.addProperty("used", true);
        } else if (!List.of("google", "facebook", "truecaller").contains(String.valueOf(source))) {
            return bodyError(400, "The selected source is invalid.");
        }
        JsonObject u = userByEmail(email);
        boolean existed = u != null;
        String now = iso(System.currentTimeMillis());
        if (u == null) {
            u = obj("id", nextId("users"), "email", email, "name", email.substring(0, email.indexOf('@')), "image", "1",
                    "board", 0, "user_class", 0, "school", 0, "batch", 0, "subjects", new JsonArray(), "status", "ACTIVE", "created_at", now);
            data.getAsJsonArray("users").add(u);
            Integer board = toInt(c.b("board_id")), cls = toInt(c.b("class_id"));
            if (board != null && byId(data, "boards", board) != null) u.addProperty("board", board);
            if (cls != null && byId(data, "classes", cls) != null) setClass(u, cls);
        }
        String name = c.b("name");
        if (name != null && !name.isBlank()) u.addProperty("name", name.trim());
        put(u, "source", source);
        put(u, "social_id", c.b("id"));
        put(u, "mobile", c.b("mobile"));
        u.addProperty("user_identifier", existed ? "old_user" : "new_user");
        u.addProperty("updated_at", now);
        return ok(existed ? "Welcome back" : "Account created", obj("users", userView(u)));
    }

    private Object resendOtp(Ctx c) {
        String email = lower(c.b("email"));
        if (email == null || !EMAIL.matcher(email).matches()) return bodyError(400, "The email must be a valid email address.");
        return sendOtp(email, "OTP sent again to " + email);
    }

    private void setClass(JsonObject u, int cls) {
        u.addProperty("user_class", cls);
        JsonObject klass = byId(data, "classes", cls);
        if (klass != null && num(u, "board") == 0) u.addProperty("board", num(klass, "board_id"));
        u.add("subjects", json(quizzes.subjectsOfClass(cls).stream().map(s -> num(s, "id")).toList()));
    }

    private JsonObject subjectCard(JsonObject s) { return obj("id", num(s, "id"), "title", str(s, "title"), "image", str(s, "image")); }

    /** The profile "users" object (updateProfileApi.dataClass.Users, snake_case keys). */
    JsonObject userView(JsonObject u) {
        int id = num(u, "id");
        List<JsonObject> applicable = quizzes.subjectsOfClass(num(u, "user_class"));
        List<Integer> chosen = ints(u, "subjects");
        List<JsonObject> opted = applicable.stream().filter(s -> chosen.contains(num(s, "id"))).map(this::subjectCard).toList();
        JsonObject detail = obj("id", id, "user_id", id, "board", num(u, "board"), "user_class", num(u, "user_class"), "school", num(u, "school"),
                "batch", num(u, "batch"), "subjects", opted, "created_at", str(u, "created_at"), "updated_at", str(u, "updated_at", str(u, "created_at")));
        return obj("id", id, "name", str(u, "name"), "email", str(u, "email"), "image", str(u, "image", "1"), "status", str(u, "status"),
                "user_identifier", str(u, "user_identifier"), "userdetail", detail, "opted_subjects", opted,
                "applicable_subjects", applicable.stream().map(this::subjectCard).toList());
    }

    private Object newProfile(Ctx c) {
        JsonObject u = c.user;
        Integer board = toInt(c.b("board")), cls = toInt(c.b("class")), school = toInt(c.b("school")), batch = toInt(c.b("batch")), avatar = toInt(c.b("avtar"));
        if (board != null && board != 0 && byId(data, "boards", board) == null) return bodyError(400, "The selected board is invalid.");
        if (cls != null && cls != 0 && byId(data, "classes", cls) == null) return bodyError(400, "The selected class is invalid.");
        if (school != null && school != 0 && byId(data, "schools", school) == null) return bodyError(400, "The selected school is invalid.");
        if (avatar != null && byId(data, "avtars", avatar) == null) return bodyError(400, "The selected avatar is invalid.");
        if (board != null) u.addProperty("board", board);
        if (cls != null && cls != num(u, "user_class")) setClass(u, cls);
        if (school != null) u.addProperty("school", school);
        if (batch != null) u.addProperty("batch", batch);
        if (avatar != null) u.addProperty("image", String.valueOf(avatar));
        if (c.body.has("subjects")) {
            List<Integer> allowed = quizzes.subjectsOfClass(num(u, "user_class")).stream().map(s -> num(s, "id")).toList();
            u.add("subjects", json(ints(c.body, "subjects").stream().filter(allowed::contains).distinct().toList()));
        }
        String st = c.b("status");
        if (st != null && !st.isBlank()) {
            u.addProperty("status", st.trim().toUpperCase());
            if ("REMOVE".equalsIgnoreCase(st.trim()))
                data.getAsJsonArray("deletion_requests").add(obj("user_id", num(u, "id"), "email", str(u, "email"), "requested_at", iso(System.currentTimeMillis())));
        }
        u.addProperty("updated_at", iso(System.currentTimeMillis()));
        return ok("Profile updated", obj("users", userView(u)));
    }

    // ---------------------------------------------------------------- config and small endpoints

    private Object globalConfig(Ctx c) {
        JsonObject cfg = data.getAsJsonObject("config"), r = new JsonObject();
        for (String k : List.of("avtars", "boards", "classes", "schools", "cities")) r.add(k, data.get(k));
        r.add("section", data.get("sections"));
        r.add("coaching", new JsonArray());
        r.addProperty("cdn_url", url() + "cdn/");
        cfg.entrySet().forEach(e -> { if (!e.getKey().startsWith("app_selected_")) r.add(e.getKey(), e.getValue()); });
        JsonArray bcq = new JsonArray();
        for (JsonObject b : list(data, "boards")) {
            List<JsonObject> bc = list(data, "classes").stream().filter(k -> num(k, "board_id") == num(b, "id"))
                    .map(k -> obj("board_id", num(b, "id"), "class_id", num(k, "id"), "class_name", str(k, "title"), "is_question_exist", quizzes.classHasQuestions(num(k, "id")))).toList();
            bcq.add(obj("board_id", num(b, "id"), "title", str(b, "title"), "status", str(b, "status"), "board_class", bc));
        }
        r.add("board_class_question", bcq);
        List<Integer> boards = ints(cfg, "app_selected_board"), classes = ints(cfg, "app_selected_class");
        r.add("app_selected_board", json(list(data, "boards").stream().filter(b -> boards.contains(num(b, "id"))).toList()));
        r.add("app_selected_class", json(list(data, "classes").stream().filter(k -> classes.contains(num(k, "id"))).toList()));
        r.add("app_selected_subject", json(list(data, "subjects").stream().filter(s -> classes.contains(num(s, "class_id")))
                .map(s -> obj("id", num(s, "id"), "subject_name", str(s, "title"), "subject_code", str(s, "subject_code"), "image", str(s, "image"),
                        "status", str(s, "status"), "board_id", num(s, "board_id"), "class_id", num(s, "class_id"))).toList()));
        return ok("Global config", r);
    }

    private Object countryValidate(Ctx c) {
        String ip = c.q("ip");
        if (ip == null || !IPV4.matcher(ip.trim()).matches()) throw new ApiError(400, "The ip must be a valid IP address.");
        String country = str(data.getAsJsonObject("blocked_ips"), ip.trim());
        // A blocked country is HTTP 200 with body status_code 403: the app only reads the body.
        return country != null ? status("error", 403, "The app is not available in your country (" + country + ").")
                : status("success", 200, "The ip is allowed.");
    }

    private Object appLaunch(Ctx c) {
        String device = c.b("device_id");
        if (device == null || device.isBlank()) throw new ApiError(422, "The device id field is required.");
        data.getAsJsonArray("launches").add(obj("device_id", device, "is_session_continue", c.b("is_session_continue"),
                "user_id", c.user == null ? null : c.userId(), "ts", iso(System.currentTimeMillis())));
        return status("success", 200, "App launch recorded.");
    }

    private Object sessions(Ctx c) {
        String device = c.b("device_id");
        if (device == null || device.isBlank()) throw new ApiError(422, "The device id field is required.");
        JsonArray all = data.getAsJsonArray("sessions");
        JsonObject rec = list(data, "sessions").stream().filter(s -> device.equals(str(s, "device_id"))).findFirst().orElse(null);
        if (rec == null) { rec = obj("device_id", device); all.add(rec); }
        for (String k : List.of("token", "ga_id", "android_id")) put(rec, k, c.b(k));
        if (c.user != null) rec.addProperty("user_id", c.userId());
        rec.addProperty("updated_at", iso(System.currentTimeMillis()));
        return status("success", 200, "Session saved.");
    }

    private Object bannerCounter(Ctx c) {
        Integer id = toInt(c.q("banner_id"));
        if (id == null || byId(data, "banners", id) == null) throw new ApiError(404, "Banner not found.");
        JsonObject counts = data.getAsJsonObject("banner_counts");
        int n = num(counts, String.valueOf(id)) + 1;
        counts.addProperty(String.valueOf(id), n);
        return ok("Banner counted", obj("messages", "Banner " + id + " counted " + n + " time(s)."));
    }

    private Object userRequest(Ctx c) {
        String type = c.b("request_type");
        if (type == null || type.isBlank()) throw new ApiError(422, "The request type field is required.");
        JsonObject rec = c.body.deepCopy();
        rec.addProperty("id", nextId("user_requests"));
        if (c.user != null) rec.addProperty("user_id", c.userId());
        rec.addProperty("created_at", iso(System.currentTimeMillis()));
        data.getAsJsonArray("user_requests").add(rec);
        return ok("Request submitted", obj("userrequest", rec));
    }

    private Object setReminder(Ctx c) {
        data.getAsJsonArray("reminders").add(obj("owner", owners(c).iterator().next(), "board_id", toInt(c.q("board_id")),
                "class_id", toInt(c.q("class_id")), "at", iso(System.currentTimeMillis())));
        return status("success", 200, "Reminder set.");
    }

    private Object apiException(Ctx c) {
        String msg = c.b("message");
        if (msg == null || msg.isBlank()) throw new ApiError(422, "The message field is required.");
        System.out.println("API exception reported: " + msg);
        data.getAsJsonArray("exceptions").add(obj("message", msg, "at", iso(System.currentTimeMillis())));
        return status("success", 200, "Exception logged.");
    }
}
