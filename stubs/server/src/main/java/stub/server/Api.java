// Stand-in for the imegoo app server, for local runs and tests: the /v1/... endpoints,
// the in-memory state (accounts, tokens, codes, points, meetings, chat history, feedback,
// activations, install counts) and the catalogues read from the data folder.
package stub.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stub.server.StubServer.Req;
import stub.server.StubServer.Upload;

final class Api {
    /** An error answer: {"code": code, "msg": msg, "data": null}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Account {
        int id, gender, height, balance;
        String phone, email, password, nickname, birthday, avatarUrl, avatarFile, thirdKey;
        float weight;
        boolean metricSystem = true, degreeCentigrade = true, init;
        final TreeSet<LocalDate> checkIns = new TreeSet<>();
    }

    static final class Meeting {
        int id, owner, segments;
        String langCode, title, createTime, audioFile, content = "";
        long audioBytes, audioSeconds = -1;
        boolean live;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int[] CHECK_IN_POINTS = {5, 5, 10, 5, 5, 10, 20};
    private static final SecureRandom RANDOM = new SecureRandom();

    final Assets assets;
    final Sockets sockets = new Sockets(this);
    private final JsonObject app, firmware, dials, devices, audio, languages;
    private final Map<String, Map.Entry<String, Function<Req, Object>>> routes = new HashMap<>();

    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, Meeting> meetings = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> chats = new HashMap<>();
    private final Map<String, Integer> installs = new HashMap<>();
    private final Map<String, String> activations = new LinkedHashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private int nextAccountId = 1000, nextMeetingId = 1, nextChatId = 1;

    Api(Path dataDir) {
        app = load(dataDir, "app.json");
        firmware = load(dataDir, "firmware.json");
        dials = load(dataDir, "dials.json");
        devices = load(dataDir, "devices.json");
        audio = load(dataDir, "audio.json");
        languages = load(dataDir, "languages.json");
        List<JsonObject> files = list(firmware, "files");
        assets = new Assets(files.stream().map(f -> f.get("name").getAsString()).toList(),
                files.stream().map(f -> f.get("size").getAsInt()).toList());
        registerRoutes();
    }

    private static JsonObject load(Path dir, String name) {
        try {
            return JsonParser.parseString(Files.readString(dir.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + dir.resolve(name), e);
        }
    }

    private static List<JsonObject> list(JsonObject root, String name) {
        return root.getAsJsonArray(name).asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    /** Small ordered map from key, value pairs. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static void failIf(boolean condition, int code, String msg) {
        if (condition) {
            throw new Fail(code, msg);
        }
    }

    private static String or(String value, String fallback) {
        return value != null ? value : fallback;
    }

    /** Returns {http status, body}. */
    synchronized Object[] call(String method, String path, Req r) {
        Map.Entry<String, Function<Req, Object>> route = routes.get(path);
        if (route == null) {
            return new Object[] {404, envelope(404, "no such endpoint: " + path, null)};
        }
        if (!route.getKey().equalsIgnoreCase(method)) {
            return new Object[] {405, envelope(405, path + " expects " + route.getKey(), null)};
        }
        try {
            return new Object[] {200, envelope(0, "success", route.getValue().apply(r))};
        } catch (Fail f) {
            return new Object[] {200, envelope(f.code, f.getMessage(), null)};
        }
    }

    private void on(String verb, String path, Function<Req, Object> handler) {
        routes.put(path, Map.entry(verb, handler));
    }

