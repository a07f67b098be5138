/*
 * Shows recommended dial items as cover images loaded through ImageLoader, with a placeholder from
 * ImageOptions. A tap on an item is reported to an optional listener along with its bean. The list
 * is held by reference, so after changing its contents the caller must notify the adapter.
 */
package com.talvofen.imegoo.adapter;

import app.graphics.ImageOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import image.ImageLoader;

import com.talvofen.kernel.net.bean.RecommendDialBean;

import java.util.List;

public class ChooseListAdapter extends RecyclerView.Adapter<ChooseListAdapter.ViewHolder> {
    public Context context;
    public List<RecommendDialBean> dialList;
    public ChooseItemListener itemClickListener;
    /**
     * The placeholder is read once, when the adapter is created.
     */
    public int placeholder = ImageOptions.getPlaceholder();

    public interface ChooseItemListener {
        void onItemClick(View view, RecommendDialBean recommendDialBean);
    }

    public ChooseListAdapter(Context context2, List<RecommendDialBean> dialList2) {
        this.context = context2;
        this.dialList = dialList2;
    }

    public void setItemClickListener(ChooseItemListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493026, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click handler captures the bound position but reads the list only at tap time, so it
        // reports whichever bean is at that index when the tap happens.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChooseListAdapter.this.itemClickListener != null) {
                    ChooseListAdapter.this.itemClickListener.onItemClick(v, ChooseListAdapter.this.dialList.get(position));
                }
            }
        });
        // The cover is loaded again on every bind, so a recycled row is redrawn with its new
        // item's image.
        ImageLoader.getInstance().loadImage(this.context, this.dialList.get(position).getImgUrl(), holder.coverImage, this.placeholder);
    }

    @Override
    public int getItemCount() {
        return this.dialList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public ConstraintLayout itemLayout;
        public TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemLayout = (ConstraintLayout) itemView.findViewById(2131296495);
            this.coverImage = (ImageView) itemView.findViewById(2131296833);
            this.nameText = (TextView) itemView.findViewById(2131297164);
        }
    }
}
