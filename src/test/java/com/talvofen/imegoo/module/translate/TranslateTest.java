package com.talvofen.imegoo.module.translate;

import static com.talvofen.imegoo.ui.main.HomeTab.await;
import static com.talvofen.imegoo.ui.main.HomeTab.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.databinding.ItemTranslateBinding;
import com.talvofen.imegoo.ui.main.HomeTab;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import audio.ChatCache;

import app.translate.TranslateItem;
import app.translate.VoiceController;

/** Translation from the Home tab: language pair, text translation and TTS, speech over the translate websocket. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    private HomeTab tab;

    @After
    public void tearDown() {
        tab.close();
    }

    @Test
    public void textSpeechAndTtsThroughTheStandIn() throws ReflectiveOperationException {
        tab = new HomeTab().open();
        tap(tab.home.getBinding().textViewThird);
        TranslateActivity screen = HomeTab.follow(shadowOf(tab.main).getNextStartedActivity(), TranslateActivity.class);
        await(() -> "English".contentEquals(screen.getBinding().textView2.getText()));
        assertEquals("中文", screen.getBinding().textView.getText().toString());

        // text: typed text is translated, then kept in the list
        screen.getBinding().editText.setText("你好");
        await(() -> "[zh→en] 你好".contentEquals(screen.getBinding().editText2.getText()));
        assertEquals(View.VISIBLE, screen.getBinding().button.getVisibility());
        tap(screen.getBinding().button);
        TranslateAdapter adapter = (TranslateAdapter) ((ConcatAdapter) screen.getBinding().recyclerView.getAdapter()).getAdapters().get(0);
        assertEquals(1, adapter.getItemCount());
        TranslateItem item = adapter.getItem(0);
        assertEquals("[zh→en] 你好", item.getTargetText());

        // TTS of the translation: its audio address is fetched and kept with the row
        RecyclerView rows = screen.getBinding().recyclerView;
        ItemTranslateBinding row = ItemTranslateBinding.bind(rows.findViewHolderForAdapterPosition(0).itemView);
        tap(row.playButton);
        await(() -> item.getTargetAudio().endsWith(".wav")); // the row starts with no audio ("")
        Field engineField = TranslateActivity.class.getDeclaredField("translateEngine");
        engineField.setAccessible(true);
        ChatCache engine = (ChatCache) engineField.get(screen);
        await(() -> engine.playing);
        // the source's audio, asked for while the translation still plays, is the one that plays next
        tap(row.backButton);
        await(() -> item.getSourceAudio().endsWith(".wav"));
        await(() -> engine.currentPath != null && engine.currentPath.endsWith(engine.buildFileName(item.getSourceAudio())));
        tap(row.moreButton);
        TranslatePreviewActivity preview = HomeTab.follow(shadowOf(screen).getNextStartedActivity(), TranslatePreviewActivity.class);
        assertEquals("[zh→en] 你好", preview.getBinding().textView.getText().toString());

        // speech: the microphone's audio goes over /websocket/translate and the recognised text shows as it comes
        Field field = TranslateActivity.class.getDeclaredField("voiceController");
        field.setAccessible(true);
        VoiceController voice = (VoiceController) field.get(screen);
        await(() -> voice.state == 1);
        tap(screen.getBinding().imageButton);
        assertEquals(View.VISIBLE, screen.getBinding().relativeLayout.getVisibility());
        await(() -> screen.getBinding().editText.getText().toString().startsWith("[zh] "));
        String heard = screen.getBinding().editText.getText().toString();
        tap(screen.getBinding().relativeLayout);
        assertEquals(View.GONE, screen.getBinding().relativeLayout.getVisibility());
        // Stop: the session's recognised text comes back and its translation is added as a row
        await(() -> adapter.getItemCount() == 2);
        assertTrue(adapter.getItem(1).getSourceText().startsWith(heard));
        assertEquals("[zh→en] " + adapter.getItem(1).getSourceText(), adapter.getItem(1).getTargetText());
    }
}