    private void registerRoutes() {
        // accounts
        on("POST", "/v1/phone/sendSmsCode", r -> sendCode(r.need("phone")));
        on("POST", "/v1/email/sendCode", r -> sendCode(r.need("email")));
        on("POST", "/v1/register/phone", r -> register("phone", r));
        on("POST", "/v1/register/email", r -> register("email", r));
        on("POST", "/v1/login/phone", r -> login("phone", r));
        on("POST", "/v1/login/email", r -> login("email", r));
        on("POST", "/v1/login/third", r -> third("third:" + r.need("type") + ":" + r.need("openId"), r));
        on("POST", "/v1/login/qq", r -> third("qq:" + r.need("openId"), r));
        on("POST", "/v1/login/weiXin", r -> third("weixin:" + r.need("code"), r));
        on("GET", "/v1/user/getInfo", r -> user(account(r), r.token(), r.base));
        on("PUT", "/v1/user/update", this::update);
        on("PUT", "/v1/user/uploadAvatar", this::uploadAvatar);
        on("PUT", "/v1/user/logout", r -> {
            account(r);
            tokens.remove(r.token());
            return "logged out";
        });
        on("DELETE", "/v1/user/deleteAccount", this::deleteAccount);
        on("PUT", "/v1/user/resetPassword", this::resetPassword);
        on("GET", "/v1/phone/validPhone", r -> checkCode(r.need("phone"), r.str("code")));
        on("GET", "/v1/email/validEmail", r -> checkCode(r.need("email"), r.str("code")));
        on("PUT", "/v1/phone/updatePhone", r -> changeLogin("phone", r));
        on("PUT", "/v1/email/updateEmail", r -> changeLogin("email", r));
        // points
        on("GET", "/v1/integral/getBalance", r -> account(r).balance);
        on("GET", "/v1/integral/getIntegralPage", r -> pointsPage(account(r), today(r)));
        on("POST", "/v1/integral/checkIn", this::checkIn);
        // meetings
        on("POST", "/v1/meeting/add", this::addMeeting);
        on("PUT", "/v1/meeting/update", this::updateMeeting);
        on("DELETE", "/v1/meeting/delete", r -> {
            meetings.remove(meeting(r).id);
            return "deleted";
        });
        on("GET", "/v1/meeting/getList", this::meetingList);
        on("GET", "/v1/meeting/getDetail", r -> meetingDetail(meeting(r), r.base));
        on("GET", "/v1/meeting/getLangList", r -> languages.getAsJsonArray("meeting"));
        // AI, shared, translate
        on("GET", "/v1/ai/getChatHistories", this::chatHistory);
        on("POST", "/v1/feedback/add", this::addFeedback);
        on("POST", "/v1/device/activate", r -> {
            activations.put(r.need("mac"), or(r.str("pid"), ""));
            return "activated";
        });
        on("GET", "/v1/app/getNewVersion", this::appVersion);
        on("GET", "/v1/weather/getNow", this::weatherNow);
        on("GET", "/v1/weather/getForecast", this::weatherForecast);
        on("POST", "/v1/translate/translate", r -> "[" + r.str("sourceLanguage") + "→" + r.str("targetLanguage") + "] " + or(r.str("text"), ""));
        on("GET", "/v1/translate/tts", r -> r.base + "/files/tts/" + Integer.toHexString((r.str("langCode") + ":" + r.str("text")).hashCode()) + ".wav");
        on("GET", "/v1/translate/getLangList", r -> languages.getAsJsonArray("translate"));
        // device and dials
        on("GET", "/v1/device/getNewVersion", this::firmwareVersion);
        on("GET", "/v1/device/getInfo", this::deviceInfo);
        on("GET", "/v1/dial/getRecommend", r -> dialList(r, d -> bool(d, "recommend")));
        on("GET", "/v1/dial/getStyles", this::dialStyles);
        on("GET", "/v1/dial/getSingleStyle", this::singleStyle);
        on("GET", "/v1/dial/getDetail", this::dialDetail);
        on("GET", "/v1/dial/getDefaultDiy", r -> r.base + "/files/img/" + dials.get("defaultDiy").getAsString());
        on("POST", "/v1/dial/installSuccess", r -> {
            installs.merge(r.need("code"), 1, Integer::sum);
            return "recorded";
        });
        // audio
        on("GET", "/v1/audio/getAudios", this::audios);
        on("GET", "/v1/audio/getRecommendAudios", r -> list(audio, "audios").stream()
                .filter(a -> bool(a, "recommend")).map(a -> audioBean(a, r.base)).toList());
        on("GET", "/v1/audio/getAudioDetail", this::audioDetail);
        on("GET", "/v1/audio/getBreatheList", r -> soundList("breathe", r.base));
        on("GET", "/v1/audio/getMeditationList", r -> soundList("meditation", r.base));
    }

