/*
 * Displays a list of SelectableItem rows, each with an app icon and name chosen from the item's
 * AppType and a check box that mirrors the item's selected flag. The caller supplies the list
 * through the constructor or setItems and registers a NotificationStateListener. A click on a
 * row's check box flips the model's flag in toggleItem and then reports the item and its bound
 * position to that listener. The adapter keeps no selection state of its own, so the flags in the
 * list decide what each check box shows on the next bind.
 */
package com.talvofen.imegoo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.R;

import java.util.List;

import app.chart.SelectableItem;
import app.platform.AppType;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    /**
     * Looks up the row's views once per inflated item_notification_push_list layout so that later
     * binds reuse them; the static getters return those same fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public CheckBox checkBox;
        public View container;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.app_icon_view);
            title = view.findViewById(R.id.app_name_view);
            checkBox = view.findViewById(R.id.toggle_checkbox);
            container = view.findViewById(R.id.divider);
        }

        public static CheckBox getCheckBox(ViewHolder viewHolder) {
            return viewHolder.checkBox;
        }

        public static ImageView getIcon(ViewHolder viewHolder) {
            return viewHolder.icon;
        }

        public static TextView getTitle(ViewHolder viewHolder) {
            return viewHolder.title;
        }
    }

    /**
     * Raw list whose elements must all be SelectableItem, because onBindViewHolder casts each
     * entry and any other type throws ClassCastException.
     */
    public List items;
    /**
     * Stays null until setNotificationStateListener is called; until then toggleItem only updates
     * the model.
     */
    public NotificationStateListener listener;

    public NotificationListAdapter(List list) {
        items = list;
    }

    /**
     * Flips the flag on the model object itself, so the change lives in the shared list and
     * survives rebinding. For example, an unselected item becomes selected and the listener
     * receives that item with its position. No notify call is made here because a CheckBox click
     * has already toggled its own checked state before the click listener runs.
     */
    public final void toggleItem(final SelectableItem item, final int position, View view) {
        item.setSelected(!item.isSelected());
        if (listener != null) {
            listener.onItemToggled(item, position);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The cast assumes a SelectableItem, and getItem() is compared by identity against the
        // AppType constants below.
        final SelectableItem item = (SelectableItem) items.get(position);
        // Each AppType maps to exactly one icon and one title string. A type not covered by this
        // chain sets neither, so a recycled holder keeps the icon and title of the row it showed
        // before.
        if (item.getItem() == AppType.SMS) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_sms);
            ViewHolder.getTitle(holder).setText(R.string.sms);
        } else if (item.getItem() == AppType.WECHAT) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_wechat);
            ViewHolder.getTitle(holder).setText(R.string.wechat);
        } else if (item.getItem() == AppType.QQ) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_qq);
            ViewHolder.getTitle(holder).setText(R.string.qq);
        } else if (item.getItem() == AppType.DINGDING) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_dingding);
            ViewHolder.getTitle(holder).setText(R.string.dingding);
        } else if (item.getItem() == AppType.WEIBO) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_weibo);
            ViewHolder.getTitle(holder).setText(R.string.weibo);
        } else if (item.getItem() == AppType.ALIPAY) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_alipay);
            ViewHolder.getTitle(holder).setText(R.string.alipay);
        } else if (item.getItem() == AppType.WHATS_APP) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_whatsapp);
            ViewHolder.getTitle(holder).setText(R.string.whatsapp);
        } else if (item.getItem() == AppType.TWITTER) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_x);
            ViewHolder.getTitle(holder).setText(R.string.x);
        } else if (item.getItem() == AppType.FACEBOOK) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_facebook);
            ViewHolder.getTitle(holder).setText(R.string.facebook);
        } else if (item.getItem() == AppType.LINE) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_line);
            ViewHolder.getTitle(holder).setText(R.string.line);
        } else if (item.getItem() == AppType.TIM) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_tim);
            ViewHolder.getTitle(holder).setText(R.string.tim);
        } else if (item.getItem() == AppType.SNAPCHAT) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_snapchat);
            ViewHolder.getTitle(holder).setText(R.string.snapchat);
        } else if (item.getItem() == AppType.VIBER) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_viber);
            ViewHolder.getTitle(holder).setText(R.string.viber);
        } else if (item.getItem() == AppType.PAY_PAL) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_paypal);
            ViewHolder.getTitle(holder).setText(R.string.paypal);
        } else if (item.getItem() == AppType.INSTAGRAM) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_instagram);
            ViewHolder.getTitle(holder).setText(R.string.instagram);
        } else if (item.getItem() == AppType.LINKED_IN) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_linkedin);
            ViewHolder.getTitle(holder).setText(R.string.linkedin);
        } else if (item.getItem() == AppType.SKYPE) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_skype);
            ViewHolder.getTitle(holder).setText(R.string.skype);
        } else if (item.getItem() == AppType.KAKAO_TALK) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_kakaotalk);
            ViewHolder.getTitle(holder).setText(R.string.kakaotalk);
        } else if (item.getItem() == AppType.ZALO) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_zalo);
            ViewHolder.getTitle(holder).setText(R.string.zalo);
        } else if (item.getItem() == AppType.OTHER) {
            ViewHolder.getIcon(holder).setImageResource(R.mipmap.ic_message_push_other);
            ViewHolder.getTitle(holder).setText(R.string.other);
        }

        // The checked state is set from the model on every bind because holders are recycled and
        // may still show another row's state; the checked-change listener is then cleared so that
        // only the click listener below reacts to the user.
        ViewHolder.getCheckBox(holder).setChecked(item.isSelected());
        ViewHolder.getCheckBox(holder).setOnCheckedChangeListener(null);

        // A click listener is used rather than a checked-change listener, so setChecked during
        // binding never reaches toggleItem; the closure captures the item and the position as they
        // were at bind time.
        ViewHolder.getCheckBox(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleItem(item, position, v);
            }
        });

    }

    @Override
    public NotificationListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notification_push_list, viewGroup, false));
    }

    /**
     * Swaps in the new list by reference and redraws every row; later edits the caller makes to
     * that list appear only after another notify.
     */
    public void setItems(List list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Throws if items is null, so the constructor and setItems must be given a list.
        return items.size();
    }

    public void setNotificationStateListener(NotificationStateListener notificationStateListener) {
        listener = notificationStateListener;
    }

    /**
     * Called after the item's flag has already been flipped, with the adapter position the row was
     * bound at.
     */
    public interface NotificationStateListener {
        void onItemToggled(SelectableItem selectableItem, int i);
    }
}
