/*
 * Shows translation records in a list: each TranslateItem fills one inflated row, and the row's
 * buttons report back through the ItemActionListener given to the constructor. The back and play
 * buttons both call onStateChange with the bound position and item, told apart only by the
 * boolean, while the more button hands the target text to onMessage.
 */
package com.talvofen.imegoo.module.translate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.talvofen.imegoo.databinding.ItemTranslateBinding

import app.translate.ItemActionListener
import app.translate.TranslateItem

class TranslateAdapter(
    private val translateListener: ItemActionListener,
) :
    BaseQuickAdapter<TranslateItem, TranslateAdapter.VH>() {

    /**
     * Inflates its row against the parent without attaching it, since RecyclerView adds the view
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemTranslateBinding =
            ItemTranslateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ) = VH(parent)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: TranslateItem?,
    ) {
        /**
         * Null items are skipped without touching the holder's views.
         */
        if (item == null) return

        holder.binding.subtitleText.text = item.sourceLangName
        holder.binding.titleText.text = item.sourceText
        holder.binding.footerText.text = item.targetText
        holder.binding.timeText.text = item.targetLangName
        holder.binding.backButton.setOnClickListener { translateListener.onStateChange(position, item, true) }
        holder.binding.playButton.setOnClickListener { translateListener.onStateChange(position, item, false) }
        holder.binding.moreButton.setOnClickListener { translateListener.onMessage(item.targetText) }
    }
}
