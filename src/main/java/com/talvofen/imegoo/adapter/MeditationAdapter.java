/*
 * Shows a list of MeditationBean rows in a RecyclerView. onCreateViewHolder inflates
 * item_meditation and the ViewHolder caches its four child views once; onBindViewHolder then fills
 * them from the item at the given position and wires the row's container to dispatchItemClick.
 * That method forwards the click to whichever OnItemClickListener was last passed to
 * setOnItemClickListener. The list is held by reference and read again on every bind and every
 * count, so later changes to it are seen only after the usual RecyclerView notify calls.
 */
package com.talvofen.imegoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.R;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.bean.MeditationBean;

import f5.MeditationType;

import java.util.List;

import image.ImageLoader;

import util.DensityUtil;

public class MeditationAdapter extends RecyclerView.Adapter<MeditationAdapter.ViewHolder> {

    public Context context;
    /**
     * Raw list read by getItemCount and onBindViewHolder. Every element must be a MeditationBean,
     * or the cast in onBindViewHolder throws ClassCastException. The list must also be non-null
     * before the RecyclerView asks for the count.
     */
    public List items;
    public OnItemClickListener listener;

    public MeditationAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attach set to false lets the row take its layout params from the
        // RecyclerView without being added to it, since the RecyclerView adds rows itself.
        View view = inflater.inflate(R.layout.item_meditation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        var item = (MeditationBean) items.get(position);

        // The last argument is 20 dp converted by DensityUtil.dp and truncated to int.
        ImageLoader.getInstance().loadImage(context, item.getSmallImgUrl(), holder.cover, (int) DensityUtil.dp(20.0F));
        holder.durationText.setText(Utils.formatSecondsToMmSs(item.getDuration()));
        holder.typeText.setText(MeditationType.getName(context, Integer.valueOf(item.getType())));
        // Set again on every bind, so a recycled holder's click reports the item it shows now and
        // not the one bound before.
        holder.container.setOnClickListener((v) -> {
            dispatchItemClick(item, v);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void dispatchItemClick(MeditationBean item, View v) {
        // Checked at click time, so a listener set after binding still gets clicks, and while it
        // is null clicks do nothing.
        if (listener != null) {
            listener.onItemClick(v, item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, MeditationBean item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout container;
        public ImageView cover;
        public TextView durationText;
        public TextView typeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per inflated row and reused on each rebind. findViewById returns null
            // for an ID that is absent, so a layout missing one of these IDs shows up only when
            // onBindViewHolder touches that view.
            container = itemView.findViewById(R.id.container);
            cover = itemView.findViewById(R.id.coverImage);
            durationText = itemView.findViewById(R.id.duration);
            typeText = itemView.findViewById(R.id.typeText);
        }
    }
}
