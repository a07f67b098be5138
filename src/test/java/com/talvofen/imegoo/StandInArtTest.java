package com.talvofen.imegoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.talvofen.imegoo.databinding.ActivityHeartRateBinding;
import com.talvofen.imegoo.databinding.ActivityStepBinding;
import com.talvofen.imegoo.module.health.HeartRateActivity;
import com.talvofen.imegoo.module.health.StepActivity;
import com.talvofen.imegoo.ui.device.contact.ContactActivity;
import com.talvofen.imegoo.ui.tool.QrActivity;
import com.talvofen.imegoo.ui.user.login.LoginActivity;
import com.talvofen.view.databinding.LayoutTitleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The art that stands in for the missing originals shows: each image has a size and a colour, and none covers a text. */
@RunWith(RobolectricTestRunner.class)
public class StandInArtTest {

    static void assertShows(Drawable image) {
        assertTrue(image.getIntrinsicWidth() > 0 && image.getIntrinsicHeight() > 0);
        assertFalse(image instanceof ColorDrawable && ((ColorDrawable) image).getAlpha() == 0);
    }

    /** The fill colour of a shape, or of the shape a selector shows for the given state. */
    static int color(Drawable image, int... state) {
        image.setState(state);
        return ((GradientDrawable) image.getCurrent()).getColor().getDefaultColor();
    }

    static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void titleBarShowsBackAndAddBesideItsTitle() {
        ContactActivity screen = Robolectric.buildActivity(ContactActivity.class).setup().get();
        LayoutTitleBinding title = screen.getBinding().titleView.binding;
        assertShows(title.backImage.getDrawable());
        assertShows(title.addImage.getDrawable());
        Rect name = bounds(title.nameText);
        assertFalse(Rect.intersects(name, bounds(title.backImage)));
        assertFalse(Rect.intersects(name, bounds(title.addImage)));
    }

    @Test
    public void loginButtonsShowTheirImageAndThePasswordToggleChangesIt() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertShows(screen.getBinding().imageButton2.getDrawable());
        Drawable hidden = screen.getBinding().imageButton3.getDrawable();
        assertShows(hidden);
        screen.getBinding().imageButton3.performClick();
        assertNotEquals(color(hidden), color(screen.getBinding().imageButton3.getDrawable()));
    }

    @Test
    public void qrScanLineIsAsWideAsItsFrame() {
        QrActivity screen = Robolectric.buildActivity(QrActivity.class).setup().get();
        assertEquals(300, screen.getBinding().qrScanView.bitmap.getWidth());
    }

    @Test
    public void healthChartsHaveTheThumbThatMarksTheSelectedBar() {
        ActivityHeartRateBinding heart = Robolectric.buildActivity(HeartRateActivity.class).setup().get().getBinding();
        assertNotNull(heart.dayChart.bitmap);
        assertNotNull(heart.rangeChart.icon);
        ActivityStepBinding step = Robolectric.buildActivity(StepActivity.class).setup().get().getBinding();
        assertNotNull(step.dayTimeBarChart.bitmap);
        assertNotNull(step.rangeBarChart.icon);
    }

    @Test
    public void saveButtonLooksDifferentWhenPressedOrDisabled() {
        Drawable save = RuntimeEnvironment.getApplication().getDrawable(R.drawable.selector_main_button);
        int normal = color(save, android.R.attr.state_enabled);
        assertNotEquals(normal, color(save, android.R.attr.state_enabled, android.R.attr.state_pressed));
        assertNotEquals(normal, color(save));
    }
}
