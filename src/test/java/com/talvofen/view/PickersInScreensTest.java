package com.talvofen.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.io.SpStore;

import com.talvofen.imegoo.module.audio.BreatheSetPlayTimeActivity;
import com.talvofen.imegoo.ui.device.MenstrualSettingActivity;
import com.talvofen.imegoo.ui.user.UserInfoActivity;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.net.bean.UserBean;
import com.talvofen.pickerview.view.TimePickerView;
import com.talvofen.view.looview.LoopView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pickers as the screens use them: what the user turns a wheel or a ruler to is what the screen takes. */
@RunWith(RobolectricTestRunner.class)
public class PickersInScreensTest {

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger drag over the view, from y0 to y1, then released; dt is the time between moves. */
    static void drag(View v, float y0, float y1, int steps, long dt) {
        long down = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= steps; i++) {
            idle(dt);
            v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x,
                    y0 + (y1 - y0) * i / steps, 0));
        }
        idle(dt);
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y1, 0));
        idle(5000);
    }

    /** Turns the wheel by whole items (positive: later items), slowly, so that it settles where it is let go. */
    static void turn(LoopView wheel, int items) {
        float mid = wheel.getHeight() / 2f;
        drag(wheel, mid + items * wheel.itemHeight / 2f, mid - items * wheel.itemHeight / 2f, 20, 50);
    }

    @Test
    public void lastPeriodDateStopsAtToday() {
        MenstrualSettingActivity activity = Robolectric.buildActivity(MenstrualSettingActivity.class).setup().get();
        idle(1000);
        activity.binding.tvStartDate.performClick();
        idle(100);
        TimePickerView picker = activity.datePicker;
        assertTrue(picker.isShowing());
        for (int i = 0; i < 3; i++) {
            turn(picker.wheels[i], 40);
        }
        ViewGroup titleBar = (ViewGroup) ((ViewGroup) picker.rootView.getChildAt(0)).getChildAt(0);
        titleBar.getChildAt(2).performClick();

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        assertEquals(today, activity.binding.tvStartDate.getText().toString());
        assertEquals(Integer.parseInt(today.substring(0, 4)) - 2000, activity.reminderBean.getYear());
        assertFalse(picker.isShowing());
    }

    @Test
    public void profileHeightIsWhereTheRulerIsLetGo() {
        UserBean user = new UserBean();
        user.setMetricSystem(true);
        user.setBirthday("2000-01-01");
        user.setHeight(170);
        user.setWeight(70);
        KernelSpUtils.saveUserBean(user);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        idle(1000);
        assertEquals("170", activity.getBinding().tvHeight.getText().toString());
        activity.getBinding().llHeight.performClick();
        idle(100);
        DecimalRulerView ruler = activity.getDialogView().findViewById(2131297278);
        // Robolectric draws nothing by itself: draw a frame after each step, as the screen would.
        Canvas canvas = new Canvas(Bitmap.createBitmap(ruler.getWidth(), ruler.getHeight(), Bitmap.Config.ARGB_8888));
        ruler.draw(canvas);
        float unit = ruler.scaleGap * ruler.scaleCount;
        long down = SystemClock.uptimeMillis();
        float x = ruler.getWidth() / 2f;
        ruler.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 20; i++) {
            idle(50);
            ruler.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x - 5 * unit * i / 20, 10, 0));
            ruler.draw(canvas);
        }
        idle(300);
        ruler.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                x - 5 * unit, 10, 0));
        for (int i = 0; i < 30; i++) {
            ruler.draw(canvas);
            idle(20);
        }
        activity.getSelectorDialog().binding.confirmButton.performClick();

        assertEquals("175", activity.getBinding().tvHeight.getText().toString());
        assertEquals(175, activity.getUserBean().getHeight());
    }

    /** Colours, strokes, text sizes and the height set on a built ruler are the ones it draws with. */
    @Test
    public void rulerDrawsWithWhatIsSetAfterItIsBuilt() {
        DecimalRulerView ruler = new DecimalRulerView(RuntimeEnvironment.getApplication());
        ruler.setBackgroundColor(0xFF112233);
        ruler.setSmallScaleColor(0xFF223344);
        ruler.setMidScaleColor(0xFF334455);
        ruler.setLargeScaleColor(0xFF445566);
        ruler.setScaleNumColor(0xFF556677);
        ruler.setResultNumColor(0xFF667788);
        ruler.setUnitColor(0xFF778899);
        ruler.setSmallScaleStroke(3);
        ruler.setMidScaleStroke(4);
        ruler.setLargeScaleStroke(5);
        ruler.setResultNumTextSize(40);
        ruler.setScaleNumTextSize(30);
        ruler.setUnitTextSize(20);
        assertEquals(0xFF112233, ruler.bgPaint.getColor());
        assertEquals(0xFF223344, ruler.smallScalePaint.getColor());
        assertEquals(0xFF334455, ruler.midScalePaint.getColor());
        assertEquals(0xFF445566, ruler.largeScalePaint.getColor());
        assertEquals(0xFF556677, ruler.scaleNumPaint.getColor());
        assertEquals(0xFF667788, ruler.resultNumPaint.getColor());
        assertEquals(0xFF778899, ruler.unitPaint.getColor());
        assertEquals(3f, ruler.smallScalePaint.getStrokeWidth(), 0);
        assertEquals(4f, ruler.midScalePaint.getStrokeWidth(), 0);
        assertEquals(5f, ruler.largeScalePaint.getStrokeWidth(), 0);
        assertEquals(40f, ruler.resultNumPaint.getTextSize(), 0);
        assertEquals(30f, ruler.scaleNumPaint.getTextSize(), 0);
        assertEquals(20f, ruler.unitPaint.getTextSize(), 0);

        // a new ruler height gives new tick lengths and a new measured height
        int width = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ruler.measure(width, height);
        ruler.layout(0, 0, 400, ruler.getMeasuredHeight());
        int measured = ruler.getMeasuredHeight();
        ruler.setRulerHeight(ruler.rulerHeight + 40);
        assertEquals(ruler.rulerHeight / 2, ruler.largeScaleLength);
        ruler.measure(width, height);
        assertEquals(measured + 40, ruler.getMeasuredHeight());
    }

    @Test
    public void breathingRoundsAreSavedWhenTheWheelStops() {
        BreatheSetPlayTimeActivity activity = Robolectric.buildActivity(BreatheSetPlayTimeActivity.class).setup().get();
        idle(1000);
        LoopView wheel = activity.getBinding().loopView;
        assertEquals(0, wheel.getSelectedItem());
        turn(wheel, 2);

        assertEquals(3, (int) SpStore.getInstance("imegoo_data").get("play_breathe_rules", 0));
    }
}

