package message;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Socket messages are JSON objects {"type": ..., ...} as the chat, translate and meeting sockets read them. */
public class MessageFactoryTest {

    private static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    @Test
    public void messagesCarryTheirTypeAndFields() {
        assertEquals(2, parse(MessageFactory.create(2)).get("type").getAsInt());

        JsonObject text = parse(MessageFactory.createText("hello"));
        assertEquals(3, text.get("type").getAsInt());
        assertEquals("hello", text.get("data").getAsString());

        Map<String, Object> params = new HashMap<>();
        params.put("langCode", "en");
        JsonObject start = parse(MessageFactory.createWithParams(201, params));
        assertEquals(201, start.get("type").getAsInt());
        assertEquals("en", start.get("langCode").getAsString());

        JsonObject meeting = parse(MessageFactory.ofMeeting(7, "tk"));
        assertEquals(101, meeting.get("type").getAsInt());
        assertEquals(7, meeting.get("meetingId").getAsInt());
        assertEquals("tk", meeting.get("token").getAsString());
    }
}
