package com.talvofen.imegoo.module.meeting;

import static com.talvofen.imegoo.ui.main.HomeTab.await;
import static com.talvofen.imegoo.ui.main.HomeTab.idle;
import static com.talvofen.imegoo.ui.main.HomeTab.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.main.HomeTab;
import com.talvofen.imegoo.view.SelectorDialog;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Meeting minutes from the Home tab: a language, a live transcript over /websocket/meeting, then the detail. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    private HomeTab tab;

    @After
    public void tearDown() {
        tab.close();
    }

    @Test
    public void recordTranscribeStopAndReadTheMinutes() {
        tab = new HomeTab().logIn().open();
        tap(tab.home.getBinding().textViewSecond);
        MeetingAddActivity add = HomeTab.follow(shadowOf(tab.main).getNextStartedActivity(), MeetingAddActivity.class);
        await(() -> "English".contentEquals(add.getBinding().textView1.getText())); // the device language among /v1/meeting/getLangList

        tap(add.getBinding().materialButton);
        await(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent recordIntent = shadowOf(add).getNextStartedActivity();
        int id = recordIntent.getIntExtra("id", 0);
        assertTrue(id > 0);
        MeetingRecordActivity record = HomeTab.follow(recordIntent, MeetingRecordActivity.class);

        // the microphone's audio becomes transcript lines
        await(() -> record.getBinding().firstTextView.getText().toString().contains("segment 1"));

        tap(record.getBinding().thirdButton);
        Intent detailIntent = shadowOf(record).getNextStartedActivity();
        assertTrue(detailIntent.getBooleanExtra("fromRecord", false));
        MeetingDetailActivity detail = HomeTab.follow(detailIntent, MeetingDetailActivity.class);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
            return detail.getBinding().viewPager.getAdapter() != null;
        });
        idle();
        MeetingDetailPagerAdapter pages = (MeetingDetailPagerAdapter) detail.getBinding().viewPager.getAdapter();
        View summary = pages.getItem(0).requireView();
        TextView title = summary.findViewById(R.id.tv_title);
        assertEquals("Meeting " + id, title.getText().toString());
        assertTrue(((TextView) summary.findViewById(R.id.tv_content)).getText().toString().startsWith("Summary: "));
        assertTrue(((TextView) pages.getItem(1).requireView().findViewById(R.id.tv_content)).getText().toString().contains("segment 1"));

        // the recording plays from the stand-in
        tap(summary.findViewById(R.id.image_next));
        SeekBar progress = summary.findViewById(R.id.seek_bar);
        await(() -> progress.getMax() == 10_000);

        // rename
        tap(title);
        SelectorDialog input = (SelectorDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.contentView).setText("Weekly sync");
        tap(input.binding.confirmButton);
        await(() -> "Weekly sync".contentEquals(title.getText()));
    }

    @Test
    public void historyListsTheMeetingsAndOpensOne() {
        tab = new HomeTab().logIn().open();
        tap(tab.home.getBinding().textViewSecond);
        MeetingAddActivity add = HomeTab.follow(shadowOf(tab.main).getNextStartedActivity(), MeetingAddActivity.class);
        await(() -> add.getBinding().textView1.getText().length() > 0);
        tap(add.getBinding().materialButton);
        await(() -> shadowOf(add).peekNextStartedActivity() != null);
        int id = shadowOf(add).getNextStartedActivity().getIntExtra("id", 0);

        add.getBinding().titleView.binding.addImage.performClick();
        idle();
        MeetingHistoryActivity history = HomeTab.follow(shadowOf(add).getNextStartedActivity(), MeetingHistoryActivity.class);
        await(() -> history.getBinding().recyclerView.getAdapter().getItemCount() == 1);
        history.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(MeetingDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getIntExtra("id", 0));
    }
}
