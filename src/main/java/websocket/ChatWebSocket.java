package websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.request.HttpConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import util.Logger;

/**
 * description ：与服务器的 WebSocket 长连接（AI 对话、翻译、会议共用一个 OkHttp 客户端）
 * 地址为接口地址换成 ws(s) 协议再加上路径，已登录时带上 token 参数
 */
public class ChatWebSocket {

    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();

    public final Context context;
    public final String path;
    public final ChatSocketListener listener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public WebSocket webSocket;
    public volatile boolean connected = false;

    public ChatWebSocket(Context context, String path, ChatSocketListener listener) {
        this.context = context;
        this.path = path;
        this.listener = listener;
    }

    public static String buildUrl(String baseUrl, String path, String token) {
        String url = baseUrl.replaceFirst("^http", "ws");
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        url = url + path;
        if (!TextUtils.isEmpty(token)) {
            url = url + (url.contains("?") ? "&" : "?") + "token=" + token;
        }
        return url;
    }

    public void connect() {
        if (webSocket != null) {
            return;
        }
        String url = buildUrl(HttpConfig.getInstance().getBaseUrl(), path, KernelSpUtils.getToken());
        Logger.info("连接：" + buildUrl(HttpConfig.getInstance().getBaseUrl(), path, null));
        webSocket = CLIENT.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                connected = true;
                mainHandler.post(listener::onOpen);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                mainHandler.post(() -> listener.onMessage(text));
            }

            @Override
            public void onMessage(WebSocket ws, ByteString bytes) {
                mainHandler.post(() -> listener.onBytes(bytes));
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                onDisconnected(ws);
                mainHandler.post(listener::onClosed);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                Logger.warn("连接失败：" + t.getMessage());
                onDisconnected(ws);
                mainHandler.post(listener::onFailure);
            }
        });
    }

    public final synchronized void onDisconnected(WebSocket ws) {
        if (webSocket == ws) {
            webSocket = null;
            connected = false;
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * 断开后重新连接
     */
    public void reset() {
        if (webSocket == null) {
            connect();
        }
    }

    public void send(String text) {
        WebSocket ws = webSocket;
        if (!connected || ws == null || !ws.send(text)) {
            mainHandler.post(listener::onFailure);
        }
    }

    // 录音数据，未连接时丢弃
    public void sendBytes(ByteString bytes) {
        WebSocket ws = webSocket;
        if (connected && ws != null) {
            ws.send(bytes);
        }
    }

    public void disconnect() {
        WebSocket ws = webSocket;
        webSocket = null;
        connected = false;
        if (ws != null) {
            ws.close(1000, null);
        }
    }
}
