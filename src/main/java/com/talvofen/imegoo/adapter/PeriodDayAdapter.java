/*
 * Supplies item_period_day rows, each holding a container layout and an image, to a RecyclerView
 * whose row count is the size of the items list. Rows are inflated through the context field
 * rather than the parent's context, so that field has to be assigned before the first view holder
 * is created.
 */
package com.talvofen.imegoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;
import com.talvofen.imegoo.R;

import java.util.List;

public class PeriodDayAdapter extends RecyclerView.Adapter<PeriodDayAdapter.ViewHolder> {

    /**
     * Row data; getItemCount reads its size, so it must be assigned before the adapter is
     * attached.
     */
    public List items;
    public Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public ImageView image;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.period_day_container);
            image = view.findViewById(R.id.image);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        Objects.requireNonNull(items.get(i));
        throw null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_period_day, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
