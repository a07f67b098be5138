/*
 * Shows feedback photos from a list of strings. An entry equal to the resource name of
 * ic_add_photo stands for the add-photo tile, and every other entry is treated as a file path.
 * Photo rows show a delete icon and decode the file into a Bitmap for ImageLoader. Taps go to
 * OnPhotoClickListener as photo or delete events carrying the position captured at bind time.
 */
package com.talvofen.imegoo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import image.ImageLoader;

import com.talvofen.imegoo.R;

import java.io.File;
import java.util.List;

/**
 * 反馈图片选择适配器。
 */
public class FeedbackPhotoAdapter extends RecyclerView.Adapter<FeedbackPhotoAdapter.ViewHolder> {

    public Context context;
    public OnPhotoClickListener listener;
    /**
     * Holds elements that are cast to String. One entry may be the full resource name of
     * ic_add_photo, and the rest are file paths.
     */
    public List photos;

    /**
     * 图片点击回调。
     */
    public interface OnPhotoClickListener {
        void onPhotoClick(View view, int position);

        void onDeleteClick(View view, int position);
    }

    public FeedbackPhotoAdapter(Context context, List photos) {
        this.context = context;
        this.photos = photos;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteIcon;
        public ImageView photoImage;

        public ViewHolder(View view) {
            super(view);
            this.photoImage = (ImageView) view.findViewById(R.id.photoImage);
            this.deleteIcon = (ImageView) view.findViewById(R.id.deleteIcon);
        }
    }

    /**
     * A null listener is skipped, so delete taps do nothing until setOnPhotoClickListener is
     * called.
     */
    private void dispatchDeleteClick(int i, View view) {
        if (listener != null) {
            listener.onDeleteClick(view, i);
        }
    }

    public final void dispatchPhotoClick(int i, View view) {
        if (listener != null) {
            listener.onPhotoClick(view, i);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        String str = (String) photos.get(i);
        // getResourceName returns the fully qualified resource name. So the caller must put
        // exactly that string in the list for the add tile to be recognised. Any other string is
        // handled as a path.
        if (str.equals(context.getResources().getResourceName(R.mipmap.ic_add_photo))) {
            viewHolder.photoImage.setImageResource(R.mipmap.ic_add_photo);
            viewHolder.deleteIcon.setVisibility(View.GONE);
        } else {
            viewHolder.deleteIcon.setVisibility(View.VISIBLE);
            File file = new File(str);
            // When the file no longer exists, the ImageView is not updated for this row.
            if (file.exists()) {
                Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                ImageLoader.getInstance().loadBitmap(context, decodeFile, viewHolder.photoImage, 8);
            }
            viewHolder.photoImage.setOnClickListener(null);
            // The captured index is the one from this bind. After an item is removed, later rows
            // report the new indices only once they are rebound.
            viewHolder.deleteIcon.setOnClickListener(view -> FeedbackPhotoAdapter.this.dispatchDeleteClick(i, view));
        }
        // Both the add tile and the photo rows get this listener, so the callback must tell them
        // apart by position or by the list entry.
        viewHolder.photoImage.setOnClickListener(view -> FeedbackPhotoAdapter.this.dispatchPhotoClick(i, view));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feed_back_photos, viewGroup, false));
    }

    /**
     * 设置图片点击监听器。
     *
     * @param onPhotoClickListener 待设置的监听器，允许为 {@code null}。
     */
    public void setOnPhotoClickListener(FeedbackPhotoAdapter.OnPhotoClickListener onPhotoClickListener) {
        listener = onPhotoClickListener;
    }
}
