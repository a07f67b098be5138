package com.talvofen.imegoo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import stub.server.StubServer;

/**
 * The way in from the launcher on a phone of 360 by 740 dp, by touch only: consent, login (skip), the profile, the four
 * tabs, the screens their entries and lists open and the prompt a guest gets. On each screen every control is larger
 * than 0 px, lies on the screen (or in a list or scroll view) and takes a touch at its centre; every text shown is
 * larger than 0 px.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkFromStartTest {

    private StubServer server;
    /** Every fault seen on the way, reported together at the end. */
    private static final List<String> faults = new ArrayList<>();

    @Before
    public void setUp() {
        faults.clear();
        server = LaunchActivityTest.freshInstall();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void everyControlOnTheWayInIsOnTheScreenAndTakesATouch() throws InterruptedException {
        LaunchPermissionsActivity consent = open(LaunchActivityTest.launch(), LaunchPermissionsActivity.class);
        Activity login = touchOpens(consent, consent.getBinding().agreeButton, com.talvofen.imegoo.ui.user.login.LoginActivity.class);
        Activity info = touchOpens(login, login.findViewById(R.id.button1), com.talvofen.imegoo.ui.user.UserInfoActivity.class);
        MainActivity main = touchOpens(info, info.findViewById(R.id.app_compat_button_3), MainActivity.class);

        touch(main, main.getBinding().radioButton3);
        assertUsable(main, "Home tab");
        touchOpens(main, main.findViewById(R.id.text_view7_3), com.talvofen.imegoo.module.translate.TranslateActivity.class);
        RecyclerView shortcuts = main.homeFragment.getBinding().recyclerView;
        touchOpens(main, shortcuts.getChildAt(0).findViewById(R.id.container), com.talvofen.imegoo.module.audio.AudioListActivity.class);
        touch(main, main.findViewById(R.id.text_view5_3)); // a meeting asks a guest to log in first
        Dialog prompt = ShadowDialog.getLatestDialog();
        check(prompt.getWindow().getDecorView(), prompt.getWindow().getDecorView(), "login prompt");
        touch(prompt.getWindow().getDecorView(), prompt.findViewById(R.id.bottom_dialog_cancel_btn));
        assertFalse(prompt.isShowing());

        touch(main, main.getBinding().radioButton2);
        assertUsable(main, "Device tab");
        touchOpens(main, main.findViewById(R.id.second_layout), com.talvofen.imegoo.ui.device.ScanDeviceActivity.class);

        touch(main, main.getBinding().radioButton1);
        assertUsable(main, "Dials tab");

        touch(main, main.getBinding().radioButton4);
        assertUsable(main, "Me tab");
        touchOpens(main, main.findViewById(R.id.constraint_layout3), com.talvofen.imegoo.ui.my.FeedbackActivity.class);
        touchOpens(main, main.findViewById(R.id.constraint_layout4), com.talvofen.imegoo.ui.user.PermissionActivity.class);
        touchOpens(main, main.findViewById(R.id.constraint_layout), com.talvofen.imegoo.ui.user.ApplyBackgroundProtectionActivity.class);
        touchOpens(main, main.findViewById(R.id.unit_text_2), com.talvofen.imegoo.ui.user.SetUnitActivity.class);
        touchOpens(main, main.findViewById(R.id.linear_layout_6), com.talvofen.imegoo.ui.my.AboutActivity.class);
        touchOpens(main, main.findViewById(R.id.summary_layout), com.talvofen.imegoo.ui.tool.WebViewActivity.class);
        assertEquals("", String.join("\n", faults));
    }

    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertUsable(activity, screen.getSimpleName());
        return activity;
    }

    private static <T extends Activity> T touchOpens(Activity from, View control, Class<T> screen) throws InterruptedException {
        touch(from, control);
        Intent next = LaunchActivityTest.nextStarted();
        assertNotNull("nothing was started", next);
        return open(next, screen);
    }

    private static void touch(Activity activity, View control) {
        touch(activity.getWindow().getDecorView(), control);
    }

    /** A finger put down and lifted at the centre of the control's visible part, after the app's double-tap guard. */
    private static void touch(View window, View control) {
        assertNotNull(control);
        Rect seen = new Rect();
        assertTrue(name(control) + " can't be seen", control.getGlobalVisibleRect(seen) && !seen.isEmpty());
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, seen.exactCenterX(), seen.exactCenterY(), 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    private static void assertUsable(Activity activity, String screen) {
        View root = activity.getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
        check(root, root, screen);
    }

    private static void check(View root, View view, String screen) {
        if (!view.isShown()) {
            return;
        }
        boolean control = view.isClickable() && view.isEnabled();
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control || text) {
            String where = screen + ": " + name(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(where + " is 0 px (" + view.getWidth() + "x" + view.getHeight() + ")");
            }
            Rect seen = new Rect();
            boolean visible = view.getGlobalVisibleRect(seen);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            if (!inScrollingView(view)) {
                if (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth() || at[1] + view.getHeight() > root.getHeight()) {
                    faults.add(where + " is off the screen at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
                }
            }
            if (control && visible && !seen.isEmpty()) {
                View taker = taker(root, seen.centerX(), seen.centerY());
                if (!within(taker, view)) {
                    faults.add(where + " is not reached by a touch: " + (taker == null ? "nothing" : name(taker)) + " takes it");
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(root, ((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }

    /** The view a touch at x,y reaches: the last-drawn clickable view there, deepest first, as the view tree hands it on. */
    private static View taker(View view, int x, int y) {
        if (!view.isShown()) {
            return null;
        }
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen) || !seen.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View taker = taker(group.getChildAt(i), x, y);
                if (taker != null) {
                    return taker;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean within(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static boolean inScrollingView(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = "";
        try {
            id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (Resources.NotFoundException e) {
            id = Integer.toHexString(view.getId());
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id) + text;
    }
}
