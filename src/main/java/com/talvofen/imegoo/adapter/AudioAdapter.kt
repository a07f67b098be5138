/*
 * Binds AudioBean items to ItemAudioBinding rows. onCreateViewHolder inflates one binding per
 * holder, and onBindViewHolder fills it with a rounded cover image, the formatted duration, the
 * name and the play count.
 */
package com.talvofen.imegoo.adapter

import util.DensityUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.io.TimeFormatter
import image.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvofen.imegoo.databinding.ItemAudioBinding
import com.talvofen.kernel.bean.AudioBean

class AudioAdapter : BaseQuickAdapter<AudioBean, AudioAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: AudioBean?) {
        if (item == null) return
        // The 20 dp radius is converted as a float and then truncated by toInt, so any fractional
        // pixel is dropped.
        ImageLoader.getInstance().loadRounded(
            context, item.imgUrl, holder.binding.iconView,
            DensityUtil.dpToPxFloat(20f).toInt()
        )
        holder.binding.titleText.text = TimeFormatter.formatMinuteSecond(item.duration)
        holder.binding.subtitleText.text = item.name
        // The view named durationText shows playNumber; the duration goes to titleText instead.
        holder.binding.durationText.text = "${item.playNumber}"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemAudioBinding = ItemAudioBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
