/*
 * Renders each AiChatBean as either a user bubble (layoutB, with the stored avatar) or an AI
 * bubble (layoutA) in one shared item layout, hiding the other. AI text is rendered as Markdown
 * through one lazily created Markwon instance. An unfinished AI message with no text yet shows a
 * spinning icon instead. Both bubble kinds can show a tips line that takes another color when
 * tipsOption is 1 and then opens IntegralActivity on click.
 */
package com.talvofen.imegoo.module.ai

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ItemAiChatBinding
import com.talvofen.imegoo.ui.my.IntegralActivity
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.kernel.bean.AiChatBean
import image.ImageLoader
import io.noties.markwon.Markwon

class AiChatAdapter : BaseQuickAdapter<AiChatBean, AiChatAdapter.VH>() {

    /**
     * Read once when the adapter is created and reused for every user item.
     */
    private val userAvatar = KernelSpUtils.getUserBean().avatar

    /**
     * Created on the first bind of an AI message that has content or is completed, then reused for
     * all later binds.
     */
    private var typewriter: Markwon? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    /**
     * Null items leave the holder as it was.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: AiChatBean?) {
        item ?: return

        if (item.isUser) {
            holder.binding.layoutA.visibility = View.GONE
            holder.binding.layoutB.visibility = View.VISIBLE
            holder.binding.textC.text = item.text
            holder.binding.textB.visibility = View.GONE

            ImageLoader.getInstance().loadImage(context, userAvatar, holder.binding.iconC, R.drawable.ic_default_head)

            if (TextUtils.isEmpty(item.tips)) {
                holder.binding.textD.visibility = View.GONE
            } else {
                holder.binding.textD.visibility = View.VISIBLE
                holder.binding.textD.text = item.tips
                // With tipsOption 1, the user-side tip becomes a link to IntegralActivity; any
                // other value only sets the muted color.
                if (item.tipsOption == 1) {
                    holder.binding.textD.setTextColor(context.getColor(2131099852))
                    holder.binding.textD.setOnClickListener { openIntegralPage() }
                } else {
                    holder.binding.textD.setTextColor(context.getColor(R.color.text_444444_60_575757_60))
                }
            }

        } else {
            holder.binding.layoutA.visibility = View.VISIBLE
            holder.binding.layoutB.visibility = View.GONE
            holder.binding.textD.visibility = View.GONE

            // 播放加载动画的逻辑
            if (!item.isCompleted && TextUtils.isEmpty(item.text)) {
                // 显示加载动画
                holder.binding.iconB.visibility = View.VISIBLE
                // Shown only while the message is unfinished and empty. Once text arrives or
                // isCompleted is set, the else branch stops the animation and renders Markdown.
                startLoadingAnimation(holder.binding.iconB)
                holder.binding.textA.text = item.text
            } else {
                // 开始展示内容才显示内容，隐藏加载动画
                holder.binding.iconB.clearAnimation()
                holder.binding.iconB.visibility = View.GONE
                if (typewriter == null) typewriter = Markwon.create(context)
                typewriter?.setMarkdown(holder.binding.textA, item.text)
            }

            if (TextUtils.isEmpty(item.tips)) {
                holder.binding.textB.visibility = View.GONE
            } else {
                holder.binding.textB.visibility = View.VISIBLE
                holder.binding.textB.text = item.tips
                // Same tip handling as the user bubble, applied to textB under the AI reply.
                if (item.tipsOption == 1) {
                    holder.binding.textB.setTextColor(context.getColor(2131099852))
                    holder.binding.textB.setOnClickListener { openIntegralPageFromTips() }
                } else {
                    holder.binding.textB.setTextColor(context.getColor(R.color.text_444444_60_575757_60))
                }
            }

        }
    }

    /**
     * 开启加载动画（顺时针无限旋转）
     */
    private fun startLoadingAnimation(view: ImageView) {
        // 先停止可能存在的动画，避免重复动画
        view.clearAnimation()

        // 创建旋转动画（0度到360度，无限循环）
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            // With a 2000 ms cycle the icon turns 180 degrees per second at a constant speed,
            // repeating until clearAnimation is called.
            duration = 2000 // 动画时长，单位毫秒
            repeatCount = Animation.INFINITE // 无限循环
            interpolator = LinearInterpolator() // 线性插值（匀速旋转）
        }

        // 开始动画
        view.post {
            // Started through the view's message queue rather than directly during binding.
            view.startAnimation(rotateAnimation)
        }
    }

    /**
     * 跳转至积分页面
     */
    private fun openIntegralPage() {
        val intent = Intent(context, IntegralActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 跳转至积分页面
     */
    private fun openIntegralPageFromTips() {
        val intent = Intent(context, IntegralActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Inflates its own binding from the parent, so onCreateViewHolder only passes the parent.
     */
    class VH(parent: ViewGroup, val binding: ItemAiChatBinding = ItemAiChatBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root) {}
}
