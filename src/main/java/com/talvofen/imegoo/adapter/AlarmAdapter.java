/*
 * Binds a list of alarm beans to recycler rows that show the time as zero-padded hours and
 * minutes, the repeat text from RepeatFormatter, and an enabled checkbox. Each row sends taps on
 * the checkbox, the edit area and the delete area to three separate optional listeners. A tap is
 * passed on only when its listener is set and ClickUtils.isFastClick returns false for the tapped
 * view. The list is held by reference, and setAlarms swaps in a new one and redraws every row.
 */
package com.talvofen.imegoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.protocol.model.AlarmBean;

import java.util.List;

import app.graphics.RepeatFormatter;
import app.io.ClickUtils;
import app.io.StringUtils;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.ViewHolder> {
    public List<AlarmBean> alarms;
    public Context context;
    public AlarmItemListener deleteListener;
    public AlarmItemListener itemListener;
    public AlarmSwitchListener switchListener;

    public interface AlarmItemListener {
        void onItemAction(View view, AlarmBean alarmBean, int i);
    }

    public interface AlarmSwitchListener {
        void onSwitch(AlarmBean alarmBean, int i);
    }

    public AlarmAdapter(Context context, List<AlarmBean> alarms2) {
        this.context = context;
        this.alarms = alarms2;
    }

    public void setAlarms(List<AlarmBean> alarms2) {
        this.alarms = alarms2;
        notifyDataSetChanged();
    }

    public void setListener(AlarmItemListener listener) {
        this.itemListener = listener;
    }

    public void setDeleteListener(AlarmItemListener deleteListener2) {
        this.deleteListener = deleteListener2;
    }

    public void setOnSwitchClickListener(AlarmSwitchListener listener) {
        this.switchListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(2131493017, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AlarmBean alarm = this.alarms.get(position);
        // Hour 7 and minute 5 show as 07:05.
        holder.timeText.setText(StringUtils.format("%02d:%02d", Integer.valueOf(alarm.getHour()), Integer.valueOf(alarm.getMin())));
        holder.repeatText.setText(RepeatFormatter.formatRepeat(this.context, alarm.getRepeat()));
        // Only an enable value of 1 counts as on; any other value unchecks the box and dims the
        // edit area to 30% opacity.
        holder.enableCheck.setChecked(alarm.getEnable() == 1);
        holder.editLayout.setAlpha(alarm.getEnable() == 1 ? 1.0f : 0.3f);
        // Each bind replaces all three listeners with lambdas that capture this row's alarm and
        // position, so a recycled row never reports the item it showed before.
        holder.enableCheck.setOnClickListener(v -> AlarmAdapter.this.onSwitchClick(alarm, position, v));
        holder.editLayout.setOnClickListener(v -> AlarmAdapter.this.onEditClick(alarm, position, v));
        holder.deleteLayout.setOnClickListener(v -> AlarmAdapter.this.onDeleteClick(alarm, position, v));
    }

    @Override
    public int getItemCount() {
        return this.alarms.size();
    }

    /**
     * The checkbox still toggles its own look on click; this only decides whether the switch
     * listener hears about it.
     */
    public final void onSwitchClick(AlarmBean alarm, int position, View v) {
        if (this.switchListener != null && !ClickUtils.isFastClick(v)) {
            this.switchListener.onSwitch(alarm, position);
        }
    }

    public final void onEditClick(AlarmBean alarm, int position, View v) {
        if (this.itemListener != null && !ClickUtils.isFastClick(v)) {
            this.itemListener.onItemAction(v, alarm, position);
        }
    }

    /**
     * Delete uses the same listener type as edit, so the two are told apart only by which setter
     * registered them.
     */
    public final void onDeleteClick(AlarmBean alarm, int position, View v) {
        if (this.deleteListener != null && !ClickUtils.isFastClick(v)) {
            this.deleteListener.onItemAction(v, alarm, position);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox enableCheck;
        public ConstraintLayout deleteLayout;
        public ConstraintLayout editLayout;
        public TextView repeatText;
        public TextView timeText;

        /**
         * Looks up the row's views once per inflated row, so each bind reuses them instead of
         * searching the view tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.repeatText = (TextView) itemView.findViewById(2131296343);
            this.editLayout = (ConstraintLayout) itemView.findViewById(2131296344);
            this.timeText = (TextView) itemView.findViewById(2131296345);
            this.enableCheck = (CheckBox) itemView.findViewById(2131296341);
            this.deleteLayout = (ConstraintLayout) itemView.findViewById(2131296598);
        }
    }
}
