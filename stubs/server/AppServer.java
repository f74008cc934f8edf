// Replacement for the app's server (OcrApi, UserApi, switches, server time, unlock config,
// feedback, reports), which cannot be had. Used by tests and the start runner: each starts its own
// instance on a free port of 127.0.0.1 and points the app's base URL at getBaseUrl(); the real
// hosts stay the app's default. Every answer is computed from the request, this instance's memory
// and its data file (stubs/server/server-data.json unless another is given): feedback is stored
// and listed, switches, unlock config, VIP packages and agreement links come from the data file,
// OCR runs Debian's tesseract, the rebar count counts round bright blobs, and members are never
// paid. The two OCR endpoints are enciphered with com.seldeno.common.love.Love exactly as
// net.EncryptionInterceptor sends and expects them.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldeno.common.love.Love;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class AppServer {

    /** Data file used when none is given, relative to the working directory (the project root). */
    public static final String DEFAULT_DATA_FILE = "stubs/server/server-data.json";

    /** Query parameter the app appends to the enciphered OCR query ("&sn=18scan"). */
    static final String SALT_NAME = "sn";
    static final String SALT_VALUE = "18scan";

    /** One stored feedback message: messageType 0 from the user, 1 a reply from the service. */
    public static final class Feedback {
        public final long id;
        public final int messageType;
        public final String content;
        public final String phone;
        public final int feedbackType;
        public final int replySwitch;
        public final String functionType;
        public final long time;
        volatile boolean read;

        Feedback(long id, int messageType, String content, String phone, int feedbackType,
                 int replySwitch, String functionType, long time, boolean read) {
            this.id = id;
            this.messageType = messageType;
            this.content = content;
            this.phone = phone;
            this.feedbackType = feedbackType;
            this.replySwitch = replySwitch;
            this.functionType = functionType;
            this.time = time;
            this.read = read;
        }

        public boolean isRead() {
            return read;
        }
    }

    /** One report that arrived (analytics, device info, ad report). */
    public static final class Report {
        public final String path;
        public final Map<String, String> params;
        public final String body;
        /** The deciphered body when it came enciphered and could be deciphered, else null. */
        public final String deciphered;
        public final long time;

        Report(String path, Map<String, String> params, String body, String deciphered, long time) {
            this.path = path;
            this.params = params;
            this.body = body;
            this.deciphered = deciphered;
            this.time = time;
        }
    }

    /** One VIP order. Orders are never paid: status stays 0. */
    public static final class Order {
        public final String orderNo;
        public final int userId;
        public final int packageId;
        public final int packageType;
        public final double amount;
        public final int paymentChannel;
        public final long time;

        Order(String orderNo, int userId, int packageId, int packageType, double amount,
              int paymentChannel, long time) {
            this.orderNo = orderNo;
            this.userId = userId;
            this.packageId = packageId;
            this.packageType = packageType;
            this.amount = amount;
            this.paymentChannel = paymentChannel;
            this.time = time;
        }

        public int getStatus() {
            return 0;
        }
    }

    private static final class User {
        final int id;
        final String identifier;
        String accessToken;
        String refreshToken;

        User(int id, String identifier) {
            this.id = id;
            this.identifier = identifier;
        }

        String nickname() {
            return "游客" + id;
        }
    }

    /** What a handler answers. */
    private static final class Answer {
        final int status;
        final String body;
        final boolean enciphered;

        Answer(int status, String body, boolean enciphered) {
            this.status = status;
            this.body = body;
            this.enciphered = enciphered;
        }
    }

    /** One request as read from the exchange. */
    private static final class Req {
        final String method;
        final String path;
        final Headers headers;
        final String rawQuery;
        final String body;
        final Map<String, String> params;

        Req(String method, String path, Headers headers, String rawQuery, String body,
            Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.rawQuery = rawQuery;
            this.body = body;
            this.params = params;
        }

        String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        String header(String name) {
            return headers.getFirst(name);
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final long startTime = System.currentTimeMillis();

    private volatile Path dataFile;
    private volatile String tesseractCommand = "tesseract";
    private HttpServer http;
    private ExecutorService pool;

    // ---- state, guarded by this ----
    private final List<Feedback> feedback = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, long[]> firstLinkTimes = new HashMap<>();
    private final Map<String, String> firstLinkChannels = new HashMap<>();
    private long nextId = 1;
    private int nextUserId = 10001;
    private volatile Map<String, String> lastParams = Collections.emptyMap();
    private final Map<String, Map<String, String>> paramsByPath = new ConcurrentHashMap<>();

    public AppServer() {
        this(Paths.get(DEFAULT_DATA_FILE));
    }

    public AppServer(Path dataFile) {
        this.dataFile = dataFile;
    }

    /** Points this server at another data file; it is read again on every request that needs it. */
    public void setDataFile(Path dataFile) {
        this.dataFile = dataFile;
    }

    public Path getDataFile() {
        return dataFile;
    }

    /** The OCR command, "tesseract" on the PATH unless set. */
    public void setTesseractCommand(String command) {
        this.tesseractCommand = command;
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public synchronized void start() {
        if (http != null) {
            return;
        }
        if (!Files.isRegularFile(dataFile)) {
            throw new IllegalStateException("server data file not found: " + dataFile.toAbsolutePath());
        }
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
            pool = null;
        }
    }

    public synchronized int getPort() {
        if (http == null) {
            throw new IllegalStateException("server not started");
        }
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    // ---- what tests can read or set ----

    /** All feedback messages, the user's and the service's replies, oldest first. */
    public synchronized List<Feedback> getFeedback() {
        return new ArrayList<>(feedback);
    }

    /** Adds an unread service reply (messageType 1), as the service desk would. */
    public synchronized Feedback addReply(String content) {
        Feedback f = new Feedback(nextId++, 1, content, "", 0, 0, null, System.currentTimeMillis(), false);
        feedback.add(f);
        return f;
    }

    public synchronized List<Report> getReports() {
        return new ArrayList<>(reports);
    }

    public synchronized List<Order> getOrders() {
        return new ArrayList<>(orders);
    }

    /** The parameters (query, form fields; for the OCR endpoints the deciphered query) of the last request. */
    public Map<String, String> getLastParams() {
        return lastParams;
    }

    /** The parameters of the last request to path (e.g. "/ocr/advert_scan"), or null. */
    public Map<String, String> getParams(String path) {
        return paramsByPath.get(normalise(path));
    }

    // ---- serving ----

    private void serve(HttpExchange ex) {
        try {
            String path = normalise(ex.getRequestURI().getRawPath());
            String rawQuery = ex.getRequestURI().getRawQuery();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = new LinkedHashMap<>();
            boolean encipheredOcr = isOcrPath(path);
            if (!encipheredOcr) {
                params.putAll(parseForm(rawQuery));
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    params.putAll(parseForm(body));
                }
                record(path, params);
            }
            Req req = new Req(ex.getRequestMethod(), path, ex.getRequestHeaders(), rawQuery, body, params);
            Answer answer;
            try {
                answer = route(req);
            } catch (RuntimeException | IOException failure) {
                answer = new Answer(500, json(api(null, 500, "server error: " + failure)), false);
            }
            byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
            Headers out = ex.getResponseHeaders();
            if (answer.enciphered) {
                out.set("Content-Type", "text/plain; charset=utf-8");
                out.set("x-r-a", "1");
            } else {
                out.set("Content-Type", "application/json; charset=utf-8");
            }
            ex.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                ex.getResponseBody().write(bytes);
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private void record(String path, Map<String, String> params) {
        Map<String, String> copy = Collections.unmodifiableMap(new LinkedHashMap<>(params));
        lastParams = copy;
        paramsByPath.put(path, copy);
    }

    private static boolean isOcrPath(String path) {
        return path.equals("/ocr/advert_scan") || path.equals("/ocr/advert_ed_count");
    }

    private Answer route(Req r) throws IOException {
        switch (r.path) {
            case "/userFeedback/add":
                return post(r) ? ok(addFeedback(r)) : notAllowed();
            case "/userFeedback/list":
                return get(r) ? ok(listFeedback(r)) : notAllowed();
            case "/userFeedback/read":
                return get(r) ? ok(readFeedback()) : notAllowed();
            case "/Time/GetServerTime":
                return get(r) ? ok(serverTime()) : notAllowed();
            case "/mobileInstallChannel/getChannelAndTime":
                return get(r) ? ok(channelAndTime(r)) : notAllowed();
            case "/AppKeeper/GetCommonSwitchList":
                return get(r) ? ok(switches(r)) : notAllowed();
            case "/agreement/getAgreement":
                return get(r) ? ok(agreement()) : notAllowed();
            case "/videoUnlock/config":
                return get(r) ? ok(unlockConfig(r)) : notAllowed();
            case "/ocr/advert_scan":
            case "/ocr/advert_ed_count":
                return post(r) ? ocr(r) : notAllowed();
            case "/user/refreshToken":
                return get(r) ? ok(refreshToken(r)) : notAllowed();
            case "/user/member":
                return get(r) ? ok(member(r)) : notAllowed();
            case "/user/revoke":
                return get(r) ? ok(revoke(r)) : notAllowed();
            case "/member/getPackage":
                return get(r) ? ok(packages()) : notAllowed();
            case "/member/buyMember":
                return post(r) ? ok(buyMember(r)) : notAllowed();
            case "/pay/orderStatus":
                return get(r) ? ok(orderStatus(r)) : notAllowed();
            case "/ad/config":
                return get(r) ? ok(adConfig(r)) : notAllowed();
            case "/active/deviceinfo":
            case "/device/system":
            case "/ad/report":
            case "/ad/biddingReport":
                return post(r) ? report(r) : notAllowed();
            default:
                return new Answer(404, json(api(null, 404, "no such path: " + r.path)), false);
        }
    }

    private static boolean get(Req r) {
        return "GET".equals(r.method);
    }

    private static boolean post(Req r) {
        return "POST".equals(r.method);
    }

    private Answer ok(Object body) {
        return new Answer(200, json(body), false);
    }

    private Answer notAllowed() {
        return new Answer(405, json(api(null, 405, "method not allowed")), false);
    }

    // ---- feedback ----

    private synchronized Map<String, Object> addFeedback(Req r) throws IOException {
        JsonObject in = parseObject(r.body);
        String content = in == null ? "" : str(in, "content").trim();
        if (content.isEmpty()) {
            return feedbackAnswer(false, 400, "请填写反馈内容", null);
        }
        long now = System.currentTimeMillis();
        Feedback f = new Feedback(nextId++, 0, content, str(in, "phoneNumber"), integer(in, "feedbackType", 0),
                integer(in, "replySwitch", 0), in.has("functionType") && !in.get("functionType").isJsonNull()
                ? in.get("functionType").getAsString() : null, now, true);
        feedback.add(f);
        String autoReply = str(section("feedback"), "autoReply");
        if (!autoReply.isEmpty()) {
            feedback.add(new Feedback(nextId++, 1, autoReply, "", 0, 0, null, now, false));
        }
        return feedbackAnswer(true, 0, "success", message(f));
    }

    private synchronized Map<String, Object> listFeedback(Req r) throws IOException {
        int page = Math.max(1, toInt(r.param("page"), 1));
        int limit = toInt(r.param("limit"), 0);
        List<Map<String, Object>> list = new ArrayList<>();
        int from = limit > 0 ? (page - 1) * limit : 0;
        int to = limit > 0 ? Math.min(feedback.size(), from + limit) : feedback.size();
        for (int i = from; i < to; i++) {
            list.add(message(feedback.get(i)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("unreadCount", unreadCount());
        data.put("servicePhone", str(section("feedback"), "servicePhone"));
        data.put("total", feedback.size());
        data.put("feedbackList", list);
        return feedbackAnswer(true, 0, "success", data);
    }

    /** Marks every unread service reply read; data.unreadCount is how many were unread before. */
    private synchronized Map<String, Object> readFeedback() {
        int before = unreadCount();
        for (Feedback f : feedback) {
            f.read = true;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("unreadCount", before);
        data.put("readCount", before);
        return feedbackAnswer(true, 0, "success", data);
    }

    private int unreadCount() {
        int n = 0;
        for (Feedback f : feedback) {
            if (!f.read) {
                n++;
            }
        }
        return n;
    }

    private static Map<String, Object> message(Feedback f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.id);
        m.put("messageType", f.messageType);
        m.put("content", f.content);
        m.put("functionType", f.functionType);
        m.put("status", f.read ? 1 : 0);
        m.put("createTime", dateTime(f.time));
        m.put("createTimeStamp", f.time);
        return m;
    }

    private static Map<String, Object> feedbackAnswer(boolean success, int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("success", success);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    // ---- time, channel, switches, agreement, unlock, ad config ----

    private Map<String, Object> serverTime() {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("dt", String.valueOf(System.currentTimeMillis() / 1000L));
        detail.put("status", 1);
        Map<String, Object> m = status(1, "success");
        m.put("detail", detail);
        return m;
    }

    /** The first call of a device (keyed by its union id) fixes its channel and first-link time. */
    private synchronized Map<String, Object> channelAndTime(Req r) {
        String device = !r.param("union_id").isEmpty() ? r.param("union_id") : r.param("unionId");
        if (!firstLinkTimes.containsKey(device)) {
            String channel = !r.param("currentChannel").isEmpty() ? r.param("currentChannel") : r.param("channel");
            firstLinkTimes.put(device, new long[]{System.currentTimeMillis() / 1000L});
            firstLinkChannels.put(device, channel);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sourceChannel", firstLinkChannels.get(device));
        data.put("firstLinkTime", firstLinkTimes.get(device)[0]);
        Map<String, Object> m = status(1, "success");
        m.put("data", data);
        return m;
    }

    /** Switches of the data file; the name parameter (comma-separated) picks some, empty picks all. */
    private Map<String, Object> switches(Req r) throws IOException {
        List<String> wanted = new ArrayList<>();
        for (String n : r.param("name").split(",")) {
            if (!n.trim().isEmpty()) {
                wanted.add(n.trim());
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : array(data(), "switches")) {
            JsonObject s = e.getAsJsonObject();
            String name = str(s, "name");
            if (!wanted.isEmpty() && !wanted.contains(name)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("channel", s.has("channel") ? str(s, "channel") : r.param("channel"));
            m.put("createTime", s.has("createTime") ? str(s, "createTime") : dateTime(startTime));
            m.put("freemin", integer(s, "freemin", 0));
            m.put("name", name);
            m.put("status", integer(s, "status", 0));
            m.put("nowtime", System.currentTimeMillis() / 1000L);
            m.put("verName", r.param("verName"));
            list.add(m);
        }
        Map<String, Object> m = status(1, "success");
        m.put("apkList", list);
        return m;
    }

    private Map<String, Object> agreement() throws IOException {
        JsonObject a = section("agreement");
        Map<String, Object> m = status(1, "success");
        for (String k : new String[]{"company", "serviceUrl", "privacyUrl", "platformUrl", "informationUrl",
                "memberServiceUrl"}) {
            m.put(k, a.has(k) ? str(a, k) : null);
        }
        m.put("redDotTip", integer(a, "redDotTip", 0));
        m.put("redDotUpdateMark", integer(a, "redDotUpdateMark", 0));
        return m;
    }

    /** The data file's entry for the function; no entry gives data null (no unlock needed). */
    private Map<String, Object> unlockConfig(Req r) throws IOException {
        String function = r.param("function");
        if (function.isEmpty()) {
            return api(null, 400, "function is required");
        }
        for (JsonElement e : array(data(), "unlockConfigs")) {
            JsonObject u = e.getAsJsonObject();
            if (function.equals(str(u, "function"))) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", integer(u, "id", 0));
                d.put("enableOpenDialog", integer(u, "enableOpenDialog", 0));
                d.put("function", function);
                d.put("enableUnlock", integer(u, "enableUnlock", 0));
                d.put("unlockPeriodType", integer(u, "unlockPeriodType", 0));
                d.put("days", integer(u, "days", 0));
                d.put("unlockCount", integer(u, "unlockCount", 0));
                d.put("unlockPopupStyle", str(u, "unlockPopupStyle"));
                return api(d, 0, "success");
            }
        }
        return api(null, 0, "success");
    }

    /** AdConfigBaseInfo for the ad code: the data file's adConfigs entry as detail, else detail null. */
    private Map<String, Object> adConfig(Req r) throws IOException {
        String code = r.param("adCode");
        JsonObject configs = section("adConfigs");
        Map<String, Object> m = status(1, "success");
        m.put("detail", configs.has(code) ? configs.get(code) : null);
        m.put("UpdateTime", dateTime(System.currentTimeMillis()));
        return m;
    }

    // ---- reports ----

    private Answer report(Req r) {
        String key = requestKey(r);
        String deciphered = null;
        if (key != null) {
            try {
                deciphered = Love.d2(null, r.body, key);
            } catch (IllegalArgumentException notEnciphered) {
                key = null;
            }
        }
        synchronized (this) {
            reports.add(new Report(r.path, r.params, r.body, deciphered, System.currentTimeMillis()));
        }
        Map<String, Object> m = status(1, "success");
        m.put("code", 0);
        m.put("message", "success");
        String text = json(m);
        return key != null ? new Answer(200, Love.e(null, text, key), true) : new Answer(200, text, false);
    }

    // ---- OCR, enciphered ----

    /**
     * The app sends: header x-r-a = key + Love.gr(coid, ncoid), x-c-i = coid, x-n-i = ncoid; body
     * = Love.e(json, key); the whole query = URL-encoded Love.e(originalQuery + "&sn=18scan", key).
     * The answer is Love.e(json, key) with header x-r-a: 1.
     */
    private Answer ocr(Req r) {
        String key = requestKey(r);
        if (key == null) {
            return new Answer(200, json(api(null, 401, "request is not enciphered")), false);
        }
        // The enciphered query is URL-encoded, so it holds no '&'. Plain parameters after it are
        // those an interceptor added after the cipher one (signing placed after enciphering).
        String raw = r.rawQuery == null ? "" : r.rawQuery;
        int amp = raw.indexOf('&');
        String query;
        String body;
        try {
            query = Love.d2(null, URLDecoder.decode(amp < 0 ? raw : raw.substring(0, amp), StandardCharsets.UTF_8), key);
            body = Love.d2(null, r.body, key);
        } catch (IllegalArgumentException ex) {
            return new Answer(200, json(api(null, 401, "cannot decipher the request")), false);
        }
        Map<String, String> params = parseForm(query);
        if (amp >= 0) {
            parseForm(raw.substring(amp + 1)).forEach(params::putIfAbsent);
        }
        record(r.path, params);
        Map<String, Object> answer;
        JsonObject in = parseObject(body);
        if (!SALT_VALUE.equals(params.get(SALT_NAME))) {
            answer = api(null, 403, "query salt missing");
        } else if (in == null) {
            answer = api(null, 400, "body is not a JSON object");
        } else {
            byte[] image = decodeImage(str(in, "content"));
            if (image == null) {
                answer = api(null, 400, "content is not a Base64 image");
            } else if (r.path.equals("/ocr/advert_scan")) {
                answer = scan(image);
            } else {
                answer = countRebar(image, str(in, "edType"));
            }
        }
        return new Answer(200, Love.e(null, json(answer), key), true);
    }

    private Map<String, Object> scan(byte[] image) {
        List<TextRecognizer.Line> lines;
        try {
            lines = TextRecognizer.recognize(image, tesseractCommand);
        } catch (IOException ex) {
            return api(null, 500, "recognition failed: " + ex.getMessage());
        }
        List<Map<String, Object>> results = new ArrayList<>();
        for (TextRecognizer.Line l : lines) {
            Map<String, Object> probability = new LinkedHashMap<>();
            probability.put("average", round(l.average));
            probability.put("min", round(l.min));
            probability.put("variance", round(l.variance));
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("probability", probability);
            w.put("words", l.words);
            results.add(w);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (this) {
            data.put("log_id", System.currentTimeMillis() * 1000 + (nextId++ % 1000));
        }
        data.put("wordsResults", results);
        data.put("wordsResultNum", results.size());
        return api(data, 0, "success");
    }

    private Map<String, Object> countRebar(byte[] image, String edType) {
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(image));
        } catch (IOException ex) {
            img = null;
        }
        if (img == null) {
            return api(null, 400, "image cannot be decoded");
        }
        String name = edType.isEmpty() ? "rebar" : edType;
        List<Map<String, Object>> results = new ArrayList<>();
        for (RebarCounter.Blob b : RebarCounter.count(img)) {
            Map<String, Object> location = new LinkedHashMap<>();
            location.put("height", b.height);
            location.put("left", b.left);
            location.put("top", b.top);
            location.put("width", b.width);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", name);
            m.put("score", String.format(Locale.ROOT, "%.2f", b.score));
            m.put("location", location);
            results.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("num", results.size());
        data.put("results", results);
        return api(data, 0, "success");
    }

    /** The request key: x-r-a less the Love.gr suffix of the x-c-i / x-n-i headers; null if it does not fit. */
    private static String requestKey(Req r) {
        String xra = r.header("x-r-a");
        String coid = r.header("x-c-i");
        String ncoid = r.header("x-n-i");
        if (xra == null || coid == null || ncoid == null) {
            return null;
        }
        String suffix;
        try {
            suffix = Love.gr(null, Integer.parseInt(coid.trim()), Integer.parseInt(ncoid.trim()));
        } catch (NumberFormatException ex) {
            return null;
        }
        if (!xra.endsWith(suffix) || xra.length() == suffix.length()) {
            return null;
        }
        return xra.substring(0, xra.length() - suffix.length());
    }

    /** Base64 (standard or URL-safe, with or without padding, line breaks or a data: prefix). */
    static byte[] decodeImage(String content) {
        String s = content.trim();
        int comma = s.indexOf(',');
        if (s.startsWith("data:") && comma > 0) {
            s = s.substring(comma + 1);
        }
        s = s.replace('-', '+').replace('_', '/').replaceAll("\\s", "");
        if (s.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(s);
            return bytes.length == 0 ? null : bytes;
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    // ---- user and VIP ----

    private synchronized Map<String, Object> refreshToken(Req r) {
        String given = r.param("refreshToken");
        User user = null;
        for (User u : users.values()) {
            if (!given.isEmpty() && given.equals(u.refreshToken)) {
                user = u;
            }
        }
        if (user == null) {
            user = new User(nextUserId++, token(8));
            users.put(user.id, user);
        }
        user.accessToken = token(16);
        user.refreshToken = token(16);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("nickname", user.nickname());
        d.put("profilePhoto", "");
        d.put("accessToken", user.accessToken);
        d.put("refreshToken", user.refreshToken);
        d.put("userId", user.id);
        d.put("identifier", user.identifier);
        d.put("wxOpenId", "");
        d.put("vipStatus", 0);
        d.put("vipStartTime", 0L);
        d.put("vipExpireTime", 0L);
        return api(d, 0, "success");
    }

    private synchronized Map<String, Object> member(Req r) {
        User u = userOf(r);
        if (u == null) {
            return api(null, 401, "invalid accessToken");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("birthday", "");
        d.put("city", "");
        d.put("country", "");
        d.put("id", u.id);
        d.put("memberState", 0);
        d.put("nickname", u.nickname());
        d.put("profilePhoto", "");
        d.put("province", "");
        d.put("sex", 0);
        d.put("status", 1);
        d.put("vipExpireTime", 0L);
        d.put("vipStartTime", 0L);
        d.put("vipStatus", 0);
        return api(d, 0, "success");
    }

    private synchronized Map<String, Object> revoke(Req r) {
        User u = userOf(r);
        if (u == null) {
            return api(null, 401, "invalid accessToken");
        }
        users.remove(u.id);
        return api(null, 0, "success");
    }

    /** The data file's packages; discount (in tenths) and isCheapest (per day) are computed. */
    private Map<String, Object> packages() throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        double cheapest = Double.MAX_VALUE;
        for (JsonElement e : array(data(), "vipPackages")) {
            JsonObject p = e.getAsJsonObject();
            double price = number(p, "price", 0);
            double original = number(p, "originalPrice", price);
            int type = integer(p, "packageType", 0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", integer(p, "id", 0));
            m.put("name", str(p, "name"));
            m.put("packageType", type);
            m.put("price", price);
            m.put("originalPrice", original);
            m.put("oldUserPrice", number(p, "oldUserPrice", price));
            m.put("newUserPrice", number(p, "newUserPrice", price));
            m.put("discount", original > 0 ? Math.round(price / original * 100) / 10.0 : 10.0);
            m.put("defaultSelected", integer(p, "defaultSelected", 0));
            m.put("isCheapest", false);
            cheapest = Math.min(cheapest, price / days(type));
            list.add(m);
        }
        for (Map<String, Object> m : list) {
            double perDay = (Double) m.get("price") / days((Integer) m.get("packageType"));
            m.put("isCheapest", perDay == cheapest);
        }
        return api(list, 0, "success");
    }

    private static int days(int packageType) {
        return packageType == 1 ? 90 : packageType == 2 ? 365 : 30;
    }

    /** Creates an unpaid order; nothing here ever pays it. */
    private Map<String, Object> buyMember(Req r) throws IOException {
        JsonObject in = parseObject(r.body);
        if (in == null) {
            return api(null, 400, "body is not a JSON object");
        }
        int packageId = integer(in, "packageId", -1);
        JsonObject pack = null;
        for (JsonElement e : array(data(), "vipPackages")) {
            if (integer(e.getAsJsonObject(), "id", -2) == packageId) {
                pack = e.getAsJsonObject();
            }
        }
        int channel = integer(in, "paymentChannel", -1);
        synchronized (this) {
            User u = userOf(r);
            if (u == null) {
                return api(null, 401, "invalid accessToken");
            }
            if (pack == null) {
                return api(null, 404, "no such package: " + packageId);
            }
            if (channel != 0 && channel != 1) {
                return api(null, 400, "paymentChannel must be 0 (WeChat) or 1 (Alipay)");
            }
            long now = System.currentTimeMillis();
            String orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date(now))
                    + String.format(Locale.ROOT, "%04d", nextId++ % 10000);
            Order o = new Order(orderNo, u.id, packageId, integer(pack, "packageType", 0),
                    number(pack, "price", 0), channel, now);
            orders.add(o);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderNo", o.orderNo);
            d.put("packageId", o.packageId);
            d.put("packageType", o.packageType);
            d.put("amount", o.amount);
            d.put("paymentChannel", o.paymentChannel);
            d.put("status", o.getStatus());
            return api(d, 0, "success");
        }
    }

    private synchronized Map<String, Object> orderStatus(Req r) {
        User u = userOf(r);
        if (u == null) {
            return api(null, 401, "invalid accessToken");
        }
        Order o = null;
        for (Order each : orders) {
            if (each.orderNo.equals(r.param("orderNo"))) {
                o = each;
            }
        }
        if (o == null || o.userId != u.id) {
            return api(null, 404, "no such order");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", u.id);
        info.put("nickname", u.nickname());
        info.put("profilePhoto", "");
        info.put("sex", 0);
        info.put("status", 1);
        info.put("vipStatus", 0);
        info.put("vipStartTime", "");
        info.put("vipExpireTime", "");
        info.put("memberState", 0);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderNo", o.orderNo);
        d.put("status", o.getStatus());
        d.put("packageType", o.packageType);
        d.put("memberInfo", info);
        return api(d, 0, "success");
    }

    private User userOf(Req r) {
        String token = r.header("accessToken");
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (token.equals(u.accessToken)) {
                return u;
            }
        }
        return null;
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format(Locale.ROOT, "%02x", x));
        }
        return sb.toString();
    }

    // ---- helpers ----

    private JsonObject data() throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        JsonObject o = parseObject(text);
        if (o == null) {
            throw new IOException("data file is not a JSON object: " + dataFile);
        }
        return o;
    }

    private JsonObject section(String name) throws IOException {
        JsonObject d = data();
        return d.has(name) && d.get(name).isJsonObject() ? d.getAsJsonObject(name) : new JsonObject();
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    private static String str(JsonObject o, String name) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(name);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int integer(JsonObject o, String name, int fallback) {
        return (int) number(o, name, fallback);
    }

    private static double number(JsonObject o, String name, double fallback) {
        try {
            return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : fallback;
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException ex) {
            return fallback;
        }
    }

    private static double round(double v) {
        return Math.round(v * 10000) / 10000.0;
    }

    private static Map<String, Object> api(Object data, int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> status(int status, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("statusText", text);
        return m;
    }

    private String json(Object o) {
        return gson.toJson(o);
    }

    private static String dateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    private static String normalise(String path) {
        String p = path == null || path.isEmpty() ? "/" : path.replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    /** name=value pairs joined by '&', URL-decoded; the first value of a repeated name wins. */
    static Map<String, String> parseForm(String text) {
        Map<String, String> m = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return m;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                k = URLDecoder.decode(k, StandardCharsets.UTF_8);
                v = URLDecoder.decode(v, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
                // keep the raw text
            }
            m.putIfAbsent(k, v);
        }
        return m;
    }
}
