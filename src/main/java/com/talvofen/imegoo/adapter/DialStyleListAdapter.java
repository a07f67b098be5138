/*
 * Shows dial styles. Each row holds the style name and three preview slots, each slot with an
 * image and a badge. onBindViewHolder loads a preview with ImageLoader and the stored placeholder
 * for each dial that exists. Slots beyond the dial count are set to INVISIBLE so the row keeps its
 * shape. Taps on the name container go to the style listener. Taps on each slot's image or badge
 * go to the dial listener with the dial at that slot's index. Both listeners are supplied after
 * construction through their setters.
 */
package com.talvofen.imegoo.adapter;

import app.graphics.ImageOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import image.ImageLoader;

import com.talvofen.imegoo.R;
import com.talvofen.kernel.net.bean.DialStyleBean;

import java.util.List;

/**
 * 表盘风格列表适配器。
 */
public class DialStyleListAdapter extends RecyclerView.Adapter<DialStyleListAdapter.ViewHolder> {

    /**
     * Passed to ImageLoader for every preview load.
     */
    public Context context;
    /**
     * Holds elements that are cast to DialStyleBean, one row per style.
     */
    public List styles;
    /**
     * Can be null. Every dial dispatcher checks it before calling.
     */
    public OnDialClickListener dialClickListener;
    /**
     * onStyleClick calls this without a null check, so it must be set before a style row is
     * tapped.
     */
    public OnStyleClickListener styleClickListener;
    /**
     * Read once when the adapter is created and reused for all three preview slots of every row.
     */
    public int placeholder = ImageOptions.getPlaceholder();

    /**
     * 表盘点击回调。
     */
    public interface OnDialClickListener {

        /**
         * 处理表盘点击事件。
         *
         * @param view 被点击视图。
         * @param style 当前风格。
         * @param dial 当前表盘。
         */
        void onDialClick(View view, DialStyleBean style, DialStyleBean.DialsBean dial);
    }

    /**
     * 风格点击回调。
     */
    public interface OnStyleClickListener {

        /**
         * 处理风格点击事件。
         *
         * @param view 被点击视图。
         * @param style 当前风格。
         */
        void onStyleClick(View view, DialStyleBean style);
    }

