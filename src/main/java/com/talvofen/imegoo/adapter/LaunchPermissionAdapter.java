/*
 * Lists permission explanations from PermissionItem entries, one row each with a title, a
 * description and a divider that is hidden on the last row.
 */
package com.talvofen.imegoo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.R;

import app.chart.PermissionItem;

import java.util.List;

/**
 * 启动页权限说明适配器。
 *
 * <p>用于展示权限标题、说明文案和项目之间的分隔线。</p>
 */
public class LaunchPermissionAdapter extends RecyclerView.Adapter<LaunchPermissionAdapter.ViewHolder> {

  /**
   * Holds elements that are cast to PermissionItem. The size of this list also decides which row
   * is the last.
   */
  public List permissions;

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public View divider;
    public TextView descriptionText;
    public TextView titleText;

    public ViewHolder(View view) {
      super(view);
      this.titleText = (TextView) view.findViewById(R.id.itemTitle);
      this.descriptionText = (TextView) view.findViewById(R.id.itemDescribe);
      this.divider = view.findViewById(R.id.horDiv);
    }
  }

  /**
   * 绑定权限项文本，并在最后一项隐藏分隔线。
   *
   * @param viewHolder 当前复用的权限行视图持有者。
   * @param i          数据索引。
   */
  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int i) {
    viewHolder.titleText.setText(((PermissionItem) permissions.get(i)).getTitle());
    viewHolder.descriptionText.setText(((PermissionItem) permissions.get(i)).getDescription());
    // The last row's divider is set to INVISIBLE, not GONE, so it keeps its space. The else branch
    // restores the divider on recycled holders. For example, with 3 items only position 2 hides
    // it.
    if (i == permissions.size() - 1) {
      viewHolder.divider.setVisibility(View.INVISIBLE);
    } else {
      viewHolder.divider.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_launch_permission, viewGroup, false));
  }

  @Override
  public int getItemCount() {
    return permissions.size();
  }
}
