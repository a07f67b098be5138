/*
 * Lists device functions as tappable tiles built from TypeLabel entries, each with an optional
 * icon and a title. onBindViewHolder fills a tile and sends taps on its container through
 * onFunctionClick to the listener set with setListener. When no listener is set, taps do nothing.
 */
package com.talvofen.imegoo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.R;

import app.chart.TypeLabel;

import java.util.List;

/**
 * 设备功能列表适配器。
 */
public class DeviceFunctionAdapter extends RecyclerView.Adapter<DeviceFunctionAdapter.ViewHolder> {

    /**
     * Holds elements that are cast to TypeLabel in onBindViewHolder, one tile per element.
     */
    public List functions;
    /**
     * Can be null. onFunctionClick checks for null before calling it.
     */
    public OnItemClickListener listener;

    /**
     * 功能点击回调。
     */
    public interface OnItemClickListener {
        void onItemClick(View view, TypeLabel label);
    }

    public DeviceFunctionAdapter(List functions) {
        this.functions = functions;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public ImageView icon;
        public TextView title;

        public ViewHolder(View view) {
            super(view);
            this.container = (ConstraintLayout) view.findViewById(R.id.container);
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.title = (TextView) view.findViewById(R.id.title);
        }
    }

    /**
     * Passes the tapped view and the label captured at bind time. A null listener is skipped.
     */
    public final void onFunctionClick(TypeLabel typeLabel, View view) {
        if (listener != null) {
            listener.onItemClick(view, typeLabel);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        TypeLabel typeLabel = (TypeLabel) functions.get(i);
        // setImageResource is called only for a positive resource id. With zero or a negative id
        // the ImageView is left unchanged.
        if (typeLabel.getResId() > 0) {
            viewHolder.icon.setImageResource(typeLabel.getResId());
        }
        viewHolder.title.setText(typeLabel.getValue());
        // The lambda captures this bind's typeLabel, so a recycled holder reports the label it
        // currently shows.
        viewHolder.container.setOnClickListener(view -> DeviceFunctionAdapter.this.onFunctionClick(typeLabel, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_device_func, viewGroup, false));
    }

    /**
     * 设置功能点击监听器。
     *
     * @param onItemClickListener 待设置的监听器，允许为 {@code null}。
     */
    public void setListener(DeviceFunctionAdapter.OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }
}
