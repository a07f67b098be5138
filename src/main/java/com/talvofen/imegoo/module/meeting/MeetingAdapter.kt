package com.talvofen.imegoo.module.meeting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvofen.imegoo.databinding.ItemMeetingBinding
import com.talvofen.kernel.bean.MeetingBean
import v0.a_2

class MeetingAdapter : BaseQuickAdapter<MeetingBean, MeetingAdapter.VH>(), a_2 {

    override fun D(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun B(holder: VH, position: Int, item: MeetingBean?) {
        if (item == null) {
            return
        }

        holder.binding.secondText.text = item.title
        holder.binding.firstText.text = item.createTime
    }

    override fun a(fromPosition: Int) {
        I(fromPosition)
    }

    override fun b(fromPosition: Int, toPosition: Int) {
        Q(fromPosition, toPosition)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemMeetingBinding = ItemMeetingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
