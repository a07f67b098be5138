package app.meeting;

import android.content.Context;

import audio.AudioRecorder;

import audio.RecordListener;

import util.Logger;

import websocket.ChatSocketListener;

import websocket.ChatWebSocket;

import okio.ByteString;

import message.MessageFactory;

import toast.ToastManager;

import com.talvofen.imegoo.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会议直播客户端
 */
public class MeetingClient {

    //上下文
    public final Context context;
    //会议 id
    public final int meetingId;
    //用户 token
    public final String token;
    //会议直播的 WebSocket
    public final ChatWebSocket socket;
    //WebSocket 的回调
    public ChatSocketListener socketListener;
    //相关回调监听器
    public final MeetingListener listener;
    public final AudioRecorder heartbeat;

    //当前状态
    public int state;


    public static final int Standby = 0;

    public static final int Sending = 1;

    public static final int Blocking = 2;

    public static final int Connecting = 3;

    public MeetingClient(Context context, int meetingId, String token, MeetingListener listener,String path) {
        state = Standby;
        this.context = context;
        this.meetingId = meetingId;
        this.token = token;
        this.listener = listener;
        socketListener = new ChatSocketListener() {

            @Override
            public void onOpen() {
                listener.onStart();
                socket.send(MessageFactory.ofMeeting(
                        meetingId,
                        MeetingClient.this.token));
                if (state == Standby) {
                    state = Sending;
                    listener.onStateChanged(state);
                }
            }

            @Override
            public void onBytes(ByteString bytes) {

            }

            @Override
            public void onClosed() {
                state = Connecting;
                onConnected();
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onMessage(String message) {
                Logger.log("onMessage:" + message);
                parseMessage(message);
            }

        };
        socket = new ChatWebSocket(context, "/websocket/meeting", socketListener);

        heartbeat = new AudioRecorder(context, connectionListener, -1L,path);
    }

    public RecordListener connectionListener=new RecordListener() {

        @Override
        public void onAudioData(ByteString data) {
            socket.sendBytes(data);
        }

        @Override
        public void onError(int status) {

        }

        @Override
        public void onVolumeChanged(int volume) {

        }
    };

    /**
     * 连接服务器
     */
    public void connect() {
        socket.connect();
    }
    public int getStatus(){
        return state;
    }

    /**
     * 发送 104 消息
     */
    public void sendJoin() {
        socket.send(MessageFactory.create(104));
    }

    /**
     * 手动断开连接
     */
    public void disconnect() {
        socket.disconnect();
        heartbeat.finish();
    }

    /**
     * 发送 105 消息
     */
    public void sendLeave() {
        socket.send(MessageFactory.create(105));
    }

    /**
     * 停止录音,发送 102 消息并进入 Blocking 状态
     */
    public void onConnected() {
        heartbeat.stopRecording();


        socket.send(MessageFactory.create(102));
        state = Blocking;
        listener.onStateChanged(state);
    }

    public void requestStart() {
        if (socket.isConnected()) {
            socket.send(MessageFactory.create(103));
            state = Sending;
            listener.onStateChanged(state);
            heartbeat.startRecording();
        } else {
            ToastManager.getInstance().show(context.getString(R.string.please_check_network));
        }
    }

    public final void parseMessage(String message) {
        try {
            JSONObject object = new JSONObject(message);
            int code = object.getInt("type");
            switch (code) {
                case 10101:
                    String data = object.getString("data");
                    listener.onMessage(data);
                    break;
                case 10102:
                    listener.onClose();
                    break;
                case 10104:
                    listener.onError();
                    break;
                case 10105:
                    listener.onRetry();
                    break;
            }
        } catch (JSONException jsonException) {
            throw new RuntimeException(jsonException);
        }
    }

    public void closeSocket() {
        heartbeat.closeOutput();
    }
}
