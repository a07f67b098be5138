/*
 * Supplies the trailing footer row for a paged dial list. It inflates ViewDialNoMoreBinding once
 * per holder and switches the visibility of its titleText and messageText to match the current
 * LoadState.
 */
package com.talvofen.imegoo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.talvofen.imegoo.databinding.ViewDialNoMoreBinding

class CustomLoadMoreDialAdapter :
    TrailingLoadStateAdapter<CustomLoadMoreDialAdapter.CustomVH>() {
    override fun onBindViewHolder(
        holder: CustomLoadMoreDialAdapter.CustomVH,
        loadState: LoadState
    ) {
        // Every branch except None sets both views, because a recycled footer otherwise keeps the
        // visibility from its previous bind.
        when (loadState) {
            is LoadState.Error -> {
                holder.binding.titleText.visibility = View.VISIBLE
                holder.binding.messageText.visibility = View.GONE
            }

            is LoadState.Loading -> {
                holder.binding.titleText.visibility = View.GONE
                holder.binding.messageText.visibility = View.GONE
            }

            is LoadState.NotLoading -> {
                if (loadState.endOfPaginationReached) {
                    holder.binding.titleText.visibility = View.GONE
                    // When pagination has ended, messageText is INVISIBLE rather than GONE, so it
                    // stays hidden but still takes up its layout space.
                    holder.binding.messageText.visibility = View.INVISIBLE
                } else {
                    holder.binding.titleText.visibility = View.GONE
                    holder.binding.messageText.visibility = View.GONE
                }
            }

            is LoadState.None -> {}
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): CustomLoadMoreDialAdapter.CustomVH {
        val binding = ViewDialNoMoreBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return CustomVH(binding)
    }

    class CustomVH(val binding: ViewDialNoMoreBinding) : RecyclerView.ViewHolder(binding.root)
}
