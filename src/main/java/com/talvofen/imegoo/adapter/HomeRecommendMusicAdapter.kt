package com.talvofen.imegoo.adapter

import app.util.DensityUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvofen.imegoo.databinding.ItemHomeRecommendMusicBinding
import com.talvofen.kernel.bean.AudioBean
import f0.a1_2
import s9.b_2
import w.g

class HomeRecommendMusicAdapter : BaseQuickAdapter<AudioBean, HomeRecommendMusicAdapter.VH>() {

    // Combined transformation applied to the cover image
    private val imageTransformation = g(
        b_2(25, 1),
        a1_2(DensityUtil.dpToPx(15))
    )

    override fun onBindViewHolder(holder: VH, position: Int, item: AudioBean?) {
        item ?: return

        val layoutParams = holder.binding.imageFirst.layoutParams as ViewGroup.MarginLayoutParams

        if (position == 0) {
            layoutParams.marginStart = DensityUtil.dpToPx(18)
            layoutParams.marginEnd = DensityUtil.dpToPx(5)
        } else if (position == itemCount - 1) {
            layoutParams.marginStart = DensityUtil.dpToPx(5)
            layoutParams.marginEnd = DensityUtil.dpToPx(18)
        } else {
            layoutParams.marginStart = DensityUtil.dpToPx(5)
            layoutParams.marginEnd = DensityUtil.dpToPx(5)
        }

        holder.binding.imageFirst.layoutParams = layoutParams

        ImageLoader.getInstance().loadImage(context, item.imgUrl, holder.binding.imageSecond)

        Glide.t(context)
            .y(item.imgUrl)
            .n0(imageTransformation)
            .C0(
                holder.binding.imageFirst
            )


        holder.binding.titleText.text = item.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemHomeRecommendMusicBinding = ItemHomeRecommendMusicBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
