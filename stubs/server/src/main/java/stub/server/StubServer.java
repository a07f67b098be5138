// Stand-in for the imegoo app server, for local runs and tests: a working fake of the
// HTTP API (/v1/...), its websockets (/websocket/chat, /translate, /meeting) and the file host
// (/files/...), all on one port, state in memory, catalogues from the data/ folder.
//
// Usage
//   Start (from the repository root):  mvn -q -f stubs/server/pom.xml compile exec:java -Dexec.args=18080
//   Arguments: [port, default 18080] [data folder, default stubs/server/data]. It listens on 0.0.0.0.
//   Point the app at http://<host>:<port> (websockets: ws://<host>:<port>/websocket/...).
//   Verification codes (sendSmsCode / email sendCode) are printed on stdout.
//
// In-process (JVM tests):
//   StubServer s = StubServer.start(0);      // 0 = any free port; listens on 127.0.0.1
//   String base = s.url();                   // e.g. "http://127.0.0.1:18080"
//   String code = s.lastCode("13800000000"); // last code sent to that phone or e-mail
//   s.stop();
//   StubServer.start(port, Path.of("some/data")) takes another data folder.
//
// Conventions: every answer is {"code":0,"msg":"success","data":...}; errors have a non-zero code
// (1 bad parameter, 2 wrong verification code, 3 wrong account or password, 4 token invalid or user
// gone, 5 already exists, 6 already checked in today, 404 no such item), HTTP 200. An unknown path
// gets HTTP 404 and a known path with the wrong verb HTTP 405, with the same JSON shape. Parameters
// are read from the query string and from form / multipart bodies alike; the sign header is ignored.
// Download URLs are absolute, built from the request's Host header. Served files: /files/img/*.png
// (a 16x16 PNG), /files/audio/*.wav and /files/tts/*.wav (0.25 s tone), /files/dial/<code>.bin,
// /files/firmware/<id>/upgrade.zip (ota_code.bin, in_res.bin, out_res.bin), /files/app/<name>.apk,
// /files/upload/<name> (avatars, meeting audio, feedback files; a temp folder, emptied by stop()).
// Data folder: app.json, firmware.json, dials.json, devices.json, audio.json, languages.json.
package stub.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

public final class StubServer {
    public static final int DEFAULT_PORT = 18080;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final MockWebServer server = new MockWebServer();
    private final Api api;
    private final String host;

    private StubServer(Path dataDir, String host) {
        this.api = new Api(dataDir);
        this.host = host;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = args.length > 1 ? Path.of(args[1]) : defaultDataDir();
        StubServer s = new StubServer(data, "0.0.0.0");
        s.listen(port);
        System.out.println("imegoo stub server listening on " + s.url() + " (all interfaces), data " + data.toAbsolutePath().normalize());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    /** Starts a server on 127.0.0.1 with the default data folder; port 0 picks a free port. */
    public static StubServer start(int port) {
        return start(port, defaultDataDir());
    }

    /** Starts a server on 127.0.0.1 with the given data folder; port 0 picks a free port. */
    public static StubServer start(int port, Path dataDir) {
        StubServer s = new StubServer(dataDir, "127.0.0.1");
        s.listen(port);
        return s;
    }

    /** Base URL, e.g. "http://127.0.0.1:18080". */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Last verification code generated for that phone number or e-mail address (null if none). */
    public String lastCode(String phoneOrEmail) {
        return api.lastCode(phoneOrEmail);
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // already closed
        }
        api.assets.deleteUploads();
    }

