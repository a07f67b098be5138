/*
 * A full-screen popup holding a vertically scrolling month list built by CalendarMonthAdapter
 * between minDate and maxDate. The constructor inflates the layout, tints the current-date text
 * and today icon with highlightColor, wires the close, today and date-cell clicks, and scrolls to
 * the adapter's current index. Date picks go to the DateSelectedListener set through setListener;
 * until one is set they are dropped.
 */
package com.talvofen.imegoo.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.adapter.CalendarMonthAdapter;

import java.util.Date;

import app.callback2.DateSelectedListener;

public class CalendarPopupWindow extends PopupWindow {
    public View contentView;
    public RecyclerView recyclerView;
    public CalendarMonthAdapter adapter;
    public Date selectedDate;
    public DateSelectedListener listener;
    public CalendarPopupWindow(Context context, Date minDate, Date maxDate, Date selectedDate, int highlightColor) {
        super(context);
        this.setElevation(20);
        this.selectedDate = selectedDate;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x19000000));
        setOutsideTouchable(true);
        setFocusable(false);
        contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_calendar, null);
        setContentView(contentView);
        contentView.findViewById(R.id.close_view).setOnClickListener(this::onCloseClick);
        ((TextView) contentView.findViewById(R.id.current_date_view)).setTextColor(highlightColor);
        ((ImageView) contentView.findViewById(R.id.today_icon_view)).setColorFilter(highlightColor, PorterDuff.Mode.SRC_IN);
        ((LinearLayout) contentView.findViewById(R.id.today_action_view)).setOnClickListener(this::onTodayClick);
        recyclerView = contentView.findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new CalendarMonthAdapter(minDate, maxDate, this.selectedDate, context);
        adapter.setHighlightColor(highlightColor);
        adapter.setOnClickListener(this::onDateClick);
        recyclerView.setAdapter(adapter);
        // Scrolling after setAdapter opens the list at the position the adapter reports as
        // current.
        recyclerView.scrollToPosition(adapter.getCurrentIndex());
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Records the current moment as selectedDate and reports it. The adapter is not told, and the
     * popup stays open.
     */
    public final void onTodayClick(View view) {
        selectedDate = new Date();
        if (null != listener) {
            listener.onDateSelected(selectedDate);
        }
    }

    /**
     * Forwards the tapped date unchanged. Unlike onTodayClick, it leaves selectedDate as it was
     * and does not dismiss the popup.
     */
    public final void onDateClick(Date date) {
        if (null != listener) {
            listener.onDateSelected(date);
        }

    }

    public void setListener(DateSelectedListener listener) {
        this.listener = listener;
    }

}