    public DialStyleListAdapter(Context context, List styles) {
        this.context = context;
        this.styles = styles;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView dial1Image;
        public TextView dial1Badge;
        public ImageView dial2Image;
        public TextView dial2Badge;
        public ImageView dial3Image;
        public TextView dial3Badge;
        public LinearLayout container;
        public TextView nameText;

        public ViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.nameText);
            this.container = (LinearLayout) view.findViewById(R.id.styleLayout);
            this.dial1Image = (ImageView) view.findViewById(R.id.dial1Image);
            this.dial2Image = (ImageView) view.findViewById(R.id.dial2Image);
            this.dial3Image = (ImageView) view.findViewById(R.id.dial3Image);
            this.dial1Badge = (TextView) view.findViewById(R.id.dial1Badge);
            this.dial2Badge = (TextView) view.findViewById(R.id.dial2Badge);
            this.dial3Badge = (TextView) view.findViewById(R.id.dial3Badge);
        }
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }

    /**
     * Defers to the base class, so every row uses the same view type and the same
     * item_dial_style_list layout.
     */
    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    /**
     * 分发风格点击事件。
     */
    public final void onStyleClick(DialStyleBean styleBean, View view) {
        styleClickListener.onStyleClick(view, styleBean);
    }

    /**
     * 分发第一张表盘点击事件。
     */
    public final void onFirstDialClick(DialStyleBean styleBean, List dials, View view) {
        if (dialClickListener != null) {
            // dial1Image is made INVISIBLE when dials has no element 0, and invisible views
            // receive no touch events. So a tap only reaches this method when get(0) exists.
            dialClickListener.onDialClick(view, styleBean, (DialStyleBean.DialsBean) dials.get(0));
        }
    }

    /**
     * 分发第二张表盘点击事件。
     */
    public final void onSecondDialClick(DialStyleBean styleBean, List dials, View view) {
        if (dialClickListener != null) {
            // Same as the first slot with index 1. The image is only visible when the style has at
            // least two dials.
            dialClickListener.onDialClick(view, styleBean, (DialStyleBean.DialsBean) dials.get(1));
        }
    }

    /**
     * 分发第三张表盘点击事件。
     */
    public final void onThirdDialClick(DialStyleBean styleBean, List dials, View view) {
        if (dialClickListener != null) {
            // Same as the first slot with index 2. The image is only visible when the style has at
            // least three dials.
            dialClickListener.onDialClick(view, styleBean, (DialStyleBean.DialsBean) dials.get(2));
        }
    }

    /**
     * 分发第一张表盘标记点击事件。
     */
    public final void onFirstDialPressed(DialStyleBean styleBean, List dials, View view) {
        // The badge reports exactly what the image of the same slot reports: the view, the style
        // and the dial at index 0.
        if (dialClickListener != null) {
            dialClickListener.onDialClick(view, styleBean, (DialStyleBean.DialsBean) dials.get(0));
        }
    }

    /**
     * 分发第二张表盘标记点击事件。
     */
    public final void onSecondDialPressed(DialStyleBean styleBean, List dials, View view) {
        // Badge counterpart of onSecondDialClick, reporting the dial at index 1.
        if (dialClickListener != null) {
            dialClickListener.onDialClick(view, styleBean, (DialStyleBean.DialsBean) dials.get(1));
        }
    }

    /**
     * 分发第三张表盘标记点击事件。
     */
    public final void onThirdDialPressed(DialStyleBean styleBean, List dials, View view) {
        // Badge counterpart of onThirdDialClick, reporting the dial at index 2.
        if (dialClickListener != null) {
            dialClickListener.onDialClick(view, styleBean, (DialStyleBean.DialsBean) dials.get(2));
        }
    }

    /**
     * 绑定单个风格及其三张预览图。
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        DialStyleBean styleBean = (DialStyleBean) styles.get(i);
        viewHolder.nameText.setText(styleBean.getName());
        viewHolder.container.setOnClickListener(view -> DialStyleListAdapter.this.onStyleClick(styleBean, view));
        List dials = styleBean.getDials();
        // Each slot n is shown when dials.size() is greater than n - 1. For example, with two
        // dials, slots 1 and 2 become VISIBLE and load images, while slot 3 turns INVISIBLE so the
        // other two keep their positions.
        if (dials.size() > 0) {
            viewHolder.dial1Image.setVisibility(View.VISIBLE);
            viewHolder.dial1Badge.setVisibility(View.VISIBLE);
            // ImageLoader shows the placeholder until the image at the dial's URL has loaded.
            ImageLoader.getInstance().loadImage(context, ((DialStyleBean.DialsBean) dials.get(0)).getImgUrl(), viewHolder.dial1Image, placeholder);
        } else {
            viewHolder.dial1Image.setVisibility(View.INVISIBLE);
            viewHolder.dial1Badge.setVisibility(View.INVISIBLE);
        }
        if (dials.size() > 1) {
            viewHolder.dial2Image.setVisibility(View.VISIBLE);
            viewHolder.dial2Badge.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(context, ((DialStyleBean.DialsBean) dials.get(1)).getImgUrl(), viewHolder.dial2Image, placeholder);
        } else {
            viewHolder.dial2Image.setVisibility(View.INVISIBLE);
            viewHolder.dial2Badge.setVisibility(View.INVISIBLE);
        }
        if (dials.size() > 2) {
            viewHolder.dial3Image.setVisibility(View.VISIBLE);
            viewHolder.dial3Badge.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(context, ((DialStyleBean.DialsBean) dials.get(2)).getImgUrl(), viewHolder.dial3Image, placeholder);
        } else {
            viewHolder.dial3Image.setVisibility(View.INVISIBLE);
            viewHolder.dial3Badge.setVisibility(View.INVISIBLE);
        }
        // All six listeners are set again on each bind so they capture this row's style and dials
        // list, not those of an earlier row that used the recycled holder.
        viewHolder.dial1Image.setOnClickListener(view -> DialStyleListAdapter.this.onFirstDialClick(styleBean, dials, view));
        viewHolder.dial2Image.setOnClickListener(view -> DialStyleListAdapter.this.onSecondDialClick(styleBean, dials, view));
        viewHolder.dial3Image.setOnClickListener(view -> DialStyleListAdapter.this.onThirdDialClick(styleBean, dials, view));
        viewHolder.dial1Badge.setOnClickListener(view -> DialStyleListAdapter.this.onFirstDialPressed(styleBean, dials, view));
        viewHolder.dial2Badge.setOnClickListener(view -> DialStyleListAdapter.this.onSecondDialPressed(styleBean, dials, view));
        viewHolder.dial3Badge.setOnClickListener(view -> DialStyleListAdapter.this.onThirdDialPressed(styleBean, dials, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent's context and attachToRoot set to false, because RecyclerView
        // adds the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dial_style_list, viewGroup, false));
    }

    /**
     * 设置表盘点击监听器。
     *
     * @param onDialClickListener 待设置的监听器，允许为 {@code null}。
     */
    public void setDialClickListener(DialStyleListAdapter.OnDialClickListener onDialClickListener) {
        // Setting null turns dial taps into no-ops, because every dial dispatcher checks for null.
        dialClickListener = onDialClickListener;
    }

    /**
     * 设置风格点击监听器。
     *
     * @param onStyleClickListener 待设置的监听器。
     */
    public void setStyleClickListener(DialStyleListAdapter.OnStyleClickListener onStyleClickListener) {
        // There is no null check on use, so passing null makes a later style tap fail in
        // onStyleClick.
        styleClickListener = onStyleClickListener;
    }
}
