// Stand-in for the imegoo app server, for local runs and tests: the three websockets
// /websocket/chat, /websocket/translate and /websocket/meeting (same port as the HTTP API).
//
// The app's MessageFactory is not in the tree, so incoming text frames are read leniently:
// a JSON object {"type": int, ...}; the question text may be in text/question/content/msg/message/data;
// a chat command (1 start recording, 2 finished, 4 cancel) may be in command/cmd/type/data;
// langCode, meetingId (or id) and token may sit at the top level or inside a "data"/"params" object.
// A token is taken from the query string, a "token"/"Authorization" header, or the messages; none is needed.
//
// Sent (field names as the app's clients parse them):
//   chat:      {"type":10001,"data":AiChatBean}  (the question with isUser=true, then the answer with isUser=false)
//              {"type":10004,"data":"<absolute .wav URL>"}  (TTS audio; the app queues and downloads it)
//              {"type":10003,"msg":"chat cancelled"}
//   translate: {"type":10201,"data":"[<langCode>] <n> bytes of speech"} (after 203 the session's whole text),
//              {"type":10202,"msg":...}, {"type":10203,"msg":...}
//   meeting:   {"type":10101,"data":"<transcript line>"}, {"type":10102,"msg":...}, {"type":10104,"msg":...}
package stub.server;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;

import stub.server.StubServer.Req;

final class Sockets {
    private final Api api;

    Sockets(Api api) {
        this.api = api;
    }

    MockResponse upgrade(String path, Req req) {
        WebSocketListener listener = switch (path) {
            case "/websocket/chat" -> new Chat(req);
            case "/websocket/translate" -> new Translate();
            case "/websocket/meeting" -> new Meeting(req);
            default -> null;
        };
        return listener != null ? new MockResponse().withWebSocketUpgrade(listener) : new MockResponse().setResponseCode(404)
                .setBody(StubServer.GSON.toJson(Api.envelope(404, "no such websocket: " + path, null)));
    }

    static void send(WebSocket ws, int type, String field, Object value) {
        ws.send(StubServer.GSON.toJson(Api.map("type", type, field, value)));
    }

    static JsonObject parse(String text) {
        try {
            return JsonParser.parseString(text) instanceof JsonObject o ? o : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The first non-empty string (or, when numeric, number) under one of the keys: top level, then "data", then "params". */
    private static JsonPrimitive field(JsonObject o, boolean numeric, String... keys) {
        for (String scope : new String[] {null, "data", "params"}) {
            JsonObject in = o == null ? null : scope == null ? o : o.get(scope) instanceof JsonObject j ? j : null;
            for (String k : keys) {
                if (in != null && in.get(k) instanceof JsonPrimitive p && (numeric
                        ? p.isNumber() || p.getAsString().matches("-?\\d+") : p.isString() && !p.getAsString().isEmpty())) {
                    return p;
                }
            }
        }
        return null;
    }

    static String str(JsonObject o, String... keys) {
        JsonPrimitive p = field(o, false, keys);
        return p == null ? null : p.getAsString();
    }

    static Integer num(JsonObject o, String... keys) {
        JsonPrimitive p = field(o, true, keys);
        return p == null ? null : (int) p.getAsDouble();
    }

    /** Answers a close from the app with a close. */
    abstract static class Base extends WebSocketListener {
        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }
    }

    /** /websocket/chat: questions get an echo answer plus a TTS URL; recorded audio is counted. */
    final class Chat extends Base {
        private final String base;
        private String token;
        private long heard;

        Chat(Req req) {
            base = req.base;
            token = req.token();
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            JsonObject o = parse(text);
            if (o != null && str(o, "token") != null) {
                token = str(o, "token");
            }
            String question = o == null ? text : str(o, "text", "question", "content", "msg", "message", "data");
            if (question != null && !question.isBlank()) {
                answer(ws, question, "You said: " + question);
                return;
            }
            int command = Stream.of("command", "cmd", "type", "data").map(k -> num(o, k))
                    .filter(v -> v != null && (v == 1 || v == 2 || v == 4)).findFirst().orElse(0);
            long n = heard;
            heard = command == 0 ? heard : 0;
            if (command == 2) {
                answer(ws, "[voice message, " + n + " bytes]", "I heard " + n + " bytes of audio.");
            } else if (command == 4) {
                send(ws, 10003, "msg", "chat cancelled");
            }
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            heard += bytes.size();
        }

        private void answer(WebSocket ws, String question, String reply) {
            List<Map<String, Object>> pair;
            synchronized (api) {
                pair = api.addChat(api.chatKey(token), question, reply);
            }
            send(ws, 10001, "data", pair.get(0));
            send(ws, 10001, "data", pair.get(1));
            send(ws, 10004, "data", base + "/files/tts/chat_" + pair.get(1).get("id") + ".wav");
        }
    }

    /**
     * /websocket/translate: 201 {langCode} starts, each audio frame gets a 10201 text; 203 stops and sends the
     * session's whole recognised text (10201), then 10202, as the app reads them: it empties its box on Stop.
     */
    final class Translate extends Base {
        private String lang;
        private final StringBuilder recognised = new StringBuilder();

        @Override
        public void onMessage(WebSocket ws, String text) {
            JsonObject o = parse(text);
            Integer type = num(o, "type");
            if (type == null) {
                send(ws, 10203, "msg", "expected a JSON object with a type");
            } else if (type == 201) {
                String l = str(o, "langCode", "lang", "language");
                lang = l == null ? "auto" : l;
                recognised.setLength(0);
            } else if (type == 203) {
                lang = null;
                if (recognised.length() > 0) {
                    send(ws, 10201, "data", recognised.toString());
                }
                send(ws, 10202, "msg", "translation ended");
            }
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            if (lang == null) {
                send(ws, 10203, "msg", "send 201 with langCode before audio");
            } else {
                String piece = "[" + lang + "] " + bytes.size() + " bytes of speech";
                recognised.append(piece);
                send(ws, 10201, "data", piece);
            }
        }
    }

    /** /websocket/meeting: binds to a meeting, turns audio into transcript lines while started (103). */
    final class Meeting extends Base {
        private Api.Meeting meeting;
        private boolean recording;

        Meeting(Req req) {
            synchronized (api) {
                meeting = api.meetingById(req.integer("meetingId", req.integer("id", -1)));
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            JsonObject o = parse(text);
            Integer id = num(o, "meetingId", "id");
            if (id != null) {
                synchronized (api) {
                    meeting = api.meetingById(id);
                }
                if (meeting == null) {
                    send(ws, 10104, "msg", "no such meeting: " + id);
                    return;
                }
            }
            switch (Objects.requireNonNullElse(num(o, "type"), 0)) {
                case 103 -> {
                    recording = true;
                    setLive(true);
                }
                case 104 -> setLive(true);
                case 102 -> recording = false;
                case 105 -> {
                    recording = false;
                    setLive(false);
                    send(ws, 10102, "msg", "meeting closed");
                }
                default -> { }
            }
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            if (meeting == null) {
                send(ws, 10104, "msg", "send the meeting id before audio");
                return;
            }
            if (!recording) {
                return;
            }
            String line;
            synchronized (api) {
                line = "[" + meeting.langCode + "] segment " + (meeting.segments + 1) + ": " + bytes.size() + " bytes of speech.";
                api.transcribe(meeting, line, bytes.size());
            }
            send(ws, 10101, "data", line);
        }

        private void setLive(boolean live) {
            if (meeting != null) {
                synchronized (api) {
                    meeting.live = live;
                }
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            setLive(false);
            super.onClosing(ws, code, reason);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            setLive(false);
        }
    }
}
