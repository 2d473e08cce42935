// A small working replacement for the app's backend, for tests and the start program. The real
// backend cannot be had; this one runs on loopback (127.0.0.1, a free port), holds its data in
// memory and does the work on it: the skin feeds, look-ups by id, the counters, uploads, tags, the
// remote config, the community list and search, the AI jobs (RunPod-style status and cancel), the
// daily streak and the privacy page. The app's URLs stay as written: set
// com.welrator.boysskins.net.BackendHost.override to baseUrl() and the app's Volley queue sends
// every request for the app's fixed hosts here.
//
// Paths (each one under any of the app's hosts; POST unless noted):
//   /boys_v4 and /api_v4   ?home | ?top_favorites | ?top_views   form key, v, pos (page), type
//                          ?web_ids (form ids) | ?skin_id=<id> | ?incr_view&id= | ?incr_downloads&id=
//                          | ?incr_favorite&id= | ?add_tag (multipart skinId, tagName)
//   /upload?skin           multipart key, v, modelType, skinName, deviceId, app, file image
//   /config?app=boys       form key, v, hashId -> ad config; with the field aiConfig -> AI config
//   /skinvault/ai_v2?generate   form key, armsType, prompt, creatorId, v
//   /v2/<endpointId>/status/<jobId>, /v2/<endpointId>/cancel/<jobId>   header Authorization
//   /community?list&page=N&search=q | &filter=0..5 [&find_new]   form key, v, id
//   /streak/heartbeat, /streak/consume   JSON bodies
//   /privacy.html, /img/<webId>.png, /preview/<webId>.png[?Alex|?Steve]   GET
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class BackendServer {
    /** Skins per page of the feeds and of the community list. */
    public static final int PAGE_SIZE = 20;
    /** Skins the server is seeded with: enough for two feed pages. */
    public static final int SEED_COUNT = 25;
    /** How many images an AI job gives. */
    public static final int AI_VARIANTS = 4;

    /** The form field "key" the app sends; null accepts any key. */
    public volatile String apiKey = "YOUR_API_KEY";
    /** The "key" of the streak bodies; null accepts any key. */
    public volatile String streakKey = "YOUR_STREAK_KEY";
    /** The RunPod-style endpoint id and bearer key that ai_v2?generate hands out. */
    public final String endpointId = "local-skin-ai";
    public final String runpodKey;
    /** How long a new AI job stays IN_QUEUE, then IN_PROGRESS, before it is COMPLETED. */
    public volatile long aiQueueMillis = 1000;
    public volatile long aiRunMillis = 2000;
    /** Seconds sent with each job as mIntvl and uIntvl. */
    public volatile int aiMinInterval = 3;
    public volatile int aiUpdateInterval = 2;
    /** Streak rewards a creator may consume per day. */
    public volatile int streakDailyLimit = 1;
    /** When set, every heartbeat answers the status need_update (the app must be updated). */
    public volatile boolean streakNeedUpdate = false;

    private final Object lock = new Object();
    private final Map<Integer, Skin> skins = new LinkedHashMap<>();
    private final List<Upload> uploads = new ArrayList<>();
    private final Map<String, Integer> tagUses = new LinkedHashMap<>();
    private final Map<String, Integer> searches = new LinkedHashMap<>();
    private final Map<String, AiJob> jobs = new LinkedHashMap<>();
    private final Map<String, Streak> streaks = new HashMap<>();
    private final Map<String, Object> adsConfig = new LinkedHashMap<>();
    private final Map<String, Object> aiConfig = new LinkedHashMap<>();
    private final Set<String> configHashIds = new HashSet<>();
    private final Set<String> blockedDevices = new HashSet<>();
    private final Set<String> blockedWords = new HashSet<>();
    private final List<String> requestLog = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextWebId = 1001;
    private int nextJob = 1;
    private volatile Clock clock = Clock.systemUTC();
    private volatile String imageBase;

    private HttpServer http;
    private ExecutorService executor;

    /** One accepted upload. */
    public static final class Upload {
        public final int webId;
        public final String deviceId;
        public final String skinName;
        public final String modelType;
        public final String pixelHash;
        public final long time;

        Upload(int webId, String deviceId, String skinName, String modelType, String pixelHash, long time) {
            this.webId = webId;
            this.deviceId = deviceId;
            this.skinName = skinName;
            this.modelType = modelType;
            this.pixelHash = pixelHash;
            this.time = time;
        }
    }

    private static final class AiJob {
        final String id;
        final String prompt;
        final boolean slim;
        final String creatorId;
        final long startMillis;
        String endState;
        JSONArray output;

        AiJob(String id, String prompt, boolean slim, String creatorId, long startMillis) {
            this.id = id;
            this.prompt = prompt;
            this.slim = slim;
            this.creatorId = creatorId;
            this.startMillis = startMillis;
        }
    }

    private static final class Streak {
        int count;
        LocalDate lastDay;
        ZoneId zone = ZoneOffset.UTC;
        int usedToday;
        LocalDate usedDay;
        final Map<String, JSONObject> answered = new HashMap<>();
    }

    /** An answer that ends a request early. */
    private static final class Reply extends Exception {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            super(null, null, false, false);
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** A server seeded with {@link #SEED_COUNT} skins it draws itself. */
    public BackendServer() {
        this(true);
    }

    public BackendServer(boolean seed) {
        byte[] key = new byte[16];
        random.nextBytes(key);
        runpodKey = "rp-" + hex(key);
        adsConfig.put("adCount", 20);
        adsConfig.put("adShowAt", 0);
        adsConfig.put("svAdCount", 3);
        adsConfig.put("svAdShowAt", 0);
        adsConfig.put("maxVideos", 3);
        adsConfig.put("cooldownSec", 3600);
        adsConfig.put("allowUpload", true);
        adsConfig.put("aiUploadAccess", 1);
        adsConfig.put("tagsStat", true);
        adsConfig.put("tagsSearch", true);
        adsConfig.put("streak", true);
        aiConfig.put("aiEnabled", true);
        aiConfig.put("freeGenerations", 1);
        aiConfig.put("variants", AI_VARIANTS);
        if (seed) seed();
    }

    // ---- life cycle ---------------------------------------------------------------------------

    /** Starts on 127.0.0.1 at a free port. */
    public BackendServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        http = server;
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>", the value for BackendHost.override. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
        executor = null;
    }

    // ---- settings and data for tests ------------------------------------------------------------

    /** Sets one ad-config field (adCount, allowUpload, streak, ...); config?app=boys sends it. */
    public void setConfig(String name, Object value) {
        synchronized (lock) {
            adsConfig.put(name, value);
        }
    }

    public Object config(String name) {
        synchronized (lock) {
            return adsConfig.get(name);
        }
    }

    /** Sets one field of the AI config (aiEnabled, freeGenerations, ...). */
    public void setAiConfig(String name, Object value) {
        synchronized (lock) {
            aiConfig.put(name, value);
        }
    }

    /** The base of the image URLs in the skin JSON; by default baseUrl(). */
    public void setImageBase(String base) {
        imageBase = base;
    }

    /** The clock that dates skins, AI jobs and streak days. */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    /** Uploads from this device are refused with code 3. */
    public void blockDevice(String deviceId) {
        synchronized (lock) {
            blockedDevices.add(deviceId);
        }
    }

    /** Uploads whose name contains this word are refused with code 3. */
    public void blockWord(String word) {
        synchronized (lock) {
            blockedWords.add(word.toLowerCase(Locale.ROOT));
        }
    }

    /** Takes a skin off the lists (block=1) or puts it back. */
    public void setBlocked(int webId, boolean blocked) {
        synchronized (lock) {
            Skin s = skins.get(webId);
            if (s != null) {
                s.block = blocked ? 1 : 0;
                s.updated = nowSeconds();
            }
        }
    }

    /** Adds a skin as if seeded; returns its webId. The PNG must be 64x64, 64x32 or 128x128. */
    public int addSkin(String name, String model, byte[] png) {
        BufferedImage img = SkinImages.readPng(png);
        if (img == null || !validSize(img.getWidth(), img.getHeight())) {
            throw new IllegalArgumentException("not a skin PNG");
        }
        synchronized (lock) {
            Skin s = newSkin(name, model, png, img, nowSeconds());
            return s.webId;
        }
    }

    /** The skin held under this webId (live; read it under no other thread's writes), or null. */
    public Skin skin(int webId) {
        synchronized (lock) {
            return skins.get(webId);
        }
    }

    public int skinCount() {
        synchronized (lock) {
            return skins.size();
        }
    }

    public List<Upload> uploads() {
        synchronized (lock) {
            return new ArrayList<>(uploads);
        }
    }

    /** How often each tag was added. */
    public Map<String, Integer> tags() {
        synchronized (lock) {
            return new LinkedHashMap<>(tagUses);
        }
    }

    /** How often each new community search was made. */
    public Map<String, Integer> searches() {
        synchronized (lock) {
            return new LinkedHashMap<>(searches);
        }
    }

    /** The hashId values that asked for the config. */
    public Set<String> configHashIds() {
        synchronized (lock) {
            return new HashSet<>(configHashIds);
        }
    }

    /** Marks an AI job FAILED (when it has not ended yet). */
    public void failJob(String jobId) {
        synchronized (lock) {
            AiJob job = jobs.get(jobId);
            if (job != null && job.endState == null) job.endState = "FAILED";
        }
    }

    /** Every request so far as "METHOD /path?query". */
    public List<String> requestLog() {
        synchronized (lock) {
            return new ArrayList<>(requestLog);
        }
    }

    // ---- seed -----------------------------------------------------------------------------------

    private void seed() {
        String[] adjectives = {"Blue", "Red", "Green", "Golden", "Shadow", "Frost", "Lava"};
        String[] nouns = {"Knight", "Gamer", "Ninja", "Robot", "Pilot"};
        long now = nowSeconds();
        for (int i = 0; i < SEED_COUNT; i++) {
            String name = adjectives[i % adjectives.length] + " " + nouns[i % nouns.length];
            boolean slim = i % 3 == 1;
            boolean hd = i % 6 == 5;
            boolean old = !hd && i % 8 == 3;
            BufferedImage img = SkinImages.draw(SkinImages.Palette.fromText("seed " + i + " " + name), slim, !old, hd ? 2 : 1);
            synchronized (lock) {
                // Oldest first: the last seeded skin is the newest.
                Skin s = newSkin(name, slim ? "Alex" : "Steve", SkinImages.png(img), img, now - (SEED_COUNT - i) * 3600L);
                int h = Math.abs(name.hashCode() * 31 + i);
                s.views = 50 + (h % 950);
                s.downloads = s.views / 3 + i;
                s.favorites = (h / 7) % 120;
                s.tags.add(nouns[i % nouns.length].toLowerCase(Locale.ROOT));
            }
        }
    }

    private Skin newSkin(String name, String model, byte[] png, BufferedImage img, long created) {
        Skin s = new Skin(nextWebId++);
        s.name = name;
        s.model = model;
        s.texture = png;
        s.width = img.getWidth();
        s.height = img.getHeight();
        s.hd = img.getWidth() >= 128 ? 1 : 0;
        s.created = created;
        s.updated = created;
        s.pixelHash = SkinImages.pixelHash(img);
        skins.put(s.webId, s);
        return s;
    }

    private static boolean validSize(int w, int h) {
        return (w == 64 && h == 64) || (w == 64 && h == 32) || (w == 128 && h == 128);
    }

    // ---- HTTP -----------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            synchronized (lock) {
                requestLog.add(method + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
            }
            byte[] data = readAll(ex.getRequestBody());
            Map<String, String> query = Forms.parseQuery(rawQuery);
            Reply reply;
            try {
                reply = route(ex, method, path, query, data);
            } catch (Reply r) {
                reply = r;
            } catch (RuntimeException | JSONException e) {
                e.printStackTrace();
                reply = error(500, "server error: " + e);
            }
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            if ("HEAD".equals(method)) {
                ex.sendResponseHeaders(reply.status, -1);
            } else {
                ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex, String method, String path, Map<String, String> query, byte[] data)
            throws Reply, JSONException {
        boolean get = method.equals("GET") || method.equals("HEAD");
        if (path.equals("/privacy.html")) {
            if (!get) throw error(405, "GET only");
            return new Reply(200, "text/html; charset=utf-8", PRIVACY_HTML.getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("/img/") || path.startsWith("/preview/")) {
            if (!get) throw error(405, "GET only");
            return image(path, query);
        }
        if (path.startsWith("/v2/")) {
            if (!method.equals("POST") && !get) throw error(405, "GET or POST");
            return runpod(ex, path);
        }
        if (!method.equals("POST")) throw error(405, "POST only");
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        switch (path) {
            case "/boys_v4":
            case "/api_v4":
                return skinsApi(query, Forms.parseBody(contentType, data));
            case "/upload":
                if (!query.containsKey("skin")) throw error(404, "unknown upload");
                return upload(Forms.parseBody(contentType, data));
            case "/config":
                return config(query, Forms.parseBody(contentType, data));
            case "/skinvault/ai_v2":
                if (!query.containsKey("generate")) throw error(404, "unknown AI call");
                return generate(Forms.parseBody(contentType, data));
            case "/community":
                return community(query, Forms.parseBody(contentType, data));
            case "/streak/heartbeat":
                return heartbeat(jsonBody(data));
            case "/streak/consume":
                return consume(jsonBody(data));
            default:
                throw error(404, "no such path: " + path);
        }
    }

    // ---- skins: feeds, look-ups, counters, tags -------------------------------------------------

    private static final Comparator<Skin> NEWEST =
            Comparator.comparingLong((Skin s) -> s.created).thenComparingInt(s -> s.webId).reversed();
    private static final Comparator<Skin> UPDATED =
            Comparator.comparingLong((Skin s) -> s.updated).thenComparingInt(s -> s.webId).reversed();
    private static final Comparator<Skin> BY_FAVORITES =
            Comparator.comparingInt((Skin s) -> s.favorites).reversed().thenComparing(NEWEST);
    private static final Comparator<Skin> BY_VIEWS =
            Comparator.comparingInt((Skin s) -> s.views).reversed().thenComparing(NEWEST);
    private static final Comparator<Skin> BY_DOWNLOADS =
            Comparator.comparingInt((Skin s) -> s.downloads).reversed().thenComparing(NEWEST);

    private Reply skinsApi(Map<String, String> query, Forms.Body body) throws Reply, JSONException {
        checkKey(body);
        if (query.containsKey("home")) return feed(body, NEWEST);
        if (query.containsKey("top_favorites")) return feed(body, BY_FAVORITES);
        if (query.containsKey("top_views")) return feed(body, BY_VIEWS);
        if (query.containsKey("web_ids")) return webIds(body);
        if (query.containsKey("skin_id")) return skinById(query.get("skin_id"));
        if (query.containsKey("incr_view")) return counter(query, 0);
        if (query.containsKey("incr_downloads")) return counter(query, 1);
        if (query.containsKey("incr_favorite")) return counter(query, 2);
        if (query.containsKey("add_tag")) return addTag(body);
        throw error(404, "unknown call");
    }

    /** One page of a feed: form pos = page number from 1, type = init|down|up. */
    private Reply feed(Forms.Body body, Comparator<Skin> order) throws Reply, JSONException {
        String type = body.fields.get("type");
        if (type != null && !type.equals("init") && !type.equals("down") && !type.equals("up")) {
            throw error(400, "type must be init, down or up");
        }
        int page = Math.max(1, intOr(body.fields.get("pos"), 1));
        synchronized (lock) {
            List<Skin> list = visible(s -> true, order);
            return ok(page(list, page, null));
        }
    }

    private JSONObject page(List<Skin> list, int page, Object id) throws JSONException {
        String base = imageBase();
        JSONArray array = new JSONArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(from + PAGE_SIZE, list.size()); i++) {
            array.put(list.get(i).toJson(base, i + 1));
        }
        JSONObject o = new JSONObject();
        o.put("SkinLand", array);
        o.put("count", String.valueOf(list.size()));
        if (id != null) {
            o.put("page", page);
            o.put("id", id);
        }
        return o;
    }

    private List<Skin> visible(Predicate<Skin> filter, Comparator<Skin> order) {
        List<Skin> list = new ArrayList<>();
        for (Skin s : skins.values()) {
            if (s.block == 0 && filter.test(s)) list.add(s);
        }
        list.sort(order);
        return list;
    }

    /** The skins of the ids in form "ids" (CSV), in that order; unknown ids are left out. */
    private Reply webIds(Forms.Body body) throws Reply, JSONException {
        String ids = body.fields.get("ids");
        if (ids == null) throw error(400, "ids missing");
        String base = imageBase();
        JSONArray array = new JSONArray();
        synchronized (lock) {
            for (String part : ids.split(",")) {
                Skin s = skins.get(intOr(part.trim(), -1));
                if (s != null) array.put(s.toJson(base, array.length() + 1));
            }
        }
        return ok(new JSONObject().put("SkinLand", array));
    }

    /** {"SkinLand":[skin]}, or an empty list for an unknown id. */
    private Reply skinById(String id) throws JSONException {
        JSONArray array = new JSONArray();
        synchronized (lock) {
            Skin s = skins.get(intOr(id, -1));
            if (s != null) array.put(s.toJson(imageBase(), 1));
        }
        return ok(new JSONObject().put("SkinLand", array));
    }

    /** Counts one view (0), download (1) or favourite (2) and answers the new count. */
    private Reply counter(Map<String, String> query, int which) throws Reply, JSONException {
        synchronized (lock) {
            Skin s = skins.get(intOr(query.get("id"), -1));
            if (s == null) throw error(404, "no such skin");
            int value = which == 0 ? ++s.views : which == 1 ? ++s.downloads : ++s.favorites;
            return ok(new JSONObject().put("code", 0).put("message", String.valueOf(value)));
        }
    }

    private Reply addTag(Forms.Body body) throws Reply, JSONException {
        String tag = trimmed(body.fields.get("tagName"));
        if (tag == null || tag.length() > 30) throw error(400, "tagName must be 1 to 30 characters");
        synchronized (lock) {
            Skin s = skins.get(intOr(body.fields.get("skinId"), -1));
            if (s == null) throw error(404, "no such skin");
            s.tags.add(tag);
            s.updated = nowSeconds();
            tagUses.merge(tag, 1, Integer::sum);
            return ok(new JSONObject().put("code", 0).put("message", String.join(",", s.tags)));
        }
    }

    // ---- upload ---------------------------------------------------------------------------------

    /**
     * The app's codes (app/skins2/SkinResultObserver): 0 = accepted, message = the new webId;
     * 1 = not a skin PNG (not a PNG, or not 64x64, 64x32 or 128x128); 2 = the same skin is already
     * on the server; 3 = blocked (device or name); 4 = a field missing or wrong; 5 = uploads are
     * switched off (config allowUpload).
     */
    private Reply upload(Forms.Body body) throws Reply, JSONException {
        checkKey(body);
        synchronized (lock) {
            if (!flag(adsConfig.get("allowUpload"))) return uploadAnswer(5, "Uploads are disabled");
        }
        Forms.FilePart image = body.files.get("image");
        String name = trimmed(body.fields.get("skinName"));
        String deviceId = trimmed(body.fields.get("deviceId"));
        String modelType = body.fields.get("modelType");
        if (image == null) return uploadAnswer(4, "image missing");
        if (!"boys".equals(body.fields.get("app"))) return uploadAnswer(4, "app must be boys");
        if (name == null || name.length() > 40) return uploadAnswer(4, "skinName must be 1 to 40 characters");
        if (deviceId == null) return uploadAnswer(4, "deviceId missing");
        BufferedImage img = SkinImages.readPng(image.content);
        if (img == null) return uploadAnswer(1, "image is not a PNG");
        if (!validSize(img.getWidth(), img.getHeight())) {
            return uploadAnswer(1, "wrong size " + img.getWidth() + "x" + img.getHeight() + ": 64x64, 64x32 or 128x128 only");
        }
        String lower = name.toLowerCase(Locale.ROOT);
        String hash = SkinImages.pixelHash(img);
        synchronized (lock) {
            if (blockedDevices.contains(deviceId)) return uploadAnswer(3, "device blocked");
            for (String word : blockedWords) {
                if (lower.contains(word)) return uploadAnswer(3, "name blocked");
            }
            for (Skin s : skins.values()) {
                if (hash.equals(s.pixelHash)) return uploadAnswer(2, "already uploaded as " + s.webId);
            }
            String model = modelType != null && (modelType.equalsIgnoreCase("alex") || modelType.equalsIgnoreCase("slim"))
                    ? "Alex" : "Steve";
            Skin s = newSkin(name, model, image.content, img, nowSeconds());
            s.deviceId = deviceId;
            uploads.add(new Upload(s.webId, deviceId, name, modelType, hash, s.created));
            return uploadAnswer(0, String.valueOf(s.webId));
        }
    }

    private static Reply uploadAnswer(int code, String message) throws JSONException {
        return ok(new JSONObject().put("code", code).put("message", message));
    }

    // ---- config ---------------------------------------------------------------------------------

    /** The ad config (AdsConfig fields), or with the form field aiConfig the AI config. */
    private Reply config(Map<String, String> query, Forms.Body body) throws Reply, JSONException {
        if (!"boys".equals(query.get("app"))) throw error(404, "unknown app");
        checkKey(body);
        JSONObject o = new JSONObject();
        synchronized (lock) {
            String hashId = body.fields.get("hashId");
            if (hashId != null) configHashIds.add(hashId);
            Map<String, Object> map = body.fields.containsKey("aiConfig") ? aiConfig : adsConfig;
            for (Map.Entry<String, Object> e : map.entrySet()) o.put(e.getKey(), e.getValue());
        }
        return ok(o);
    }

    // ---- AI jobs --------------------------------------------------------------------------------

    /** Starts a job: {id, mIntvl, uIntvl, runpodKey, endpointId}. */
    private Reply generate(Forms.Body body) throws Reply, JSONException {
        String prompt = trimmed(body.fields.get("prompt"));
        if (prompt == null || prompt.length() > 500) throw error(400, "prompt must be 1 to 500 characters");
        String creatorId = trimmed(body.fields.get("creatorId"));
        if (creatorId == null) throw error(400, "creatorId missing");
        String arms = body.fields.get("armsType");
        boolean slim = arms != null && (arms.toLowerCase(Locale.ROOT).contains("alex") || arms.toLowerCase(Locale.ROOT).contains("slim"));
        synchronized (lock) {
            if (!flag(aiConfig.get("aiEnabled"))) throw error(403, "AI is disabled");
            byte[] b = new byte[6];
            random.nextBytes(b);
            String id = "job-" + (nextJob++) + "-" + hex(b);
            jobs.put(id, new AiJob(id, prompt, slim, creatorId, clock.millis()));
            return ok(new JSONObject().put("id", id).put("mIntvl", aiMinInterval).put("uIntvl", aiUpdateInterval)
                    .put("runpodKey", runpodKey).put("endpointId", endpointId));
        }
    }

    /** RunPod-style status and cancel: {id, status, output}; output only once COMPLETED. */
    private Reply runpod(HttpExchange ex, String path) throws Reply, JSONException {
        String[] parts = path.split("/");
        // "", "v2", endpoint, status|cancel, jobId
        if (parts.length != 5) throw error(404, "no such path: " + path);
        if (!("Bearer " + runpodKey).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            throw error(401, "Unauthorized");
        }
        if (!parts[2].equals(endpointId)) throw error(404, "no such endpoint");
        synchronized (lock) {
            AiJob job = jobs.get(parts[4]);
            if (job == null) throw error(404, "job not found");
            String status = status(job);
            if (parts[3].equals("cancel")) {
                if (status.equals("IN_QUEUE") || status.equals("IN_PROGRESS")) {
                    job.endState = "CANCELLED";
                    status = "CANCELLED";
                }
            } else if (!parts[3].equals("status")) {
                throw error(404, "no such path: " + path);
            }
            JSONObject o = new JSONObject().put("id", job.id).put("status", status);
            if (status.equals("COMPLETED")) o.put("output", output(job));
            return ok(o);
        }
    }

    private String status(AiJob job) {
        if (job.endState != null) return job.endState;
        long elapsed = clock.millis() - job.startMillis;
        if (elapsed < aiQueueMillis) return "IN_QUEUE";
        if (elapsed < aiQueueMillis + aiRunMillis) return "IN_PROGRESS";
        job.endState = "COMPLETED";
        return "COMPLETED";
    }

    /**
     * The job's images. No image generator is to be had here, so this is a plain stand-in computed
     * from the prompt: each variant is a 64x64 skin PNG whose colours derive from a hash of the
     * prompt and the variant number (slim arms for armsType Alex/Slim), sent as base64 text.
     */
    private JSONArray output(AiJob job) {
        if (job.output == null) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < AI_VARIANTS; i++) {
                BufferedImage img = SkinImages.draw(SkinImages.Palette.fromText(job.prompt + "#" + i), job.slim, true, 1);
                array.put(Base64.getEncoder().encodeToString(SkinImages.png(img)));
            }
            job.output = array;
        }
        return job.output;
    }

    // ---- community ------------------------------------------------------------------------------

    /**
     * One page of the community list: search=q (name or tag contains q, or webId is q; tags only
     * while the config's tagsSearch is on), else filter = the sort: 0 newest, 1 last changed,
     * 2 drawn by players (uploads only, newest first), 3 most bookmarked, 4 most downloaded,
     * 5 most viewed. find_new counts a new search.
     */
    private Reply community(Map<String, String> query, Forms.Body body) throws Reply, JSONException {
        if (!query.containsKey("list")) throw error(404, "unknown community call");
        checkKey(body);
        int page = Math.max(1, intOr(query.get("page"), 1));
        Object id = body.fields.containsKey("id") ? (Object) intOr(body.fields.get("id"), 0) : 0;
        synchronized (lock) {
            List<Skin> list;
            String search = query.get("search");
            if (search != null) {
                String q = search.trim().toLowerCase(Locale.ROOT);
                boolean tagsToo = flag(adsConfig.get("tagsSearch"));
                if (query.containsKey("find_new") && !q.isEmpty()) searches.merge(q, 1, Integer::sum);
                list = visible(s -> q.isEmpty() || s.name.toLowerCase(Locale.ROOT).contains(q)
                        || String.valueOf(s.webId).equals(q)
                        || (tagsToo && s.tags.stream().anyMatch(t -> t.toLowerCase(Locale.ROOT).contains(q))), NEWEST);
            } else {
                int filter = intOr(query.getOrDefault("filter", "0"), -1);
                switch (filter) {
                    case 0: list = visible(s -> true, NEWEST); break;
                    case 1: list = visible(s -> true, UPDATED); break;
                    case 2: list = visible(Skin::isUpload, NEWEST); break;
                    case 3: list = visible(s -> true, BY_FAVORITES); break;
                    case 4: list = visible(s -> true, BY_DOWNLOADS); break;
                    case 5: list = visible(s -> true, BY_VIEWS); break;
                    default: throw error(400, "filter must be 0 to 5");
                }
            }
            return ok(page(list, page, id));
        }
    }

    // ---- streak ---------------------------------------------------------------------------------

    /**
     * {client_event_id, client_tz, creator_id, app_name, install_date, key} -> {streak_count,
     * used_today, status}. Days are counted in the client's time zone: a heartbeat on the day
     * after the last one adds one (incremented), on the same day changes nothing (unchanged_today),
     * after a missed day starts again at 1 (reset). The same client_event_id gets the same answer.
     */
    private Reply heartbeat(JSONObject body) throws Reply, JSONException {
        String eventId = required(body, "client_event_id");
        String tz = required(body, "client_tz");
        String creator = required(body, "creator_id");
        required(body, "app_name");
        if (!body.has("install_date")) throw error(400, "install_date missing");
        body.getLong("install_date");
        checkStreakKey(body);
        LocalDate today = LocalDate.now(clock.withZone(zone(tz)));
        synchronized (lock) {
            Streak st = streaks.computeIfAbsent(creator, c -> new Streak());
            JSONObject seen = st.answered.get(eventId);
            if (seen != null) return ok(seen);
            if (streakNeedUpdate) {
                return ok(new JSONObject().put("streak_count", st.count).put("used_today", st.usedToday)
                        .put("status", "need_update"));
            }
            String status;
            if (st.lastDay == null) {
                st.count = 1;
                status = "incremented";
            } else if (!today.isAfter(st.lastDay)) {
                status = "unchanged_today";
            } else if (st.lastDay.plusDays(1).equals(today)) {
                st.count++;
                status = "incremented";
            } else {
                st.count = 1;
                status = "reset";
            }
            if (st.lastDay == null || today.isAfter(st.lastDay)) st.lastDay = today;
            st.zone = zone(tz);
            if (!today.equals(st.usedDay)) {
                st.usedDay = today;
                st.usedToday = 0;
            }
            JSONObject o = new JSONObject().put("streak_count", st.count).put("used_today", st.usedToday).put("status", status);
            st.answered.put(eventId, o);
            return ok(o);
        }
    }

    /**
     * {client_event_id, creator_id, app_name, key} -> {used_today}: uses one of today's rewards.
     * Refused (409) without a heartbeat today or past streakDailyLimit; the same client_event_id
     * gets the same answer.
     */
    private Reply consume(JSONObject body) throws Reply, JSONException {
        String eventId = required(body, "client_event_id");
        String creator = required(body, "creator_id");
        required(body, "app_name");
        checkStreakKey(body);
        synchronized (lock) {
            Streak st = streaks.get(creator);
            if (st == null || st.lastDay == null) throw error(409, "no heartbeat today");
            JSONObject seen = st.answered.get(eventId);
            if (seen != null) return ok(seen);
            // Today in the zone of the creator's last heartbeat.
            LocalDate today = LocalDate.now(clock.withZone(st.zone));
            if (!today.equals(st.lastDay)) throw error(409, "no heartbeat today");
            if (st.usedToday >= streakDailyLimit) throw error(409, "no rewards left today");
            st.usedToday++;
            JSONObject o = new JSONObject().put("used_today", st.usedToday);
            st.answered.put(eventId, o);
            return ok(o);
        }
    }

    private static ZoneId zone(String tz) {
        try {
            return ZoneId.of(tz);
        } catch (DateTimeException e) {
            return ZoneOffset.UTC;
        }
    }

    private void checkStreakKey(JSONObject body) throws Reply {
        String key = streakKey;
        if (key != null && !key.equals(body.optString("key", null))) throw error(403, "bad key");
    }

    private static String required(JSONObject body, String name) throws Reply {
        String v = body.optString(name, "");
        if (v.isEmpty() || body.isNull(name)) throw error(400, name + " missing");
        return v;
    }

    private static JSONObject jsonBody(byte[] data) throws Reply {
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw error(400, "body is not a JSON object");
        }
    }

    // ---- images ---------------------------------------------------------------------------------

    private Reply image(String path, Map<String, String> query) throws Reply {
        boolean preview = path.startsWith("/preview/");
        String file = path.substring(path.lastIndexOf('/') + 1);
        if (!file.endsWith(".png")) throw error(404, "no such image");
        Skin s;
        synchronized (lock) {
            s = skins.get(intOr(file.substring(0, file.length() - 4), -1));
        }
        if (s == null) throw error(404, "no such image");
        byte[] png;
        if (!preview) {
            png = s.texture;
        } else {
            // The app appends "?<model>" to imgPreview; without it the skin's own model counts.
            boolean slim = query.containsKey("Alex") || (!query.containsKey("Steve") && "Alex".equals(s.model));
            BufferedImage tex = SkinImages.readPng(s.texture);
            if (tex == null) throw error(500, "texture unreadable");
            png = SkinImages.png(SkinImages.preview(tex, slim));
        }
        return new Reply(200, "image/png", png);
    }

    // ---- helpers --------------------------------------------------------------------------------

    private void checkKey(Forms.Body body) throws Reply {
        String key = apiKey;
        if (key != null && !key.equals(body.fields.get("key"))) throw error(403, "bad key");
    }

    private String imageBase() {
        String base = imageBase;
        return base != null ? base : baseUrl();
    }

    private long nowSeconds() {
        return clock.millis() / 1000L;
    }

    private static Reply ok(JSONObject o) {
        return new Reply(200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int status, String message) {
        String text;
        try {
            text = new JSONObject().put("error", message).toString();
        } catch (JSONException e) {
            text = "{}";
        }
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean flag(Object value) {
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).intValue() != 0;
        return value != null && (value.toString().equals("1") || value.toString().equalsIgnoreCase("true"));
    }

    private static int intOr(String s, int fallback) {
        if (s == null) return fallback;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String trimmed(String s) {
        if (s == null) return null;
        String t = s.trim();
        return t.isEmpty() ? null : t;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static final String PRIVACY_HTML = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>Privacy policy</title></head>\n"
            + "<body><h1>Privacy policy</h1>\n"
            + "<p>This page is served by the local test backend. The app sends a device hash, the app"
            + " version, skin names and the skins you upload; they are kept in memory only and are gone"
            + " when the backend stops.</p>\n"
            + "<p>Questions: feedback@mail.example</p>\n</body></html>\n";
}
