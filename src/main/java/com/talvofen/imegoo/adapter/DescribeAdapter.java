/*
 * Builds rows from the weather_describe_item layout, each with a title text and a description
 * text, and takes the row count from the items list.
 */
package com.talvofen.imegoo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;
import com.talvofen.imegoo.R;

import java.util.List;

/**
 * 描述列表适配器。
 */
public class DescribeAdapter extends RecyclerView.Adapter<DescribeAdapter.ViewHolder> {

    public List items;

    /**
     * Looks up the describeTitle and describeText views once for each inflated row, so binding
     * needs no further lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView subtitleText;
        public TextView titleText;

        public ViewHolder(View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(R.id.describeTitle);
            this.subtitleText = (TextView) view.findViewById(R.id.describeText);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Objects.requireNonNull(items.get(i));
        throw null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot set to false, because RecyclerView attaches the row view
        // itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.weather_describe_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
