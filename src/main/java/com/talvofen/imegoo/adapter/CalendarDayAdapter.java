/*
 * Builds the day grid for one month: blank strings pad the first week so that day 1 falls under
 * its weekday column, followed by "1" up to the month's last day. Binding turns each cell into a
 * yyyy-MM-dd string and compares it with today and the selected date to choose colors. Days that
 * DateUtils.isDisabledDate rejects get no click listener. Tapping an enabled day parses its
 * string, stores it as the selection and passes it to the DateSelectedListener. The highlight
 * color starts at 0, so it should be set before rows are bound.
 */
package com.talvofen.imegoo.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.callback2.DateSelectedListener;
import app.io.NumberUtils;
import app.io.DateUtils;
import util.DensityUtil;

public class CalendarDayAdapter extends RecyclerView.Adapter<CalendarDayAdapter.ViewHolder> {
    public Context context;
    public ArrayList<String> days = new ArrayList<>();
    public int highlightColor = 0;
    public Date month;
    public DateSelectedListener onClickListener;
    public Date selectedDate;

    public CalendarDayAdapter(Date month2, Date selectedDate2, Context context2) {
        this.month = month2;
        this.selectedDate = selectedDate2;
        this.context = context2;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.month);
        // Field 5 is DAY_OF_MONTH and 7 is DAY_OF_WEEK (Sunday is 1), so a month that starts on a
        // Wednesday (4) gets three blank cells.
        calendar.set(5, 1);
        int firstDayOfWeek = calendar.get(7);
        // The actual maximum of DAY_OF_MONTH is the month's length, for example 29 for February in
        // a leap year.
        int maxDay = calendar.getActualMaximum(5);
        if (firstDayOfWeek - 1 > 0) {
            for (int i = 1; i <= firstDayOfWeek - 1; i++) {
                this.days.add("");
            }
        }
        for (int i2 = 1; i2 <= maxDay; i2++) {
            this.days.add(String.valueOf(i2));
        }
    }

    public void setOnClickListener(DateSelectedListener onClickListener2) {
        this.onClickListener = onClickListener2;
    }

    public void setHighlightColor(int highlightColor2) {
        this.highlightColor = highlightColor2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(2131493020, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String day = this.days.get(position);
        holder.dayText.setText(day);
        // Padding cells return here, before any drawable or click listener is set.
        if (TextUtils.isEmpty(day)) {
            holder.dayText.setBackgroundColor(ContextCompat.getColor(this.context, 17170445));
            return;
        }
        String today = DateUtils.format(new Date(), "yyyy-MM-dd");
        String date = DateUtils.format(this.selectedDate, "yyyy-MM-dd");
        // The cell date joins the month's yyyy-MM with the day padded to two digits, so day "7"
        // gives yyyy-MM-07. Because it uses the same pattern as today and date, plain string
        // comparisons are enough.
        String t = DateUtils.format(this.month, "yyyy-MM") + "-" + NumberUtils.padZero(Integer.parseInt(day), 2);
        GradientDrawable backDrawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL, which draws a circle behind the number.
        backDrawable.setShape(1);
        if (DateUtils.isDisabledDate(t)) {
            holder.dayText.setBackgroundColor(ContextCompat.getColor(this.context, 17170445));
            holder.dayText.setTextColor(ContextCompat.getColor(this.context, 2131099741));
        } else {
            // The selected day is filled with the highlight color when it is also today. Otherwise
            // it gets a 1dp ring in that color. Every other enabled day keeps a plain background.
            if (date.contains(t)) {
                if (t.equals(today)) {
                    backDrawable.setColor(this.highlightColor);
                    holder.dayText.setTextColor(ContextCompat.getColor(this.context, 17170443));
                } else {
                    backDrawable.setColor(ContextCompat.getColor(this.context, 17170445));
                    backDrawable.setStroke(DensityUtil.dp2px(1), this.highlightColor, 0.0f, 0.0f);
                    holder.dayText.setTextColor(this.highlightColor);
                }
            } else {
                backDrawable.setColor(ContextCompat.getColor(this.context, 17170445));
                holder.dayText.setTextColor(ContextCompat.getColor(this.context, 17170444));
            }
            // Only enabled days reach this point, so disabled days are never given a new click
            // listener here.
            holder.dayText.setOnClickListener(v -> CalendarDayAdapter.this.onDayClick(t, v));
        }
        holder.dayText.setBackground(backDrawable);
    }

    /**
     * With no listener set, the tap is ignored and the stored selection stays as it was.
     */
    public final void onDayClick(String dateString, View v) {
        if (this.onClickListener != null) {
            this.selectedDate = DateUtils.parse(dateString, "yyyy-MM-dd");
            this.onClickListener.onDateSelected(this.selectedDate);
        }
    }

    @Override
    public int getItemCount() {
        return this.days.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;

        public ViewHolder(View view) {
            super(view);
            this.dayText = (TextView) view.findViewById(2131297547);
        }
    }
}
