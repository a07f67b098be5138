/*
 * Callback for a clicked list item, given its view holder, position and string.
 */
package app.callback2;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickListener {
    void onItemClick(RecyclerView.ViewHolder viewHolder, int position, String item);
}
