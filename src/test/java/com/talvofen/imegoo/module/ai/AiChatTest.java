package com.talvofen.imegoo.module.ai;

import static com.talvofen.imegoo.ui.main.HomeTab.await;
import static com.talvofen.imegoo.ui.main.HomeTab.idle;
import static com.talvofen.imegoo.ui.main.HomeTab.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.databinding.ItemAiChatBinding;
import com.talvofen.imegoo.ui.main.HomeTab;
import com.talvofen.imegoo.ui.my.IntegralActivity;
import com.talvofen.kernel.bean.AiChatBean;

import java.util.List;
import websocket.ChatWebSocket;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** AI chat from the Home tab (logged in, watch bound) over the chat websocket of the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AiChatTest {

    private HomeTab tab;
    private AiChatActivity chat;
    private ServiceController<AiChatService> service;

    @Before
    public void setUp() {
        tab = new HomeTab().logIn().bindWatch().open();
        tap(tab.home.getBinding().textViewFirst);
        chat = HomeTab.follow(shadowOf(tab.main).getNextStartedActivity(), AiChatActivity.class);
        service = Robolectric.buildService(AiChatService.class).create();
        tab.deliver(service);
        // a question goes out only over an open chat socket
        await(() -> ReflectionHelpers.<ChatWebSocket>getField(service.get(), "chatSocket").isConnected());
    }

    @After
    public void tearDown() {
        service.destroy();
        tab.close();
    }

    private static AiChatAdapter rows(AiChatActivity screen) {
        ConcatAdapter shown = (ConcatAdapter) screen.getBinding().recyclerView.getAdapter();
        return (AiChatAdapter) shown.getAdapters().stream().filter(a -> a instanceof AiChatAdapter).findFirst().get();
    }

    private List<String> texts() {
        return rows(chat).getItems().stream().map(AiChatBean::getText).collect(Collectors.toList());
    }

    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        chat.getBinding().recordButton.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        idle();
    }

    @Test
    public void textAndHoldToTalkGetAnswers() throws InterruptedException {
        // text: the question and the stand-in's answer come back as chat results
        tap(chat.getBinding().imageButton2);
        chat.getBinding().editText.setText("Hello");
        tap(chat.getBinding().imageButton1);
        tab.deliver(service);
        await(() -> rows(chat).getItemCount() == 2);
        assertEquals(List.of("Hello", "You said: Hello"), texts());

        // hold to talk: the microphone's audio goes over the socket until release
        tap(chat.getBinding().imageButton2);
        touch(MotionEvent.ACTION_DOWN);
        tab.deliver(service);
        Thread.sleep(300);
        touch(MotionEvent.ACTION_UP);
        tab.deliver(service);
        await(() -> rows(chat).getItemCount() == 4);
        String answer = texts().get(3);
        assertTrue(answer, answer.matches("I heard [1-9]\\d* bytes of audio\\."));

        // the history pages come from /v1/ai/getChatHistories
        tap(tab.home.getBinding().textViewFirst);
        AiChatActivity again = HomeTab.follow(shadowOf(tab.main).getNextStartedActivity(), AiChatActivity.class);
        await(() -> rows(again).getItemCount() == 4);
        assertEquals(texts(), rows(again).getItems().stream().map(AiChatBean::getText).collect(Collectors.toList()));
    }

    /** Chat results are {"type":10001,"data":AiChatBean}: a streamed answer (id 0) is rewritten in place until its id arrives. */
    @Test
    public void streamedAnswerUpdatesItsRow() {
        service.get().onMessage("{\"type\":10001,\"data\":{\"id\":0,\"text\":\"Hi\",\"isUser\":false,\"completed\":false}}");
        idle();
        service.get().onMessage("{\"type\":10001,\"data\":{\"id\":0,\"text\":\"Hi there\",\"isUser\":false,\"completed\":false}}");
        idle();
        service.get().onMessage("{\"type\":10001,\"data\":{\"id\":9,\"text\":\"Hi there!\",\"isUser\":false,\"completed\":true}}");
        idle();
        assertEquals(List.of("Hi there!"), texts());
        service.get().onMessage("{\"type\":10001,\"data\":{\"id\":10,\"text\":\"Thanks\",\"isUser\":true,\"completed\":true}}");
        service.get().onMessage("{\"type\":10003,\"msg\":\"chat cancelled\"}");
        idle();
        assertEquals(List.of("Hi there!", "Thanks"), texts());
        assertFalse(rows(chat).getItem(0).isUser());

        // an answer's points tip links to the points page
        service.get().onMessage("{\"type\":10001,\"data\":{\"id\":11,\"text\":\"Out of points\",\"isUser\":false,"
                + "\"completed\":true,\"tips\":\"Earn points\",\"tipsOption\":1}}");
        idle();
        RecyclerView list = chat.getBinding().recyclerView;
        list.scrollToPosition(2);
        idle();
        ItemAiChatBinding row = ItemAiChatBinding.bind(list.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("Earn points", row.textB.getText().toString());
        tap(row.textB);
        assertEquals(IntegralActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }
}
