/*
 * Lists each month from the start date's month through the end date's month, one row per month.
 * Each row holds a seven-column grid backed by a new CalendarDayAdapter. The constructor also
 * finds which row holds the selected date, and getCurrentIndex reports it. The selected date,
 * highlight color and listener are handed to each day adapter when its row is bound, so a setter
 * called later affects only rows bound after that.
 */
package com.talvofen.imegoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;

import app.callback2.DateSelectedListener;
import app.io.DateUtils;

public class CalendarMonthAdapter extends RecyclerView.Adapter<CalendarMonthAdapter.MonthViewHolder> {
    public Context context;
    public ArrayList<Date> months = new ArrayList<>();
    public DateSelectedListener onClickListener;
    public int selectIndex = 0;
    public Date selectDate;
    public int highlightColor = 0;

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView daysRecycler;
        public TextView titleText;

        public MonthViewHolder(View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(2131297546);
            this.daysRecycler = (RecyclerView) view.findViewById(2131297285);
            // Seven columns, one per weekday, line up with the blank cells CalendarDayAdapter adds
            // before day 1.
            this.daysRecycler.setLayoutManager(new GridLayoutManager(view.getContext(), 7));
        }
    }

    public CalendarMonthAdapter(Date startDate, Date endDate, Date selectedDate, Context context2) {
        Context context3 = context2;
        this.context = context3;
        this.selectDate = selectedDate;
        this.months.add(startDate);
        // Months are compared as yyyy-MM, so the day within the month is ignored; when start and
        // end share a month, the list has just that one entry.
        if (!DateUtils.format(startDate, "yyyy-MM").equals(DateUtils.format(endDate, "yyyy-MM"))) {
            boolean run = true;
            Date d = startDate;
            // Adds one month at a time until the added month matches the end month. For example, a
            // start in October and an end in the following January give October, November,
            // December and January.
            while (run) {
                Date next = DateUtils.addMonths(d, 1);
                this.months.add(next);
                if (DateUtils.format(next, "yyyy-MM").equals(DateUtils.format(endDate, "yyyy-MM"))) {
                    run = false;
                }
                d = next;
            }
        }
        // With no selected date, the last month in the list is selected.
        if (this.selectDate == null || this.selectDate.equals("")) {
            this.selectIndex = this.months.size() - 1;
            return;
        }
        String selectDateText = DateUtils.format(this.selectDate, "yyyy-MM");
        // The loop leaves selectIndex at 0 when no month matches the selected month.
        for (int i = 0; i < this.months.size(); i++) {
            if (DateUtils.format(this.months.get(i), "yyyy-MM").equals(selectDateText)) {
                this.selectIndex = i;
            }
        }
    }

    public void setOnClickListener(DateSelectedListener listener) {
        this.onClickListener = listener;
    }

    public int getCurrentIndex() {
        return this.selectIndex;
    }

    public void setHighlightColor(int highlightColor2) {
        this.highlightColor = highlightColor2;
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthViewHolder(LayoutInflater.from(this.context).inflate(2131493034, parent, false));
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        // The title's date pattern comes from a string resource.
        holder.titleText.setText(DateUtils.format(this.months.get(position), this.context.getString(2131887343)));
        // A new day adapter is built on every bind, so it always gets the current selectDate,
        // color and listener.
        CalendarDayAdapter dayAdapter = new CalendarDayAdapter(this.months.get(position), this.selectDate, this.context);
        dayAdapter.setHighlightColor(this.highlightColor);
        if (this.onClickListener != null) {
            dayAdapter.setOnClickListener(this.onClickListener);
        }
        holder.daysRecycler.setAdapter(dayAdapter);
    }

    @Override
    public int getItemCount() {
        return this.months.size();
    }
}
