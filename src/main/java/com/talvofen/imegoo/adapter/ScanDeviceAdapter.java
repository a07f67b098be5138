/*
 * Shows scanned devices as rows with an icon, the device name and its address, taking
 * ScanDeviceBean objects from the list given to the constructor. Icon URLs come from a separate
 * map supplied through setImageUrls; each row looks its URL up by name plus product id and loads
 * it through ImageLoader. Row taps go through handleItemClick, which passes the bean to the
 * ScanDeviceClickListener registered with setItemLongClickListener.
 */
package com.talvofen.imegoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.R;
import com.talvofen.kernel.net.bean.ScanDeviceBean;

import java.util.HashMap;
import java.util.List;

import image.ImageLoader;
import app.io.ClickUtils;

public class ScanDeviceAdapter extends RecyclerView.Adapter<ScanDeviceAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout container;
        public ImageView icon;
        public TextView nameText;
        public TextView addressText;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.device_container);
            icon = view.findViewById(R.id.icon);
            nameText = view.findViewById(R.id.device_name_text_view);
            addressText = view.findViewById(R.id.device_address_text_view);
        }

    }

    public Context context;
    /**
     * Starts empty, so lookups made before setImageUrls return null rather than failing. Keys are
     * strings and values are URL strings.
     */
    public HashMap hashMap = new HashMap();
    public List items;
    public ScanDeviceClickListener listener;

    public ScanDeviceAdapter(Context context, List list) {
        this.context = context;
        items = list;
    }

    /**
     * Drops the click when ClickUtils.isFastClick reports true for the view, and also when no
     * listener is set.
     */
    public final void handleItemClick(ScanDeviceBean scanDeviceBean, View view) {
        if (!ClickUtils.isFastClick(view)) {
            if (listener != null) {
                listener.onDeviceClick(scanDeviceBean);
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final ScanDeviceBean scanDeviceBean = (ScanDeviceBean) items.get(i);
        // image URLs are keyed by device name followed by product id
        String bleImageUrl = (String) hashMap.get(scanDeviceBean.getDeviceName() + scanDeviceBean.getPid());
        ImageLoader.getInstance().loadImage(
                this.context,
                bleImageUrl,
                viewHolder.icon,
                R.mipmap.ic_logo
        );
        viewHolder.nameText.setText(scanDeviceBean.getDeviceName());
        viewHolder.addressText.setText(scanDeviceBean.getDeviceAddress());
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                handleItemClick(scanDeviceBean, view);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_scan_device, viewGroup, false));
    }

    /**
     * Replaces the whole map by reference and rebinds every row so that icons load from the new
     * URLs.
     */
    public void setImageUrls(HashMap hashMap) {
        this.hashMap = hashMap;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The listener set here fires on an ordinary click of a row's container, as handleItemClick
     * shows.
     */
    public void setItemLongClickListener(ScanDeviceClickListener scanDeviceClickListener) {
        listener = scanDeviceClickListener;
    }

    public interface ScanDeviceClickListener {
        void onDeviceClick(ScanDeviceBean scanDeviceBean);
    }
}
