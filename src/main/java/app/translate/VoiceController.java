/*
 * Pairs an AudioRecorder with a ChatWebSocket: chunks the recorder delivers to heartbeatListener
 * go out as binary frames, and text frames reaching socketCallback are parsed by handleMessage
 * into SpeechListener calls. The state field is shared by the socket callbacks and setLanguage.
 * connect opens the socket, setLanguage starts recording, close stops recording but keeps the
 * socket, and disconnect releases both.
 */
package app.translate;

import android.content.Context;

import audio.AudioRecorder;
import audio.RecordListener;

import websocket.ChatSocketListener;
import websocket.ChatWebSocket;

import java.util.HashMap;
import java.util.Map;

import okio.ByteString;

import util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import message.MessageFactory;

/**
 * 语音翻译通道：连接 `/websocket/translate`，
 * 把录音数据转发给服务器，同时维护连接状态，
 * 对外回调 translation / disconnected / error 事件。
 */
public class VoiceController {

    public final Context context;
    public final SpeechListener listener;

    public final AudioRecorder timer;
    public final ChatWebSocket socket;

    // Connection state
    // 0: waiting for connection
    // 1: connected or started
    public int state = 0;

    public ChatSocketListener socketCallback = new ChatSocketListener() {

        @Override
        public void onMessage(String message) {
            Logger.log("onMessage:" + message);
            handleMessage(message);
        }

        @Override
        public void onOpen() {
            // Notifies only while state is 0; onClosed and onFailure reset it, and a setLanguage
            // call made before the open suppresses onConnected.
            if (state == 0) {
                state = 1;
                listener.onConnected();
            }
        }

        @Override public void onBytes(ByteString bytes) { }
        // Closing or failing both stop recording; only failure also reports onError.
        @Override public void onClosed() { state = 0; timer.stopRecording(); }
        @Override public void onFailure() { state = 0; timer.stopRecording(); listener.onError(); }
    };

    public RecordListener heartbeatListener = new RecordListener() {
        @Override public void onVolumeChanged(int volume) { }
        @Override
        public void onAudioData(ByteString data) {
            // Each recorded chunk is sent unchanged as a binary frame.
            socket.sendBytes(data);
        }
        @Override
        public void onError(int code) { }
    };

    /**
     * @param context  context
     * @param listener translation callback
     */
    public VoiceController(Context context,
                           SpeechListener listener) {
        this.context = context;
        this.listener = listener;
        // socketCallback and heartbeatListener are field initializers that run before this
        // constructor body, so both are already set when passed here.
        this.socket = new ChatWebSocket(context, "/websocket/translate", socketCallback);
        this.timer = new AudioRecorder(context, heartbeatListener,
                                       -1L,
                                       null);
    }

    public void connect() {
        socket.connect();
    }

    /** 停止录音并向服务器发送 203 消息。 */
    public void close() {
        // Recording stops before message 203 is sent; state is not changed here.
        timer.stopRecording();
        socket.send(MessageFactory.create(203));
    }

    /** 断开长连接并结束录音器。 */
    public void disconnect() {
        socket.disconnect();
        timer.finish();
    }

    /** 发送翻译语言设置，然后开始录音。 */
    public void setLanguage(String lang) {
        // Message 201 carries {langCode: lang}; state becomes 1 before recording starts.
        Map paramMaps = new HashMap();
        paramMaps.put("langCode", lang);
        socket.send(MessageFactory.createWithParams(201, paramMaps));
        state = 1;
        timer.startRecording();
    }

    /** 处理服务器推送的翻译结果、断开、报错事件。 */
    public final void handleMessage(String message) {
        try {
            JSONObject jSONObject = new JSONObject(message);
            // Dispatch on the numeric type: 10201 passes the data string to onTranslation, 10202
            // and 10203 stop recording and then report disconnect or error, and other types are
            // ignored. For example, {"type":10201,"data":"hi"} yields onTranslation("hi").
            switch (jSONObject.getInt("type")) {
                default:
                    break;
                case 10202:
                    timer.stopRecording();
                    listener.onDisconnected();
                    break;
                case 10203:
                    timer.stopRecording();
                    listener.onError();
                    break;
                case 10201:
                    String data = jSONObject.getString("data");
                    listener.onTranslation(data);
                    break;
            }
        } catch (JSONException e) {
            // Non-JSON text, or a missing type or data field, is rethrown unchecked out of
            // socketCallback.onMessage.
            throw new RuntimeException(e);
        }
    }
}
