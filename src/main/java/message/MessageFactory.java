package message;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * description ：长连接消息 {"type": 类型, ...}
 * AI 对话：3 文本提问，1 开始录音，2 录音结束，4 取消录音；翻译：201 开始（langCode），203 结束；
 * 会议：101 绑定会议（meetingId、token），102 暂停，103 开始/继续，104 加入，105 离开
 */
public abstract class MessageFactory {

    public static final int TYPE_CHAT_TEXT = 3;
    public static final int TYPE_MEETING_BIND = 101;

    public static String create(int type) {
        return createWithParams(type, new HashMap<>());
    }

    public static String createWithParams(int type, Map params) {
        Map<String, Object> message = new HashMap<>(params);
        message.put("type", type);
        return new Gson().toJson(message);
    }

    public static String createText(String text) {
        Map<String, Object> params = new HashMap<>();
        params.put("data", text);
        return createWithParams(TYPE_CHAT_TEXT, params);
    }

    public static String ofMeeting(int meetingId, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("meetingId", meetingId);
        params.put("token", token);
        return createWithParams(TYPE_MEETING_BIND, params);
    }
}