    /** The data folder: stubs/server/data (from the repository root), data (from stubs/server), or beside the build. */
    static Path defaultDataDir() {
        List<Path> tries = new ArrayList<>(List.of(Path.of("stubs/server/data"), Path.of("data")));
        try {
            Path classes = Path.of(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            tries.add(classes.getParent().getParent().resolve("data")); // target/classes -> ../../data
        } catch (Exception ignored) {
            // no code source: only the relative folders
        }
        for (Path p : tries) {
            if (Files.isRegularFile(p.resolve("dials.json"))) {
                return p;
            }
        }
        throw new IllegalStateException("data folder not found; tried " + tries);
    }

    private void listen(int port) {
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                        // drop the recorded copies: this server keeps its own state
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return handle(request);
            }

            @Override
            public MockResponse peek() {
                // answer "Expect: 100-continue" (curl sends it for big uploads) at once
                return new MockResponse().setSocketPolicy(SocketPolicy.EXPECT_CONTINUE);
            }
        });
        try {
            server.start(InetAddress.getByName(host), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private MockResponse handle(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url == null ? "/" : url.encodedPath();
        try {
            Req req = Req.parse(r);
            System.out.println("stub: " + r.getMethod() + " " + path + " " + req.params.keySet());
            if (path.startsWith("/websocket/")) {
                return api.sockets.upgrade(path, req);
            }
            if (path.startsWith("/files/")) {
                MockResponse file = api.assets.serve(path);
                return file != null ? file : json(404, Api.envelope(404, "no such file", null));
            }
            Object[] answer = api.call(r.getMethod(), path, req);
            return json((Integer) answer[0], answer[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return json(500, Api.envelope(500, "stub error: " + e, null));
        }
    }

    private static MockResponse json(int httpCode, Object body) {
        return new MockResponse().setResponseCode(httpCode)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    /** An uploaded file from a multipart body. */
    record Upload(String field, String filename, byte[] bytes) { }

    /** One request: query, form and multipart text parameters merged, uploaded files, headers. */
    static final class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        Headers headers;
        String base;

        static Req parse(RecordedRequest r) throws IOException {
            Req q = new Req();
            q.headers = r.getHeaders();
            String hostHeader = r.getHeader("Host");
            q.base = "http://" + (hostHeader == null || hostHeader.isEmpty() ? "127.0.0.1" : hostHeader);
            HttpUrl url = r.getRequestUrl();
            if (url != null) {
                for (String name : url.queryParameterNames()) {
                    q.params.put(name, url.queryParameter(name));
                }
            }
            String ct = r.getHeader("Content-Type");
            MediaType type = ct == null ? null : MediaType.parse(ct);
            Buffer body = r.getBody();
            if (type != null && "multipart".equals(type.type()) && type.parameter("boundary") != null) {
                try (MultipartReader reader = new MultipartReader(body, type.parameter("boundary"))) {
                    MultipartReader.Part part;
                    while ((part = reader.nextPart()) != null) {
                        String cd = part.headers().get("Content-Disposition");
                        String name = dispositionParam(cd, "name"), filename = dispositionParam(cd, "filename");
                        byte[] bytes = part.body().readByteArray();
                        if (filename != null) {
                            q.files.add(new Upload(name, filename, bytes));
                        } else if (name != null) {
                            q.params.put(name, new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
                        }
                    }
                }
            } else if (type != null && "x-www-form-urlencoded".equals(type.subtype())) {
                HttpUrl form = HttpUrl.get("http://x/?" + body.readUtf8());
                for (String name : form.queryParameterNames()) {
                    q.params.put(name, form.queryParameter(name));
                }
            }
            return q;
        }

        /** A parameter of a Content-Disposition header, e.g. name="file" or filename="a.png". */
        private static String dispositionParam(String cd, String key) {
            Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "=\"?([^\";]*)\"?").matcher(cd == null ? "" : cd);
            return m.find() ? m.group(1) : null;
        }

        String str(String key) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        /** The token from the query / form, or the "token" / "Authorization" header. */
        String token() {
            String t = str("token");
            if (t == null) {
                t = headers.get("token");
            }
            if (t == null && headers.get("Authorization") != null) {
                t = headers.get("Authorization").replaceFirst("(?i)^Bearer\\s+", "");
            }
            return t;
        }

        double dbl(String key, double def) {
            String v = str(key);
            try {
                return v == null ? def : Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new Api.Fail(1, "parameter " + key + " is not a number: " + v);
            }
        }

        long num(String key, long def) {
            return (long) dbl(key, def);
        }

        int integer(String key, int def) {
            return (int) num(key, def);
        }

        String need(String key) {
            String v = str(key);
            if (v == null) {
                throw new Api.Fail(1, "missing parameter " + key);
            }
            return v;
        }
    }
}
