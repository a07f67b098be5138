package com.talvofen.pickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import picker.TimePickerViewBuilder;

/**
 * Date/time picker shown over the screen: a title bar (cancel, title, submit) above one wheel per field chosen by
 * the builder's type (year, month, day, hour, minute, second), kept within the range date. Submit hands the chosen
 * Date to the listener and closes the picker.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};

    public final TimePickerViewBuilder options;
    public final FrameLayout rootView;
    public final WheelView[] wheels = new WheelView[6];
    /** The value of each field; the month is 0-based as in Calendar. */
    public final int[] values = new int[6];
    public final int[] minimums = new int[6];
    public final Calendar start, end;

    public TimePickerView(TimePickerViewBuilder options) {
        this.options = options;
        Context context = options.context;
        start = options.startDate != null ? options.startDate : dateOf(1900, 0, 1);
        end = options.endDate != null ? options.endDate : dateOf(2100, 11, 31);
        Calendar selected = options.date != null ? options.date : Calendar.getInstance();
        long time = Math.max(start.getTimeInMillis(), Math.min(selected.getTimeInMillis(), end.getTimeInMillis()));
        Calendar clamped = Calendar.getInstance();
        clamped.setTimeInMillis(time);
        for (int i = 0; i < 6; i++) {
            values[i] = clamped.get(FIELDS[i]);
        }

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (options.outSideCancelable) {
                dismiss();
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(options.bgColor);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(options.titleBgColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(context, options.cancelText, options.cancelColor, 17);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(context, options.titleText, options.titleColor, options.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, options.submitText, options.submitColor, 17);
        submit.setOnClickListener(v -> {
            if (options.listener != null) {
                options.listener.onTimeSelect(getTime(), v);
            }
            dismiss();
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        content.addView(titleBar);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        content.addView(row);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, context.getResources().getDisplayMetrics());
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) {
                continue;
            }
            WheelView wheel = new WheelView(context);
            wheel.textSize = options.contentTextSize * sp;
            wheel.outerTextSize = options.contentTextSize * sp;
            wheel.lineSpace = options.lineSpacingMultiplier;
            wheel.centerTextColor = options.textColorCenter;
            wheel.loop = options.cyclic;
            wheel.applyStyle();
            wheel.setDividerColor(options.dividerColor);
            wheel.setDividerType(options.dividerType);
            wheel.setListener(index -> onWheelSelected());
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (options.centerLabel && !options.labels[i].isEmpty()) {
                row.addView(text(context, options.labels[i], options.textColorCenter, options.contentTextSize));
            }
        }
        fillWheels();
    }

    public static Calendar dateOf(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    public static TextView text(Context context, String s, int color, int sp) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int pad = (int) (sp * context.getResources().getDisplayMetrics().density * 0.8f);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** The first and last value field i can take, given the fields before it. */
    public int[] bounds(int i) {
        int min, max;
        if (i == 0) {
            return new int[]{start.get(Calendar.YEAR), end.get(Calendar.YEAR)};
        } else if (i == 1) {
            min = 0;
            max = 11;
        } else if (i == 2) {
            min = 1;
            max = dateOf(values[0], values[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            min = 0;
            max = i == 3 ? 23 : 59;
        }
        if (atEdge(start, i)) {
            min = Math.max(min, start.get(FIELDS[i]));
        }
        if (atEdge(end, i)) {
            max = Math.min(max, end.get(FIELDS[i]));
        }
        return new int[]{min, max};
    }

    /** Whether the fields before i equal those of the edge date, so that field i is limited by it. */
    public boolean atEdge(Calendar edge, int i) {
        for (int k = 0; k < i; k++) {
            if (values[k] != edge.get(FIELDS[k])) {
                return false;
            }
        }
        return true;
    }

    /** Clamps each value into its bounds and gives every shown wheel its items and position. */
    public void fillWheels() {
        for (int i = 0; i < 6; i++) {
            int[] b = bounds(i);
            values[i] = Math.max(b[0], Math.min(values[i], b[1]));
            minimums[i] = b[0];
            if (wheels[i] == null) {
                continue;
            }
            List<String> items = new ArrayList<>();
            String label = options.centerLabel ? "" : options.labels[i];
            for (int v = b[0]; v <= b[1]; v++) {
                int shown = i == 1 ? v + 1 : v;
                items.add((i >= 3 ? String.format(Locale.ENGLISH, "%02d", shown) : String.valueOf(shown)) + label);
            }
            wheels[i].setItems(items);
            wheels[i].setCurrentPosition(values[i] - b[0]);
        }
    }

    public void onWheelSelected() {
        readWheels();
        fillWheels();
    }

    public void readWheels() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                values[i] = minimums[i] + wheels[i].getSelectedItem();
            }
        }
    }

    public Date getTime() {
        readWheels();
        fillWheels();
        Calendar c = dateOf(values[0], values[1], values[2]);
        c.set(Calendar.HOUR_OF_DAY, values[3]);
        c.set(Calendar.MINUTE, values[4]);
        c.set(Calendar.SECOND, values[5]);
        return c.getTime();
    }

    public void show() {
        if (!isShowing()) {
            options.decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
