package com.talvofen.imegoo.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video frame screen: its button opens the video picker, with or without the media permission. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void pickButtonOpensTheVideoPickerBeforeAnyPermissionWasAsked() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        SystemClock.sleep(1000); // past the fast-click guard
        activity.getBinding().pickButton.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("video/*", pick.getType());
    }
}
