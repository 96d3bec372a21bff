/*
 * Stand-in for the app's remote server: the API of retrofit/ServiceRequest under /denver/index.php/.
 * A small in-memory store, loaded fresh from stubs/backend/seed.json (or the file named by the
 * system property "backend.seed"), served by the JDK HttpServer on 127.0.0.1. Every answer is
 * HTTP 200 with a JSON body carrying "status". Under /files/ it serves a generated placeholder PNG
 * for *.png and dummy bytes for *.mp4, so the seed's image and video URLs point at the stub itself.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

public class BackendServer {

    public static final String BASE_PATH = "/denver/index.php/";

    /** Section words the app sends as "category" mapped to the form types (club_name / form_name). */
    static final Map<String, String> SECTIONS = new HashMap<>();
    static {
        SECTIONS.put("summer_camp", "Summer_Camps");
        SECTIONS.put("school_days_off", "School_Days_Off");
        SECTIONS.put("events", "Events");
        SECTIONS.put("clubs", "Clubs");
        SECTIONS.put("preschools", "Preschool");
        SECTIONS.put("after_school", "After_School");
    }

    /** Age group labels the app's seekbar round-trips through login. */
    static final List<String> AGE_GROUPS = Arrays.asList("0-4", "5-12", "13-18");

    /** The app's calendar compares event dates in this form, e.g. "5 January, 2018". */
    static final DateTimeFormatter EVENT_DATE = DateTimeFormatter.ofPattern("d MMMM, yyyy", Locale.ENGLISH);

    private final HttpServer server;
    private final JsonArray categories;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> posts = new ArrayList<>();
    private final List<JsonObject> listings = new ArrayList<>();
    /** "email|news|id" or "email|form|form_name|form_id". */
    private final Set<String> favourites = new HashSet<>();
    private final byte[] png;
    private int nextUserId = 1;

    /** Binds 127.0.0.1:port (0 = any free port) and loads a fresh store from the seed file. */
    public BackendServer(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            String seedPath = System.getProperty("backend.seed", "stubs/backend/seed.json");
            String text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)
                    .replace("{base}", "http://127.0.0.1:" + port());
            JsonObject seed = new JsonParser().parse(text).getAsJsonObject();
            categories = seed.getAsJsonArray("categories");
            for (JsonElement e : seed.getAsJsonArray("users")) {
                users.add(e.getAsJsonObject());
                nextUserId = Math.max(nextUserId, Integer.parseInt(str(e.getAsJsonObject(), "user_id")) + 1);
            }
            for (JsonElement e : seed.getAsJsonArray("posts")) {
                posts.add(e.getAsJsonObject());
            }
            for (JsonElement e : seed.getAsJsonArray("listings")) {
                listings.add(e.getAsJsonObject());
            }
            png = placeholderPng();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext(BASE_PATH, this::handleApi);
        server.createContext("/files/", this::handleFile);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE_PATH;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = new BackendServer(Integer.parseInt(System.getProperty("backend.port", "8080")));
        backend.start();
        System.out.println(backend.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handleApi(HttpExchange ex) throws IOException {
        String method = ex.getRequestURI().getPath().substring(BASE_PATH.length()).replace("/", "");
        Map<String, String> p = params(ex);
        JsonObject answer;
        synchronized (this) {
            answer = answer(method, p);
        }
        send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void handleFile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.endsWith(".png")) {
            send(ex, 200, "image/png", png);
        } else if (path.endsWith(".mp4")) {
            send(ex, 200, "video/mp4", new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Form fields of the body (application/x-www-form-urlencoded) plus any query parameters. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        String query = ex.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return p;
    }

    private JsonObject answer(String method, Map<String, String> p) {
        String email = p.get("user_email");
        switch (method) {
            case "register":
                return register(p);
            case "app_login":
                return login(p.get("email"), p.get("password"));
            case "update":
                return update(p);
            case "forgot_Password":
                return user(p.get("email")) != null
                        ? message("1", "A new password has been sent to your e-mail")
                        : message("0", "Email not registered");
            case "category_list": {
                JsonObject r = message("1", null);
                r.add("message", categories);
                return r;
            }
            case "get_allpost":
                return homePosts(email, x -> true, x -> true, "No post Available");
            case "get_cat_stories": {
                String section = p.get("category");
                String form = SECTIONS.get(section);
                String sub = p.get("sub_category");
                return homePosts(email,
                        x -> Objects.equals(section, str(x, "section")) && Objects.equals(sub, str(x, "category")),
                        x -> Objects.equals(form, str(x, "form_name")) && Objects.equals(sub, str(x, "category")),
                        "No post Available");
            }
            case "get_events_post": {
                String category = p.get("category");
                return homePosts(null, x -> Objects.equals(category, str(x, "category")),
                        x -> Objects.equals(category, str(x, "category")), "No post Available");
            }
            case "favourite_post":
                return homePosts(email, x -> isFavourite(email, x), x -> isFavourite(email, x), "No favourite posts");
            case "favourite":
                return favourite(p);
            case "rating": {
                JsonObject post = find(posts, "news_id", p.get("news_id"));
                if (post == null) {
                    return message("0", "Post not found");
                }
                post.addProperty("rating", p.get("rating"));
                return message("1", "Rating saved");
            }
            case "map_view":
                return mapPoints(inSection(p), "No locations found");
            case "fav_map_view":
                return mapPoints(x -> isFavourite(email, x), "No favourite locations");
            case "cal_event":
                return calendarEvents(inSection(p));
            case "fav_event":
                return calendarEvents(x -> isFavourite(email, x));
            case "get_cal_event":
                return allEventsByDate();
            case "formContent": {
                JsonObject listing = listing(p.get("form_name"), p.get("form_id"));
                JsonObject r = message(listing == null ? "0" : "1", null);
                JsonArray list = new JsonArray();
                if (listing != null) {
                    list.add(listing.getAsJsonObject("record"));
                }
                r.add("message", list);
                return r;
            }
            default:
                return message("0", "Unknown method " + method);
        }
    }

    // ---- users ----

    private JsonObject register(Map<String, String> p) {
        String email = p.get("user_email");
        if (email == null || email.isEmpty() || p.get("password") == null || p.get("password").isEmpty()) {
            return message("0", "Email and password are required");
        }
        if (user(email) != null) {
            return message("0", "Email already registered");
        }
        if (!AGE_GROUPS.contains(p.get("age_group"))) {
            return message("0", "Age group must be one of " + AGE_GROUPS);
        }
        JsonObject u = new JsonObject();
        u.addProperty("user_id", String.valueOf(nextUserId++));
        u.addProperty("user_email", email);
        u.addProperty("password", p.get("password"));
        users.add(u);
        setProfile(u, p);
        JsonObject r = message("1", "User Registered Successfully");
        r.addProperty("user_id", str(u, "user_id"));
        return r;
    }

    private JsonObject login(String email, String password) {
        JsonObject u = user(email);
        if (u == null || !Objects.equals(password, str(u, "password"))) {
            return message("0", "Invalid email or password");
        }
        JsonObject r = message("1", "Login successful");
        for (String key : new String[]{"user_id", "user_name", "user_email", "age_group", "category"}) {
            r.addProperty(key, str(u, key));
        }
        r.addProperty("zip_code", str(u, "zip"));
        return r;
    }

    private JsonObject update(Map<String, String> p) {
        JsonObject u = user(p.get("user_email"));
        if (u == null) {
            return message("0", "User not found");
        }
        if (!AGE_GROUPS.contains(p.get("age_group"))) {
            return message("0", "Age group must be one of " + AGE_GROUPS);
        }
        setProfile(u, p);
        JsonObject r = message("1", "Profile updated");
        r.addProperty("user_id", str(u, "user_id"));
        return r;
    }

    private static void setProfile(JsonObject u, Map<String, String> p) {
        for (String key : new String[]{"donky_id", "category", "user_name", "zip", "age_group"}) {
            u.addProperty(key, p.get(key));
        }
    }

    private JsonObject user(String email) {
        for (JsonObject u : users) {
            if (email != null && email.equalsIgnoreCase(str(u, "user_email"))) {
                return u;
            }
        }
        return null;
    }

    // ---- posts and favourites ----

    /** Editor posts and listings kept by the filters, newest first, as HomePosts JSON. */
    private JsonObject homePosts(String email, Predicate<JsonObject> keepPost, Predicate<JsonObject> keepListing,
                                 String emptyMessage) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject post : posts) {
            if (keepPost.test(post)) {
                JsonObject row = copy(post);
                row.remove("section");
                row.addProperty("data_for", "editor_post");
                row.addProperty("favourite", isFavourite(email, post) ? "1" : "0");
                rows.add(row);
            }
        }
        for (JsonObject listing : listings) {
            if (keepListing.test(listing)) {
                JsonObject row = copy(listing.getAsJsonObject("post"));
                row.addProperty("data_for", "form_data");
                row.addProperty("club_name", str(listing, "form_name"));
                row.addProperty("form_id", str(listing, "form_id"));
                row.addProperty("category", str(listing, "category"));
                row.addProperty("flag", "0");
                row.addProperty("time_stamp", str(listing.getAsJsonObject("record"), "time_stamp"));
                row.addProperty("favourite", isFavourite(email, listing) ? "1" : "0");
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> str(row, "time_stamp")).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject row : rows) {
            data.add(row);
        }
        return list(data, emptyMessage);
    }

    private JsonObject favourite(Map<String, String> p) {
        String email = p.get("user_email");
        String status = p.get("status");
        String key;
        if (p.containsKey("news_id")) {
            key = favouriteKey(email, find(posts, "news_id", p.get("news_id")));
        } else {
            key = favouriteKey(email, listing(p.get("form_name"), p.get("form_id")));
        }
        if (key == null || !("1".equals(status) || "0".equals(status))) {
            return message("0", "Could not change favourite");
        }
        if ("1".equals(status)) {
            favourites.add(key);
            return message("1", "Added to favourites");
        }
        favourites.remove(key);
        return message("1", "Removed from favourites");
    }

    /** Key of an editor post (has news_id) or a listing (has form_name), or null without user or item. */
    private static String favouriteKey(String email, JsonObject item) {
        if (email == null || email.isEmpty() || item == null) {
            return null;
        }
        String user = email.toLowerCase(Locale.ROOT);
        return item.has("news_id") ? user + "|news|" + str(item, "news_id")
                : user + "|form|" + str(item, "form_name") + "|" + str(item, "form_id");
    }

    private boolean isFavourite(String email, JsonObject item) {
        String key = favouriteKey(email, item);
        return key != null && favourites.contains(key);
    }

    private JsonObject listing(String formName, String formId) {
        for (JsonObject l : listings) {
            if (Objects.equals(formName, str(l, "form_name")) && Objects.equals(formId, str(l, "form_id"))) {
                return l;
            }
        }
        return null;
    }

    /** Listings of the request's section (category) and interest category (sub_category). */
    private static Predicate<JsonObject> inSection(Map<String, String> p) {
        String form = SECTIONS.get(p.get("category"));
        String sub = p.get("sub_category");
        return x -> Objects.equals(form, str(x, "form_name")) && Objects.equals(sub, str(x, "category"));
    }

    // ---- map and calendar ----

    private JsonObject mapPoints(Predicate<JsonObject> keep, String emptyMessage) {
        JsonArray data = new JsonArray();
        for (JsonObject l : listings) {
            if (keep.test(l)) {
                JsonObject point = new JsonObject();
                point.add("lat", l.get("lat"));
                point.add("lng", l.get("lng"));
                point.add("address", l.get("address"));
                data.add(point);
            }
        }
        return list(data, emptyMessage);
    }

    /** One element per (listing, date), in date order; event_details is one object. */
    private JsonObject calendarEvents(Predicate<JsonObject> keep) {
        TreeMap<String, JsonArray> byDate = new TreeMap<>();
        for (JsonObject l : listings) {
            if (keep.test(l)) {
                JsonObject post = l.getAsJsonObject("post");
                for (JsonElement date : l.getAsJsonArray("dates")) {
                    JsonObject details = new JsonObject();
                    details.addProperty("title", str(post, "camp_title"));
                    details.addProperty("category", str(l, "category"));
                    details.addProperty("event_description", str(post, "camp_info"));
                    JsonObject event = new JsonObject();
                    event.addProperty("event_date", LocalDate.parse(date.getAsString()).format(EVENT_DATE));
                    event.add("event_details", details);
                    byDate.computeIfAbsent(date.getAsString(), d -> new JsonArray()).add(event);
                }
            }
        }
        JsonArray data = new JsonArray();
        for (JsonArray events : byDate.values()) {
            data.addAll(events);
        }
        return list(data, "No events found");
    }

    /** Every listing's events grouped by date (get_cal_event), event_details being a list. */
    private JsonObject allEventsByDate() {
        TreeMap<String, JsonArray> byDate = new TreeMap<>();
        for (JsonObject l : listings) {
            JsonObject post = l.getAsJsonObject("post");
            JsonObject record = l.getAsJsonObject("record");
            String start = str(record, "start_time");
            String end = str(record, "end_time");
            for (JsonElement date : l.getAsJsonArray("dates")) {
                JsonObject detail = new JsonObject();
                detail.addProperty("event_title", str(post, "camp_title"));
                detail.addProperty("event_time", start == null ? "" : end == null ? start : start + " - " + end);
                detail.addProperty("event_description", str(post, "camp_info"));
                byDate.computeIfAbsent(date.getAsString(), d -> new JsonArray()).add(detail);
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
            JsonObject day = new JsonObject();
            day.addProperty("event_date", LocalDate.parse(e.getKey()).format(EVENT_DATE));
            day.add("event_details", e.getValue());
            data.add(day);
        }
        return list(data, "No events found");
    }

    // ---- JSON helpers ----

    /** {"status","status_msg","data":[...]}: status "1" when the list has rows, else "0". */
    private static JsonObject list(JsonArray data, String emptyMessage) {
        JsonObject r = new JsonObject();
        r.addProperty("status", data.size() > 0 ? "1" : "0");
        r.addProperty("status_msg", data.size() > 0 ? "Success" : emptyMessage);
        r.add("data", data);
        return r;
    }

    private static JsonObject message(String status, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        if (message != null) {
            r.addProperty("message", message);
        }
        return r;
    }

    private static JsonObject find(List<JsonObject> items, String key, String value) {
        for (JsonObject item : items) {
            if (Objects.equals(value, str(item, key))) {
                return item;
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject copy(JsonObject src) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    private static byte[] placeholderPng() throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, 0x4CAF50);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
