/*
 * Binds MeetingBean items into rows that show the title and creation time, and applies drag and
 * swipe gestures to the adapter's own list by removing or swapping entries.
 */
package com.talvofen.imegoo.module.meeting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvofen.imegoo.databinding.ItemMeetingBinding
import com.talvofen.kernel.bean.MeetingBean
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback

class MeetingAdapter : BaseQuickAdapter<MeetingBean, MeetingAdapter.VH>(), DragAndSwipeDataCallback {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: MeetingBean?) {
        // A null item leaves the recycled row's previous texts in place.
        if (item == null) {
            return
        }

        holder.binding.secondText.text = item.title
        holder.binding.firstText.text = item.createTime
    }

    override fun dataRemoveAt(fromPosition: Int) {
        removeAt(fromPosition)
    }

    override fun dataMove(fromPosition: Int, toPosition: Int) {
        swap(fromPosition, toPosition)
    }

    /**
     * The binding defaults to an inflation from the parent's context that is not attached to the
     * parent; RecyclerView attaches the root itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemMeetingBinding = ItemMeetingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
