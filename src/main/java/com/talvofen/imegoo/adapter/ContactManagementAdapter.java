/*
 * Shows a checkable contact list grouped by index letter. The constructor and updateContacts both
 * sort the list they are given so that entries whose index letter is "#" come after every other
 * group, and the remaining entries follow String.compareTo order. onBindViewHolder then uses
 * indexOfLetter to show a letter header only on the first row of each group. The checked state
 * lives on each IndexedName, so row and checkbox taps flip that flag, and rebinding restores it on
 * recycled rows. contacts is a raw List whose elements are cast to IndexedName wherever they are
 * read.
 */
package com.talvofen.imegoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.R;

import app.chart.IndexedName;

import java.util.Collections;
import java.util.List;

/**
 * 联系人管理适配器。
 *
 * <p>列表项支持选中状态和字母分组。</p>
 */
public class ContactManagementAdapter extends RecyclerView.Adapter<com.talvofen.imegoo.adapter.ContactManagementAdapter.ViewHolder> {

    /**
     * Used by onCreateViewHolder to get the LayoutInflater for each row.
     */
    public Context context;
    /**
     * Holds elements that are cast to IndexedName and sorted in place before being stored. The
     * header logic in onBindViewHolder depends on rows with the same letter being next to each
     * other.
     */
    public List contacts;
    public int selectedPosition = 0;

    /**
     * 列表项选择回调。
     */
    public interface ChooseListener {
    }

    public ContactManagementAdapter(Context context, List list) {
        this.context = context;
        // "#" 分组排在最后
        Collections.sort(list, (o1, o2) -> {
            if (((IndexedName) o1).getIndexLetter().equals("#")) {
                return ((IndexedName) o2).getIndexLetter().equals("#") ? 0 : 1;
            } else if (((IndexedName) o2).getIndexLetter().equals("#")) {
                return -1;
            } else {
                return ((IndexedName) o1).getIndexLetter().compareTo(((IndexedName) o2).getIndexLetter());
            }
        });
        this.contacts = list;
    }

    /**
     * Returns the adapter's own list object. The caller must call a notify method after changing
     * it for the rows to redraw.
     */
    public List<IndexedName> getContacts() {
        return contacts;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * 查找字母在列表中第一次出现的位置。
     */
    public int indexOfLetter(String str) {
        // Scans linearly and compares while ignoring case. It returns the first matching position,
        // or -1 when nothing matches. For example, with letters A, A, B the argument "b" gives 2.
        // It is called once for every bound row.
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            if (str.equalsIgnoreCase(((IndexedName) contacts.get(i)).getIndexLetter())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Handles a tap on the whole row. The checkbox is set to the negation of the model flag before
     * the flag is flipped, so both end in the same new state. Swapping these two lines would leave
     * the checkbox showing the old state.
     */
    public final void onCheckBoxClick(ContactManagementAdapter.ViewHolder viewHolder, IndexedName IndexedName, int i, View view) {
        ViewHolder.getCheckBox(viewHolder).setChecked(!IndexedName.isChecked());
        IndexedName.setChecked(!IndexedName.isChecked());
    }

    /**
     * 切换联系人选中状态。
     *
     * <p>由复选框点击回调触发。</p>
     */
    public final void toggleItemSelected(IndexedName info, int i, View view) {
        // Only the model flag is flipped here, because a CheckBox toggles its own checked state
        // before its click listener runs.
        info.setChecked(!info.isChecked());
    }

    /**
     * 绑定联系人信息和字母索引样式。
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        IndexedName contactInfo = (IndexedName) contacts.get(i);
        ViewHolder.getNameText(viewHolder).setText(contactInfo.getName());
        ViewHolder.getPhoneText(viewHolder).setText(contactInfo.getTag());
        ViewHolder.getCheckBox(viewHolder).setChecked(contactInfo.isChecked());
        // Example: with sorted letters A, A, B, rows 0 and 2 show the headers "A" and "B". Row 1
        // sets its header and divider to GONE so they take no space.
        if (i == indexOfLetter(contactInfo.getIndexLetter())) {
            ViewHolder.getLetterText(viewHolder).setVisibility(View.VISIBLE);
            ViewHolder.getHeaderDivider(viewHolder).setVisibility(View.VISIBLE);
            ViewHolder.getLetterText(viewHolder).setText(contactInfo.getIndexLetter().toUpperCase());
        } else {
            ViewHolder.getLetterText(viewHolder).setVisibility(View.GONE);
            ViewHolder.getHeaderDivider(viewHolder).setVisibility(View.GONE);
        }
        // Listeners are set again on every bind so that they capture this bind's contact and
        // holder, not those of an earlier row that used the same recycled holder.
        ViewHolder.getContainer(viewHolder).setOnClickListener(view -> ContactManagementAdapter.this.onCheckBoxClick(viewHolder, contactInfo, i, view));
        ViewHolder.getCheckBox(viewHolder).setOnClickListener(view -> ContactManagementAdapter.this.toggleItemSelected(contactInfo, i, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_contact_management, viewGroup, false));
    }

    /**
     * 用新的联系人列表替换当前数据并重新排序。
     *
     * @param list 新的联系人列表。
     */
    public void updateContacts(List list) {
        // Clears the old list, then sorts the new list with the same rule that puts "#" last. The
        // new list becomes contacts, and notifyDataSetChanged rebinds every row so the headers are
        // recomputed.
        contacts.clear();
        Collections.sort(list, (o1, o2) -> {
            if (((IndexedName) o1).getIndexLetter().equals("#")) {
                return ((IndexedName) o2).getIndexLetter().equals("#") ? 0 : 1;
            } else if (((IndexedName) o2).getIndexLetter().equals("#")) {
                return -1;
            } else {
                return ((IndexedName) o1).getIndexLetter().compareTo(((IndexedName) o2).getIndexLetter());
            }
        });
        contacts = list;
        notifyDataSetChanged();
    }

    // 不保存外部回调。
    public void setChooseListener(ContactManagementAdapter.ChooseListener chooseListener) {
    }

    /**
     * Looks up the row views once per inflated layout. The static getters below return those
     * cached fields for onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ConstraintLayout container;
        public TextView letterText;
        public TextView nameText;
        public TextView phoneText;
        public View headerDivider;

        public ViewHolder(View view) {
            super(view);
            this.container = (ConstraintLayout) view.findViewById(R.id.contactLayout);
            this.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            this.nameText = (TextView) view.findViewById(R.id.contactName);
            this.phoneText = (TextView) view.findViewById(R.id.phoneText);
            this.letterText = (TextView) view.findViewById(R.id.letterText);
            this.headerDivider = view.findViewById(R.id.headerDivider);
        }

        public static CheckBox getCheckBox(ContactManagementAdapter.ViewHolder bindingHolder) {
            return bindingHolder.checkBox;
        }

        public static ConstraintLayout getContainer(ContactManagementAdapter.ViewHolder bindingHolder) {
            return bindingHolder.container;
        }

        public static TextView getLetterText(ContactManagementAdapter.ViewHolder bindingHolder) {
            return bindingHolder.letterText;
        }

        public static View getHeaderDivider(ContactManagementAdapter.ViewHolder bindingHolder) {
            return bindingHolder.headerDivider;
        }

        public static TextView getNameText(ContactManagementAdapter.ViewHolder bindingHolder) {
            return bindingHolder.nameText;
        }

        public static TextView getPhoneText(ContactManagementAdapter.ViewHolder bindingHolder) {
            return bindingHolder.phoneText;
        }
    }
}
