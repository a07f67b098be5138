/*
 * Shows a list of plain string tags, inflating one ItemAudioTagBinding per view holder and writing
 * each string into its tagText.
 */
package com.talvofen.imegoo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvofen.imegoo.databinding.ItemAudioTagBinding

class AudioTagAdapter : BaseQuickAdapter<String, AudioTagAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // A null item leaves the reused holder untouched, so it keeps whatever text an earlier
        // bind wrote.
        if (item == null) return
        holder.binding.tagText.text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemAudioTagBinding = ItemAudioTagBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
