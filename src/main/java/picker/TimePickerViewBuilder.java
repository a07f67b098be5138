package picker;

import android.content.Context;
import android.view.ViewGroup;

import com.talvofen.pickerview.view.TimePickerView;
import com.talvofen.pickerview.view.WheelView;

import java.util.Calendar;

import style.PickerStyle;

/** Options of a {@link TimePickerView}; {@link #build()} makes the picker. */
public class TimePickerViewBuilder {
    public final Context context;
    public final PickerStyle style;
    public final TimePickerView.OnTimeSelectListener listener;
    public String titleText = "", cancelText, submitText;
    public int titleSize = 18, contentTextSize = 18;
    public float lineSpacingMultiplier = 1.6f;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public int titleColor = 0xff000000, submitColor = 0xff057dff, cancelColor = 0xff057dff;
    public int titleBgColor = 0xfff5f5f5, bgColor = 0xffffffff;
    public int dividerColor = 0xffd5d5d5, textColorCenter = 0xff2a2a2a;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public boolean cyclic, outSideCancelable = true, centerLabel = true;
    public Calendar date, startDate, endDate;
    public ViewGroup decorView;

    public TimePickerViewBuilder(Context context, PickerStyle style, TimePickerView.OnTimeSelectListener listener) {
        this.context = context;
        this.style = style;
        this.listener = listener;
        cancelText = context.getString(android.R.string.cancel);
        submitText = context.getString(android.R.string.ok);
    }

    public TimePickerViewBuilder(Context context, TimePickerView.OnTimeSelectListener listener) {
        this(context, PickerStyle.WatchFitPro, listener);
    }

    public TimePickerViewBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public TimePickerViewBuilder setTitleSize(int sp) {
        titleSize = sp;
        return this;
    }

    public TimePickerViewBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public TimePickerViewBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerViewBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerViewBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public TimePickerViewBuilder setContentTextSize(int sp) {
        contentTextSize = sp;
        return this;
    }

    public TimePickerViewBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public TimePickerViewBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerViewBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerViewBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public TimePickerViewBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public TimePickerViewBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerViewBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    public TimePickerViewBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public TimePickerViewBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public TimePickerViewBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerViewBuilder setRangeDate(Calendar start, Calendar end) {
        startDate = start;
        endDate = end;
        return this;
    }

    public TimePickerViewBuilder setDividerType(WheelView.DividerType type) {
        dividerType = type;
        return this;
    }

    /** true: each wheel's label is shown once beside it; false: after every item. */
    public TimePickerViewBuilder setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public TimePickerViewBuilder setLabel(String year, String month, String day, String hours, String mins,
                                          String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** The view the picker is shown in (over the screen's content). */
    public TimePickerViewBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