    // ---------------------------------------------------------------- accounts

    private static String key(String phoneOrEmail) {
        return phoneOrEmail == null ? "" : phoneOrEmail.trim().toLowerCase();
    }

    synchronized String lastCode(String phoneOrEmail) {
        return codes.get(key(phoneOrEmail));
    }

    private String sendCode(String to) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(key(to), code);
        System.out.println("stub: verification code for " + to + " is " + code);
        return null;
    }

    private boolean codeMatches(String to, String code) {
        return code != null && code.equals(codes.get(key(to)));
    }

    /** A wrong code is refused as at register (code 2); the code stays for the screen that follows. */
    private boolean checkCode(String to, String code) {
        failIf(!codeMatches(to, code), 2, "wrong verification code");
        return true;
    }

    private void useCode(String to, String code) {
        checkCode(to, code);
        codes.remove(key(to));
    }

    private Account find(String field, String value) {
        return accounts.values().stream().filter(a -> key(value).equals(
                key("phone".equals(field) ? a.phone : "email".equals(field) ? a.email : a.thirdKey))).findFirst().orElse(null);
    }

    private Account create(String field, String value) {
        Account a = new Account();
        a.id = nextAccountId++;
        a.nickname = "imegoo" + a.id;
        // the profile defaults the app gives a local user (KernelSpUtils.getUserBean)
        a.birthday = "2000-01-01";
        a.gender = 1;
        a.height = 170;
        a.weight = 70;
        setLogin(a, field, value);
        accounts.put(a.id, a);
        return a;
    }

    private static void setLogin(Account a, String field, String value) {
        switch (field) {
            case "phone" -> a.phone = value;
            case "email" -> a.email = value;
            default -> a.thirdKey = value;
        }
    }

    private Object register(String field, Req r) {
        String login = r.need(field), password = r.need("password");
        failIf(find(field, login) != null, 5, field + " already registered");
        useCode(login, r.str("code"));
        Account a = create(field, login);
        a.password = password;
        return user(a, newToken(a), r.base);
    }

    private Object login(String field, Req r) {
        Account a = find(field, r.need(field));
        failIf(a == null || !r.need("password").equals(a.password), 3, "wrong account or password");
        return user(a, newToken(a), r.base);
    }

    /** Third-party logins: finds or creates the account keyed by type + openId (or code). */
    private Object third(String thirdKey, Req r) {
        Account a = find("third", thirdKey);
        if (a == null) {
            a = create("third", thirdKey);
            a.nickname = or(r.str("nickname"), a.nickname);
            a.avatarUrl = r.str("avatar");
            a.gender = r.integer("gender", a.gender);
            a.email = r.str("email") != null && find("email", r.str("email")) == null ? r.str("email") : null;
        }
        return user(a, newToken(a), r.base);
    }

    private String newToken(Account a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, a.id);
        return t;
    }

    /** The account of the request's token; code 4 when the token is missing, unknown or its user is gone. */
    Account account(Req r) {
        Account a = accountOf(r.token());
        failIf(a == null, 4, "token invalid or user gone");
        return a;
    }

    Account accountOf(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    private static String conceal(String v, boolean email) {
        if (v == null) {
            return null;
        }
        int at = v.indexOf('@');
        return email ? (at <= 0 ? v : v.charAt(0) + "***" + v.substring(at))
                : v.length() < 7 ? v : v.substring(0, 3) + "****" + v.substring(v.length() - 4);
    }

    /** UserBean JSON. */
    private Map<String, Object> user(Account a, String token, String base) {
        String avatar = a.avatarFile != null ? base + "/files/upload/" + a.avatarFile : a.avatarUrl;
        return map("id", a.id, "token", token, "nickname", a.nickname, "avatar", avatar,
                "avatarSmall", avatar, "avatarMedium", avatar, "avatarHigh", avatar, "userImagePath", avatar,
                "phoneConceal", conceal(a.phone, false), "emailConceal", conceal(a.email, true),
                "gender", a.gender, "birthday", a.birthday, "height", a.height, "weight", a.weight,
                "metricSystem", a.metricSystem, "degreeCentigrade", a.degreeCentigrade, "init", a.init);
    }

    /** Changes the given fields; init turns true once a body field (height, weight, birthday, gender) is set. */
    private Object update(Req r) {
        Account a = account(r);
        a.nickname = or(r.str("nickname"), a.nickname);
        a.birthday = or(r.str("birthday"), a.birthday);
        a.height = r.integer("height", a.height);
        a.gender = r.integer("gender", a.gender);
        a.weight = (float) r.dbl("weight", a.weight);
        a.metricSystem = Boolean.parseBoolean(or(r.str("metricSystem"), "" + a.metricSystem));
        a.degreeCentigrade = Boolean.parseBoolean(or(r.str("degreeCentigrade"), "" + a.degreeCentigrade));
        a.init |= Stream.of("height", "weight", "birthday", "gender").anyMatch(k -> r.str(k) != null);
        return user(a, r.token(), r.base);
    }

    private Object uploadAvatar(Req r) {
        Account a = account(r);
        Upload file = upload(r, "file");
        failIf(file == null, 1, "missing file part");
        a.avatarFile = assets.store("avatar" + a.id, file.filename(), file.bytes());
        return user(a, r.token(), r.base);
    }

    private static Upload upload(Req r, String field) {
        return r.files.stream().filter(u -> field.equals(u.field())).findFirst().orElse(null);
    }

    private Object deleteAccount(Req r) {
        Account a = account(r);
        accounts.remove(a.id);
        tokens.values().removeIf(id -> id == a.id);
        chats.remove("u" + a.id);
        meetings.values().removeIf(m -> m.owner == a.id);
        return "account deleted";
    }

    private Object resetPassword(Req r) {
        Account a = r.str("phone") != null ? find("phone", r.str("phone"))
                : r.str("email") != null ? find("email", r.str("email")) : accountOf(r.token());
        failIf(a == null, 3, "no such account");
        a.password = r.need("password");
        return "password reset";
    }

    private Object changeLogin(String field, Req r) {
        Account a = account(r), other = find(field, r.need(field));
        failIf(other != null && other != a, 5, field + " already used by another account");
        useCode(r.need(field), r.str("code"));
        setLogin(a, field, r.need(field));
        return user(a, r.token(), r.base);
    }

    // ---------------------------------------------------------------- points

    private static LocalDate today(Req r) {
        try {
            return r.str("timezone") == null ? LocalDate.now() : LocalDate.now(ZoneId.of(r.str("timezone")));
        } catch (Exception e) {
            return LocalDate.now();
        }
    }

    private static int streak(Account a, LocalDate today) {
        int n = 0;
        for (LocalDate d = a.checkIns.contains(today) ? today : today.minusDays(1); a.checkIns.contains(d); d = d.minusDays(1)) {
            n++;
        }
        return n;
    }

    /** IntegralPageBean JSON: a 7-day check-in cycle. */
    private static Map<String, Object> pointsPage(Account a, LocalDate today) {
        int streak = streak(a, today), inCycle = streak == 0 ? 0 : (streak - 1) % 7 + 1;
        List<Object> detail = IntStream.range(0, 7)
                .mapToObj(i -> (Object) map("day", i + 1, "integral", CHECK_IN_POINTS[i], "checked", i < inCycle)).toList();
        List<Object> tasks = List.of(
                map("integral", CHECK_IN_POINTS[inCycle % 7], "title", "Daily check-in", "type", 1),
                map("integral", 10, "title", "Install a watch face", "type", 2),
                map("integral", 10, "title", "Chat with the AI assistant", "type", 3));
        return map("balance", a.balance, "checkConsecutiveDays", streak, "checkDetail", detail,
                "checkedIn", a.checkIns.contains(today), "taskItems", tasks);
    }

    private Object checkIn(Req r) {
        Account a = account(r);
        LocalDate today = today(r);
        failIf(!a.checkIns.add(today), 6, "already checked in today");
        a.balance += CHECK_IN_POINTS[(streak(a, today) - 1) % 7];
        return pointsPage(a, today);
    }

    // ---------------------------------------------------------------- meetings

    private Object addMeeting(Req r) {
        Meeting m = new Meeting();
        m.owner = account(r).id;
        m.id = nextMeetingId++;
        m.langCode = or(r.str("langCode"), "zh");
        m.title = "Meeting " + m.id;
        m.createTime = LocalDateTime.now().format(TIME);
        meetings.put(m.id, m);
        return m.id;
    }

    private Meeting meeting(Req r) {
        Account a = account(r);
        Meeting m = meetings.get(r.integer("id", -1));
        failIf(m == null || m.owner != a.id, 404, "no such meeting");
        return m;
    }

    Meeting meetingById(int id) {
        return meetings.get(id);
    }

    /** MeetingBean JSON. */
    private static Map<String, Object> meetingBean(Meeting m) {
        return map("id", m.id, "title", m.title, "createTime", m.createTime);
    }

    private Object updateMeeting(Req r) {
        Meeting m = meeting(r);
        m.title = or(r.str("title"), m.title);
        m.content = or(r.str("content"), m.content);
        Upload audioPart = upload(r, "audio");
        if (audioPart != null) {
            m.audioFile = assets.store("meeting" + m.id, audioPart.filename(), audioPart.bytes());
            m.audioSeconds = wavSeconds(audioPart.bytes());
        }
        return meetingBean(m);
    }

    /** Seconds of a WAV file from its header, or -1 when it is not one. */
    private static long wavSeconds(byte[] b) {
        if (b.length < 44 || !new String(b, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")) {
            return -1;
        }
        int byteRate = ByteBuffer.wrap(b, 28, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        return byteRate <= 0 ? -1 : Math.round((b.length - 44) / (double) byteRate);
    }

    /** The caller's meetings by descending id: the `count` below `lastId` (from the top when lastId <= 0). */
    private Object meetingList(Req r) {
        int owner = account(r).id, lastId = r.integer("lastId", 0), count = r.integer("count", 20);
        return meetings.values().stream().filter(m -> m.owner == owner && (lastId <= 0 || m.id < lastId))
                .sorted((x, y) -> Integer.compare(y.id, x.id)).limit(Math.max(count, 0)).map(Api::meetingBean).toList();
    }

    /** Appends one transcript line to a meeting (called by the meeting websocket). */
    void transcribe(Meeting m, String line, int audioBytes) {
        m.segments++;
        m.audioBytes += audioBytes;
        m.content = m.content.isEmpty() ? line : m.content + "\n" + line;
    }

    static String summary(String content) {
        if (content.isBlank()) {
            return "No speech recorded yet.";
        }
        String[] lines = content.strip().split("\\s*\\n\\s*");
        int words = content.strip().split("\\s+").length;
        String first = lines[0].length() > 80 ? lines[0].substring(0, 80) + "…" : lines[0];
        return "Summary: " + lines.length + " line(s), " + words + " word(s). It starts with: \"" + first + "\"";
    }

    /** MeetingDetailBean JSON; duration in seconds (uploaded WAV, else streamed 16 kHz 16-bit mono PCM). */
    private static Map<String, Object> meetingDetail(Meeting m, String base) {
        long seconds = m.audioSeconds >= 0 ? m.audioSeconds : (m.audioBytes + 31_999) / 32_000;
        String audioUrl = m.audioFile != null ? base + "/files/upload/" + m.audioFile : base + "/files/audio/meeting_" + m.id + ".wav";
        return map("id", m.id, "title", m.title, "content", m.content, "duration", (int) seconds,
                "summaryContent", summary(m.content), "contentLang", m.langCode, "summaryLang", m.langCode,
                "completed", !m.live, "createTime", m.createTime, "audioUrl", audioUrl);
    }

    // ---------------------------------------------------------------- AI chat history

    /** History key: the account of the token, else the raw token, else an anonymous bucket. */
    String chatKey(String token) {
        Account a = accountOf(token);
        return a != null ? "u" + a.id : token != null ? "t:" + token : "anonymous";
    }

    /** Stores a question and its answer; returns the two AiChatBean maps. */
    List<Map<String, Object>> addChat(String key, String question, String answer) {
        String chatId = UUID.randomUUID().toString(), now = LocalDateTime.now().format(TIME);
        List<Map<String, Object>> pair = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            pair.add(map("id", nextChatId++, "chatId", chatId, "text", i == 0 ? question : answer, "isUser", i == 0,
                    "completed", true, "createTime", now, "tips", null, "tipsOption", 0));
        }
        chats.computeIfAbsent(key, k -> new ArrayList<>()).addAll(pair);
        return pair;
    }

    /** The newest `count` items with id < lastId (all when lastId <= 0), oldest first. */
    private Object chatHistory(Req r) {
        int lastId = r.integer("lastId", 0), count = r.integer("count", 20);
        List<Map<String, Object>> older = chats.getOrDefault(chatKey(r.token()), List.of()).stream()
                .filter(m -> lastId <= 0 || (Integer) m.get("id") < lastId).toList();
        return older.subList(Math.max(0, older.size() - Math.max(count, 0)), older.size());
    }

    // ---------------------------------------------------------------- shared

    private Object addFeedback(Req r) {
        List<String> files = r.files.stream().map(u -> assets.store("feedback_" + u.field(), u.filename(), u.bytes())).toList();
        feedback.add(map("type", r.str("type"), "content", r.str("content"), "sysVersion", r.str("sysVersion"),
                "model", r.str("model"), "files", files));
        System.out.println("stub: feedback #" + feedback.size() + " type " + r.str("type") + ": " + r.str("content") + " " + files);
        return "feedback received";
    }

    /** AppVersionBean JSON, or null when versionCode is the newest. */
    private Object appVersion(Req r) {
        if (r.integer("versionCode", 0) >= app.get("versionCode").getAsInt()) {
            return null;
        }
        return map("versionCode", app.get("versionCode").getAsInt(), "versionName", app.get("versionName").getAsString(),
                "remark", app.get("remark").getAsString(), "fileUrl", r.base + "/files/app/" + app.get("file").getAsString());
    }

    private static int seed(Req r) {
        long h = Math.round(r.dbl("lat", 0) * 100) * 7919 + Math.round(r.dbl("lng", 0) * 100) * 104_729;
        return (int) Math.floorMod(h ^ (h >>> 7), 10_000L);
    }

    private static int baseCelsius(Req r) {
        return (int) Math.round(28 - Math.abs(r.dbl("lat", 0)) * 0.45 + seed(r) % 7 - 3);
    }

    private static int temp(Req r, int celsius) {
        return "false".equalsIgnoreCase(r.str("centigrade")) ? Math.round(celsius * 9f / 5f + 32) : celsius;
    }

    /** WeatherBean JSON computed from lat/lng. */
    private Object weatherNow(Req r) {
        int seed = seed(r), c = baseCelsius(r);
        return map("name", String.format("Stub City (%.2f, %.2f)", r.dbl("lat", 0), r.dbl("lng", 0)),
                "type", seed % 5, "temperature", temp(r, c), "pressure", 1000 + seed % 29,
                "humidity", 40 + seed % 51, "windSpeed", (seed % 97) / 10.0, "windScale", seed % 7,
                "temperatureLow", temp(r, c - 5), "temperatureHigh", temp(r, c + 4),
                "windDirectionDegree", seed % 360, "visibility", 5 + seed % 23);
    }

    /** Seven WeatherForecastBean items from today. */
    private Object weatherForecast(Req r) {
        int seed = seed(r), c = baseCelsius(r);
        LocalDate day = today(r);
        return IntStream.range(0, 7).mapToObj(i -> map("date", day.plusDays(i).toString(), "type", (seed + 3 * i) % 5,
                "temperatureLow", temp(r, c - 5 + (seed + i) % 3), "temperatureHigh", temp(r, c + 3 + (seed + i) % 3))).toList();
    }

    // ---------------------------------------------------------------- device, firmware, dials

    /** Compares dotted versions ("V1.2.10" &gt; "v1.2.9"); non-digits are ignored. */
    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private static boolean matches(JsonObject o, String field, String value) {
        String want = o.has(field) ? o.get(field).getAsString() : "*";
        return "*".equals(want) || want.equalsIgnoreCase(or(value, ""));
    }

    /** FirmwareVersionBean JSON, or null when the watch is up to date (or no release fits it). */
    private Object firmwareVersion(Req r) {
        for (JsonObject rel : list(firmware, "releases")) {
            if (!matches(rel, "uniqueCode", r.str("uniqueCode")) || !matches(rel, "platform", r.str("platform"))) {
                continue;
            }
            String version = rel.get("version").getAsString();
            if (r.str("version") != null && compareVersions(r.str("version"), version) >= 0) {
                return null;
            }
            List<JsonObject> files = list(firmware, "files");
            return map("id", rel.get("id").getAsInt(), "version", version, "num", rel.get("num").getAsInt(),
                    "remark", rel.get("remark").getAsString(),
                    "name", files.stream().map(f -> f.get("name").getAsString()).toList(),
                    "size", files.stream().map(f -> f.get("size").getAsInt()).toList(),
                    "type", files.stream().map(f -> f.get("type").getAsInt()).toList(),
                    "filePath", r.base + "/files/firmware/" + rel.get("id").getAsInt() + "/upgrade.zip");
        }
        return null;
    }

    /** WatchInfoBean JSON: the first device entry whose match fields agree with the request. */
    private Object deviceInfo(Req r) {
        String name = or(r.str("name"), "").toLowerCase();
        for (JsonObject d : list(devices, "devices")) {
            JsonObject m = d.getAsJsonObject("match");
            if ((!m.has("pid") || m.get("pid").getAsString().equals(r.str("pid")))
                    && (!m.has("productType") || m.get("productType").getAsString().equals(r.str("productType")))
                    && (!m.has("name") || name.startsWith(m.get("name").getAsString().toLowerCase()))) {
                return map("name", d.get("name").getAsString(), "imageUrl", r.base + "/files/img/" + d.get("image").getAsString());
            }
        }
        throw new Fail(404, "unknown device");
    }

    private static boolean bool(JsonObject o, String field) {
        return o.has(field) && o.get(field).getAsBoolean();
    }

    /** Plain filters: a dial that lists deviceShape / devicePixel / type values fits only those. */
    private static boolean fits(JsonObject dial, Req r) {
        return Stream.of("deviceShape", "devicePixel", "type").allMatch(f -> !dial.has(f) || r.str(f) == null
                || dial.getAsJsonArray(f).asList().stream().anyMatch(v -> v.getAsString().equals(r.str(f))));
    }

    /** RecommendDialBean / DialsBean / SingleStyleDialBean JSON (id, code, name, imgUrl). */
    private static Map<String, Object> dialBean(JsonObject d, String base) {
        String code = d.get("code").getAsString();
        return map("id", d.get("id").getAsInt(), "code", code, "name", d.get("name").getAsString(),
                "imgUrl", base + "/files/img/dial_" + code + ".png");
    }

    /** Fitting dials by ascending id. */
    private List<Map<String, Object>> dialList(Req r, Predicate<JsonObject> which) {
        return list(dials, "dials").stream().filter(d -> which.test(d) && fits(d, r))
                .sorted((x, y) -> Integer.compare(x.get("id").getAsInt(), y.get("id").getAsInt()))
                .map(d -> dialBean(d, r.base)).toList();
    }

    /** DialStyleBean JSON: styles that have fitting dials, each with its dials. */
    private Object dialStyles(Req r) {
        return list(dials, "styles").stream().map(s -> map("id", s.get("id").getAsInt(), "name", s.get("name").getAsString(),
                "dials", dialList(r, d -> d.get("styleId").equals(s.get("id"))))).filter(s -> !((List<?>) s.get("dials")).isEmpty()).toList();
    }

    /** One style's fitting dials by ascending id: the `count` after `lastId`. */
    private Object singleStyle(Req r) {
        long styleId = r.num("styleId", 0), lastId = r.num("lastId", 0);
        return dialList(r, d -> (styleId <= 0 || d.get("styleId").getAsLong() == styleId) && d.get("id").getAsLong() > lastId)
                .stream().limit(Math.max(r.integer("count", 20), 0)).toList();
    }

    /** DialDetailsBean JSON; recommend = up to four other fitting dials of the same style. */
    private Object dialDetail(Req r) {
        String code = r.need("code");
        JsonObject d = list(dials, "dials").stream().filter(x -> x.get("code").getAsString().equals(code)).findFirst()
                .orElseThrow(() -> new Fail(404, "no such dial: " + code));
        Map<String, Object> bean = dialBean(d, r.base);
        bean.put("fileUrl", r.base + "/files/dial/" + code + ".bin");
        bean.put("fileSizeName", "0.5KB");
        bean.put("installNumber", d.get("installNumber").getAsInt() + installs.getOrDefault(code, 0));
        bean.put("priceCny", d.get("priceCny").getAsInt());
        bean.put("priceUsd", d.get("priceUsd").getAsInt());
        bean.put("recommend", dialList(r, o -> o.get("styleId").equals(d.get("styleId")) && !o.get("code").equals(d.get("code")))
                .stream().limit(4).toList());
        return bean;
    }

    // ---------------------------------------------------------------- audio

    /** AudioBean JSON. */
    private static Map<String, Object> audioBean(JsonObject a, String base) {
        int id = a.get("id").getAsInt();
        return map("id", id, "type", a.get("type").getAsInt(), "name", a.get("name").getAsString(),
                "title", a.get("title").getAsString(), "imgUrl", base + "/files/img/audio_" + id + ".png",
                "duration", a.get("duration").getAsInt(), "playNumber", a.get("playNumber").getAsInt());
    }

    /** Audios of one type (all when type is 0 or absent), page 1-based, `limit` per page. */
    private Object audios(Req r) {
        int type = r.integer("type", 0), page = Math.max(1, r.integer("page", 1)), limit = Math.max(0, r.integer("limit", 20));
        return list(audio, "audios").stream().filter(a -> type <= 0 || a.get("type").getAsInt() == type)
                .skip((long) (page - 1) * limit).limit(limit).map(a -> audioBean(a, r.base)).toList();
    }

    /** AudioDetailBean JSON. */
    private Object audioDetail(Req r) {
        int id = r.integer("id", -1);
        JsonObject a = list(audio, "audios").stream().filter(x -> x.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new Fail(404, "no such audio: " + id));
        Map<String, Object> bean = audioBean(a, r.base);
        String fileUrl = r.base + "/files/audio/audio_" + id + ".wav";
        bean.put("fileUrl", fileUrl);
        bean.put("tags", a.has("tags") ? a.getAsJsonArray("tags").asList().stream().map(JsonElement::getAsString).toList() : List.of());
        bean.put("shareUrl", fileUrl);
        return bean;
    }

    /** BreatheBean / MeditationBean JSON. */
    private Object soundList(String which, String base) {
        return list(audio, which).stream().map(a -> {
            int id = a.get("id").getAsInt();
            return map("id", id, "name", a.get("name").getAsString(), "type", a.get("type").getAsInt(),
                    "fileUrl", base + "/files/audio/" + which + "_" + id + ".wav",
                    "bgImgUrl", base + "/files/img/" + which + "_bg_" + id + ".png",
                    "smallImgUrl", base + "/files/img/" + which + "_small_" + id + ".png",
                    "fileSize", (assets.wav.length + 1023) / 1024 + "KB", "duration", a.get("duration").getAsLong());
        }).toList();
    }
}
