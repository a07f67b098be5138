/*
 * Shows a list of photo path strings as image tiles with a delete button. One special entry, equal
 * to the resource name of the default user photo, stands for a placeholder tile. Real entries are
 * decoded from the file system and handed to ImageLoader, while the placeholder tile has no delete
 * button. Taps are forwarded by index to a SmackPhotoClickListener, with separate callbacks for
 * the photo and for the delete button.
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

public class SmackPhotoAdapter extends RecyclerView.Adapter<SmackPhotoAdapter.ViewHolder> {
    public Context context;
    /**
     * Each element must be a String, because onBindViewHolder casts it.
     */
    public List photoPaths;
    public SmackPhotoClickListener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView photo;
        public ImageView deleteButton;

        public ViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.photo);
            deleteButton = view.findViewById(R.id.delete_button);
        }

    }

    public interface SmackPhotoClickListener {
        void onPhotoClick(View view, int i);

        void onDeleteClick(View view, int i);
    }

    public SmackPhotoAdapter(Context context, List list) {
        this.context = context;
        photoPaths = list;
    }

    /**
     * Both dispatch helpers do nothing while no listener is registered.
     */
    private void dispatchPhotoClick(int i, View view) {
        if (listener != null) {
            listener.onPhotoClick(view, i);
        }
    }

    private void dispatchDeleteClick(int i, View view) {
        if (listener != null) {
            listener.onDeleteClick(view, i);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        String str = (String) photoPaths.get(i);
        // the default photo entry is stored as the resource name of the placeholder
        if (str.equals(
                context.getResources().
                        getResourceName(R.mipmap.mi_user_photo_default)))
        {
            // For the placeholder tile the stock image is shown and the delete button is hidden,
            // so onDeleteClick cannot be reached for it.
            viewHolder.photo.setImageResource(R.mipmap.mi_user_photo_default);
            viewHolder.deleteButton.setVisibility(View.GONE);
        } else {
            // A real path shows the delete button. When the file does not exist nothing is loaded,
            // so the tile keeps whatever image the recycled holder last held.
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            File file = new File(str);
            if (file.exists()) {
                // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that
                // result is passed on to loadBitmap as it is.
                Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
                ImageLoader.getInstance().loadBitmap(SmackPhotoAdapter.this.context, bmp, viewHolder.photo, 8);
            }
            viewHolder.photo.setOnClickListener(null);
            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dispatchDeleteClick(i, view);
                }
            });
        }
        // Set after both branches, so every tile, the placeholder included, reports photo taps
        // with the position captured at bind time.
        viewHolder.photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dispatchPhotoClick(i, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photoPaths.size();
    }

    @Override
    public SmackPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup,int i){
        return new SmackPhotoAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_smack, viewGroup, false));
    }

    public void setClickListener(SmackPhotoClickListener smackPhotoClickListener) {
        listener = smackPhotoClickListener;
    }
}
