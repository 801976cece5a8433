/*
 * Binds chat nodes into share-list rows, showing each prompt as plain text and each response as
 * rendered Markdown. One Markwon instance is built on the first view-holder creation and reused
 * for every bind, so onBindItem depends on onCreateViewHolder having run first. Rows whose prompt
 * or rendered response comes out empty hide that view, and their node is recorded in removeList
 * for the caller to read.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.databinding.ItemChatShareBinding
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TableAwareMovementMethod
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.ImagesPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import unnamed.BaseBindingAdapter
import unnamed.BindingViewHolder

class ShareAdapter : BaseBindingAdapter<ChatNode, ItemChatShareBinding>() {

    init {
        // Stable ids come from each node's id, which lets RecyclerView keep item views matched to
        // their nodes across data changes.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    lateinit var markwon: Markwon

    /**
     * Collects nodes with an empty prompt or response as rows bind; a node missing both is added
     * twice, and binding the same row again adds it again.
     */
    val removeList: ArrayList<ChatNode> by lazy { arrayListOf() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemChatShareBinding> {
        if (!::markwon.isInitialized) {
            markwon = Markwon.builder(parent.context)
                .usePlugin(SoftBreakAddsNewLinePlugin.create())
                .usePlugin(HtmlPlugin.create())
                .usePlugin(LinkifyPlugin.create())
                .usePlugin(ImagesPlugin.create())
                .usePlugin(GlideImagesPlugin.create(parent.context))
                .usePlugin(StrikethroughPlugin.create())
                .usePlugin(TablePlugin.create(parent.context))
                .usePlugin(MovementMethodPlugin.create(TableAwareMovementMethod.create()))
                .build()
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindItem(binding: ItemChatShareBinding, item: ChatNode, viewType: Int) {
        binding.promptText.text = item.prompt
        markwon.setMarkdown(binding.responseText, item.response)
        // Set after setMarkdown, so this is the movement method left on the view to handle link
        // clicks.
        binding.responseText.movementMethod = LinkMovementMethod.getInstance()

        if (binding.promptText.text.isNullOrEmpty()) {
            removeList.add(item)
            binding.promptText.visibility = View.GONE
        } else binding.promptText.visibility = View.VISIBLE

        if (binding.responseText.text.isNullOrEmpty()) {
            removeList.add(item)
            binding.responseText.visibility = View.GONE
        } else binding.responseText.visibility = View.VISIBLE
    }

}
