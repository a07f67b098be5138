package com.talvofen.imegoo.module.audio;

import static com.talvofen.imegoo.ui.main.HomeTab.await;
import static com.talvofen.imegoo.ui.main.HomeTab.idle;
import static com.talvofen.imegoo.ui.main.HomeTab.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.ui.device.DeviceLinkTest;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.main.HomeTab;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.io.SpStore;

/** The audio list and player and the breathing training, opened from the Home tab's shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class AudioScreensTest {

    private HomeTab tab;

    @Before
    public void setUp() {
        tab = new HomeTab().open();
    }

    @After
    public void tearDown() {
        tab.close();
    }

    /** Opens the audio list of a shortcut type and taps its first row once the server's page is shown. */
    private Intent openFirstAudio(int type) {
        AudioListActivity list = HomeTab.follow(tab.tapShortcut(type), AudioListActivity.class);
        RecyclerView rows = list.getBinding().recyclerView;
        await(() -> rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null);
        DeviceLinkTest.clickable();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        return shadowOf(list).getNextStartedActivity();
    }

    /** Plays the stand-in's file once (loop model "play once"): progress every second, then the end when its length is up. */
    @Test
    public void whiteNoisePlaysTheServedFileWithProgressNotificationAndEnd() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2_000, 0));
        PlayerActivity player = HomeTab.follow(openFirstAudio(1), PlayerActivity.class);
        await(() -> "Rain".contentEquals(player.getBinding().artistText.getText()));

        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class).create();
        tab.deliver(service);
        NotificationManager notifications = (NotificationManager) tab.app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(1002);
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(tab.app.getString(R.string.title_activity_audio), shadowOf(shown).getContentTitle().toString());

        // the file is downloaded from the stand-in, then played (its two seconds shown); the service reports the
        // position every second
        await(() -> "00:02".contentEquals(player.getBinding().titleText.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS);
        await(() -> player.getBinding().progressBar.getProgress() == 75);
        // after the file's two seconds the timer ends the playback
        await(() -> player.getBinding().progressBar.getProgress() == 0);
        assertEquals("00:00", player.getBinding().totalTimeText.getText().toString());
    }

    @Test
    public void breathingTrainingCountsRoundsAndMinutes() {
        BreatheSetPlayTimeActivity setup = HomeTab.follow(openFirstAudio(2), BreatheSetPlayTimeActivity.class);
        await(() -> setup.fileUrl != null);
        tap(setup.getBinding().button);
        PlayBreatheActivity breathe = HomeTab.follow(shadowOf(setup).getNextStartedActivity(), PlayBreatheActivity.class);
        assertTrue(breathe.fileUrl.endsWith("/files/audio/audio_3.wav"));

        shadowOf(Looper.getMainLooper()).idleFor(3500, TimeUnit.MILLISECONDS);
        assertEquals(breathe.getString(2131886415), breathe.getBinding().textThree.getText().toString()); // inhale prompt
        assertArrayEquals(new long[]{0, 100, 100, 100, 100}, shadowOf(breathe.vibrator).getPattern());

        // the controller's minute is up
        breathe.breathController.listener.complete();
        idle();
        SpStore store = SpStore.getInstance("imegoo_data");
        assertEquals(1, (int) store.get("play_breathe_total_number", 0));
        assertEquals(1, (int) store.get("play_breathe_total_duration", 0));
        assertEquals("1", breathe.getBinding().textSix.getText().toString());
    }
}
