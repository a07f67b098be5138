/*
 * Shows dial style thumbnails, inflating ItemDialListBinding per holder and loading each item's
 * imgUrl into iconImage with rounded corners.
 */
package com.talvofen.imegoo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.graphics.ImageOptions
import image.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvofen.imegoo.databinding.ItemDialListBinding
import com.talvofen.kernel.net.bean.SingleStyleDialBean

class DialStyleAdapter : BaseQuickAdapter<SingleStyleDialBean, DialStyleAdapter.VH>() {
    /**
     * Read once when the adapter is created, so every row uses the same radius for the adapter's
     * lifetime.
     */
    private val cornerRadius = ImageOptions.cornerRadius()
    override fun onBindViewHolder(holder: VH, position: Int, item: SingleStyleDialBean?) {
        // The item is dereferenced with !!, so binding a null item throws instead of skipping the
        // row.
        ImageLoader.getInstance().loadRounded(
            context,
            item!!.imgUrl,
            holder.binding.iconImage,
            cornerRadius
        )
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup, val binding: ItemDialListBinding = ItemDialListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
