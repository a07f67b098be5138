/*
 * Shows home-screen function cards from HomeFunItem entries. onBindViewHolder passes each
 * DefaultViewHolder to bindItem, which sets the title, background and description and wires the
 * card container through bindClickListener. A tap goes to onItemClick, which drops it when
 * ClickUtils.isFastClick reports a fast click or when no listener is set, and otherwise hands the
 * item to the listener. getItemViewType returns each item's own view type, while
 * onCreateViewHolder builds the same holder for every type.
 */
package com.talvofen.imegoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.io.ClickUtils;

import com.talvofen.imegoo.R;

import model.HomeFunItem;

import java.util.List;

/**
 * 首页功能入口适配器。
 *
 * <p>每个功能项使用统一样式的卡片，点击事件通过回调交给调用方处理。</p>
 */
public class HomeFunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public Context context;
  public HomeFunItemClickListener listener;
  /**
   * Holds elements that are cast to HomeFunItem, one card each. Each element also supplies its
   * row's view type.
   */
  public List items;

  /**
   * 首页功能项点击回调。
   */
  public interface HomeFunItemClickListener {
    void onItemClick(HomeFunItem item);
  }

  public HomeFunAdapter(Context context, List items) {
    this.context = context;
    this.items = items;
  }

  public static class DefaultViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout container;
    public TextView subtitleText;
    public TextView titleText;

    public DefaultViewHolder(View view) {
      super(view);
      this.container = (ConstraintLayout) view.findViewById(R.id.container);
      this.titleText = (TextView) view.findViewById(R.id.titleText);
      this.subtitleText = (TextView) view.findViewById(R.id.subtitleText);
    }
  }

  /**
   * 将卡片点击统一转发到外部监听器。
   *
   * @param view     被点击的卡片视图。
   * @param fun      当前卡片对应的功能模型。
   */
  public final void bindClickListener(View view, HomeFunItem fun) {
    // The lambda captures this bind's item, so a recycled card reports the function it currently
    // shows.
    view.setOnClickListener(view1 -> HomeFunAdapter.this.onItemClick(fun, view1));
  }

  /**
   * 通过点击检查后转发给外部监听器。
   */
  public final void onItemClick(HomeFunItem fun, View view1) {
    // isFastClick is evaluated before the listener check, so it runs on every tap, even when no
    // listener is set.
    if (!ClickUtils.isFastClick(view1) && listener != null) {
      listener.onItemClick(fun);
    }
  }

  /**
   * 绑定首页功能卡片。
   *
   * @param holder 卡片持有者。
   * @param item    对应的功能模型。
   */
  public final void bindItem(RecyclerView.ViewHolder holder, HomeFunItem item) {
    DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
    defaultViewHolder.titleText.setText(item.getTitle());
    // Each item supplies its own background drawable, so the cards share a layout but can differ
    // in look.
    defaultViewHolder.container.setBackgroundResource(item.getBackgroundRes());
    // 描述为空时显示空字符串。
    defaultViewHolder.subtitleText.setText(item.getDescription() != null ? item.getDescription() : "");
    bindClickListener(defaultViewHolder.container, item);
  }

  /**
   * 设置首页功能卡片点击监听器。
   *
   * @param itemClickListener 待设置的监听器，允许为 {@code null}。
   */
  public void setOnItemClickListener(HomeFunAdapter.HomeFunItemClickListener itemClickListener) {
    listener = itemClickListener;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int i) {
    // The view type comes from the item. Because onCreateViewHolder returns a DefaultViewHolder
    // for every type, the instanceof check in onBindViewHolder passes for every holder this
    // adapter creates.
    return ((HomeFunItem) items.get(i)).getViewType();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    HomeFunItem item = (HomeFunItem) items.get(i);
    if (holder instanceof DefaultViewHolder) {
      bindItem(holder, item);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // Inflates item_home_func whatever view type is requested, with attachToRoot set to false.
    return new DefaultViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_func, viewGroup, false));
  }
}
