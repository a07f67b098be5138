/*
 * Renders PermissionItem rows, each with a title, a description and a status view whose right-side
 * icon shows whether the permission is granted. The Activity passed to the constructor is used
 * both to inflate rows and to load the status drawables. Clicking a row's container hands the
 * view, the item and its position to a PermissionClickListener set through setClickListener; with
 * no listener the click is ignored.
 */
package com.talvofen.imegoo.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.R;

import java.util.List;

import app.chart.PermissionItem;
import util.DensityUtil;

public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView descriptionView;
        public final TextView nameView;
        public final TextView statusView;
        public final View divider;
        public final ConstraintLayout container;

        public ViewHolder(View view) {
            super(view);
            descriptionView = view.findViewById(R.id.description);
            nameView = view.findViewById(R.id.name);
            statusView = view.findViewById(R.id.status);
            divider = view.findViewById(R.id.divider);
            container = view.findViewById(R.id.cl);
        }

        public static TextView getStatusView(ViewHolder viewHolder) {
            return viewHolder.statusView;
        }

        public static TextView getDescriptionView(ViewHolder viewHolder) {
            return viewHolder.descriptionView;
        }

        public static TextView getNameView(ViewHolder viewHolder) {
            return viewHolder.nameView;
        }

        public static View getDivider(ViewHolder viewHolder) {
            return viewHolder.divider;
        }

        public static ConstraintLayout getContainer(ViewHolder viewHolder) {
            return viewHolder.container;
        }
    }

    public Activity activity;
    /**
     * Must hold only PermissionItem objects, because onBindViewHolder casts each entry.
     */
    public List items;
    public PermissionClickListener listener;

    public interface PermissionClickListener {
        void onItemClick(View view, PermissionItem permissionItem, int i);
    }

    public PermissionAdapter(Activity activity, List list) {
        this.activity = activity;
        items = list;
    }

    /**
     * Forwards a row click and does nothing while no listener is registered.
     */
    public final void notifyItemClick(final PermissionItem permissionItem, final int i, View view) {
        if (listener != null) {
            listener.onItemClick(view, permissionItem, i);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final PermissionItem permissionItem = (PermissionItem) items.get(i);

        // The divider separates a row from the one above it, so the first row hides it: position 0
        // gets GONE, and positions 1, 2 and later get VISIBLE.
        if (i > 0) {
            ViewHolder.getDivider(viewHolder).setVisibility(View.VISIBLE);
        } else {
            ViewHolder.getDivider(viewHolder).setVisibility(View.GONE);
        }

        // Visibility is reset on every bind so that a recycled holder cannot keep a hidden state.
        ViewHolder.getStatusView(viewHolder).setVisibility(View.VISIBLE);
        ViewHolder.getNameView(viewHolder).setVisibility(View.VISIBLE);

        int drawable;
        // Granted items get the open switch icon; all others get the dark check icon.
        if (permissionItem.isGranted()) {
            drawable = R.mipmap.icon_kaiguan_open;
        } else {
            drawable = R.mipmap.icon_checked_dark;
        }

        final Drawable permStatusDrawable = activity.getResources().getDrawable(drawable);
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set first: 18
        // by 24 dp, converted to pixels through DensityUtil.dp2px. The icon goes in the right-hand
        // slot.
        permStatusDrawable.setBounds(0, 0, DensityUtil.dp2px(18), DensityUtil.dp2px(24));
        ViewHolder.getStatusView(viewHolder).setCompoundDrawables(null, null, permStatusDrawable, null);

        ViewHolder.getNameView(viewHolder).setText(permissionItem.getTitle());
        // The size of 14 and the normal typeface are reapplied on every bind so the description
        // looks the same whatever the holder showed before.
        ViewHolder.getDescriptionView(viewHolder).setTextSize(14.0f);
        ViewHolder.getDescriptionView(viewHolder).setTypeface(null, Typeface.NORMAL);
        ViewHolder.getDescriptionView(viewHolder).setText(permissionItem.getDescription());

        // The listener captures the item and position at bind time and is replaced on each bind,
        // so a recycled holder reports the row it currently shows.
        ViewHolder.getContainer(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClick(permissionItem, i, v);
            }
        });
    }

    @Override
    public PermissionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_permission, viewGroup, false));
    }

    /**
     * Replaces the list and rebinds every row, so changed isGranted values appear as new status
     * icons.
     */
    public void setItems(List list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setClickListener(PermissionClickListener permissionClickListener) {
        listener = permissionClickListener;
    }
}
