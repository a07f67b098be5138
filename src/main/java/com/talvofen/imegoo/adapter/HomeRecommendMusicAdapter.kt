/*
 * Binds recommended AudioBean items to cards that show the same cover twice: once plainly through
 * ImageLoader, and once blurred with rounded corners through Glide. Each card also shows the
 * item's name. The start and end margins of imageFirst are set per position, so the outer cards
 * get wider outside margins.
 */
package com.talvofen.imegoo.adapter

import util.DensityUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvofen.imegoo.databinding.ItemHomeRecommendMusicBinding
import com.talvofen.kernel.bean.AudioBean
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import jp.wasabeef.glide.transformations.BlurTransformation

class HomeRecommendMusicAdapter : BaseQuickAdapter<AudioBean, HomeRecommendMusicAdapter.VH>() {

    // Combined transformation applied to the cover image
    private val imageTransformation = MultiTransformation(
        BlurTransformation(25, 1),
        RoundedCorners(DensityUtil.dpToPx(15))
    )

    override fun onBindViewHolder(holder: VH, position: Int, item: AudioBean?) {
        item ?: return

        val layoutParams = holder.binding.imageFirst.layoutParams as ViewGroup.MarginLayoutParams

        // The first card gets 18 dp start and 5 dp end, the last gets 5 and 18, and the rest get 5
        // on each side, leaving 10 dp between neighbours. With one item, position 0 wins.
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

        // Writing the params back requests a new layout. Each branch sets both margins because
        // holders are reused across positions.
        holder.binding.imageFirst.layoutParams = layoutParams

        ImageLoader.getInstance().loadImage(context, item.imgUrl, holder.binding.imageSecond)

        // The shared transformation blurs first, with radius 25 and sampling 1, and then rounds
        // the corners by 15 dp, in MultiTransformation order.
        Glide.with(context)
            .load(item.imgUrl)
            .transform(imageTransformation)
            .into(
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
