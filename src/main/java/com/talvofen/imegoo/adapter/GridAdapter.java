/*
 * Fills a grid of images with Glide from TitledValue items. Position 0 loads the item's integer
 * code. Every other position loads the item's text, parsed into a Uri when FileUtils.isUri accepts
 * it and passed as a plain string otherwise. Every load center-crops, shows default_grid until it
 * is ready and uses DiskCacheStrategy.AUTOMATIC. When a listener is set, a tap on an image reports
 * the holder, its current adapter position and, except at position 0, the item's text.
 */
package com.talvofen.imegoo.adapter;

import app.io.FileUtils;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ItemClickListener;
import app.chart.TitledValue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talvofen.imegoo.R;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 宫格数据适配器。
 *
 * <p>首项按资源加载图片，其余项按路径或 URI 加载，并向外分发点击事件。</p>
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {

  /**
   * Holds elements that are cast to TitledValue. The list reference is final, but its contents can
   * still change.
   */
  public final List items;

  /**
   * 宫格项点击回调。
   */
  public ItemClickListener longClickListener;

  public GridAdapter(List items) {
    this.items = items;
  }

  /**
   * Lets the anonymous click handler read the current listener through the adapter instance.
   */
  public static ItemClickListener getLongClickListener(GridAdapter adapter) {
    return adapter.longClickListener;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ViewHolder(View view) {
      super(view);
      this.imageView = (ImageView) view.findViewById(R.id.image);
    }
  }

  /**
   * 绑定宫格项图片，并在设置了监听器时处理点击回调。
   */
  @Override
  public void onBindViewHolder(final ViewHolder viewHolder, int i) {
    final TitledValue item = (TitledValue) items.get(i);
    if (i == 0) {
      // Glide treats an Integer model as a drawable resource id, so the first cell shows a
      // resource rather than a file.
      Integer code = item.getCode();
      ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(viewHolder.itemView.getContext())
              .load(code).centerCrop())
              .placeholder(R.drawable.default_grid)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
              .into(viewHolder.imageView);
    } else {
      String text = item.getText();
      ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(viewHolder.itemView.getContext())
              .load(FileUtils.isUri(text) ? Uri.parse(text) : text).centerCrop())
              .placeholder(R.drawable.default_grid))
              .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
              .into(viewHolder.imageView);
    }
    // The click handler is attached only when a listener exists at bind time. A listener set later
    // applies to rows bound after that.
    if (longClickListener != null) {
      viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The position is read at tap time, not taken from the bind index. The third argument is
          // null for position 0, so a tap on the first cell reports the holder, 0 and null.
          int position = viewHolder.getAbsoluteAdapterPosition();
          GridAdapter.getLongClickListener(GridAdapter.this).onItemClick(viewHolder, position, position == 0 ? null : item.getText());
        }
      });
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_grid_item, viewGroup, false));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * 设置宫格项点击监听器。
   *
   * @param itemLongClickListener 待设置的监听器，允许为 {@code null}。
   */
  public void setItemLongClickListener(ItemClickListener itemLongClickListener) {
    longClickListener = itemLongClickListener;
  }
}
