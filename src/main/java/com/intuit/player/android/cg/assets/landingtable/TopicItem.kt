/*
 * Renders a topic row. The row holds a label made from the value and label assets, an optional
 * description and the action assets. It also gets padding unless the style sets ignorePadding.
 * After the first synchronous bind, a main-thread coroutine reprocesses the value text. If that
 * text carries both a CustomHandleLink and an ImageSpan, the label is redrawn as plain text, and a
 * small clickable view holding those two spans is placed ahead of the actions.
 */
package com.intuit.player.android.cg.assets.landingtable

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TextMovementMethod
import com.intuit.player.android.cg.assets.databinding.TopicItemBinding
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.cg.assets.link.CustomHandleLink
import com.intuit.player.android.cg.assets.text.TextLike
import com.intuit.player.android.cg.assets.text.launchOnMain
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

class TopicItem(assetContext: AssetContext) : PluginAsset<TopicItem.Data>(assetContext, Data.serializer()) {

    @Serializable
    data class Data(
        @Contextual val label: RenderableAsset? = null,
        @Contextual val value: RenderableAsset? = null,
        @Contextual val description: RenderableAsset? = null,
        val metaData: MetaData? = null,
        val values: List<@Contextual RenderableAsset> = emptyList(),
        val actions: List<@Contextual RenderableAsset> = emptyList()
    ) : AssetData()

    @Serializable
    data class MetaData(
        val role: String? = null
    )

    override fun createView(): View = TopicItemBinding.inflate(LayoutInflater.from(context)).root

    override fun View.hydrate() {
        val binding = TopicItemBinding.bind(this)

        renderLabel(null).into(binding.topicLabel)
        // If the description is null or renders null, the view is hidden rather than left as empty
        // space.
        data.description?.render()?.into(binding.description) ?: run {
            binding.description.visibility = View.GONE
        }

        data.actions.map { it.render() }.into(binding.topicActions)

        // Adds padding on the contained children unless the style sets ignorePadding
        if (!context.getBooleanStyleAttribute(R.attr.ignorePadding, false)) {
            context.resources.getDimension(R.dimen.landing_table_padding).toInt().let { padding ->
                binding.root.setPadding(padding, padding, padding, padding)
            }
        }

        // Span parsing is suspending work, so it runs after this first render, and until then the
        // label shows the value asset as rendered.
        hydrationScope.launchOnMain { updateWithPotentialPon(context, binding) }
    }

    private suspend fun updateWithPotentialPon(context: Context, binding: TopicItemBinding) {
        hydrationScope.launchOnMain {
            val (label, pon) = parseOutSpans(context)
            // Without both spans, the first render is left untouched.
            if (pon == null) return@launchOnMain

            renderLabel(label).into(binding.topicLabel)
            listOf(
                TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    text = pon
                    gravity = Gravity.CENTER_VERTICAL
                    movementMethod = TextMovementMethod()
                }
            ).plus(data.actions.map { it.render() }).into(binding.topicActions)
        }
    }

    private suspend fun parseOutSpans(context: Context): Pair<SpannableStringBuilder, SpannableStringBuilder?> {
        // Requires value to be a TextLike whose processed value is a SpannedString, otherwise
        // these casts throw.
        val textLike = data.value as TextLike
        val label = textLike.processedValue(context) as SpannedString
        // Only the first span of each type is taken, and any others are lost when clearSpans runs.
        val stackTraces: CustomHandleLink? = label.getSpans(0, label.length, CustomHandleLink::class.java).getOrNull(0)
        val socialIcon: ImageSpan? = label.getSpans(0, label.length, ImageSpan::class.java).getOrNull(0)
        val copy = SpannableStringBuilder(label)
        // The copy keeps the characters but drops all styling and links, so the label becomes
        // plain text.
        copy.clearSpans()

        val pon = if (stackTraces != null && socialIcon != null) {
            SpannableStringBuilder().apply {
                // Five spaces give the spans text to cover. With length 5, both spans cover
                // indices 0 to 4, and the last space stays unspanned.
                append("     ")
                setSpan(socialIcon, 0, length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                setSpan(stackTraces, 0, length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        } else null

        return copy to pon
    }

    /**
     * A non-null label replaces the value asset with a plain TextView, and the label asset always
     * renders after it.
     */
    private fun renderLabel(label: CharSequence?) = listOf(
        label?.let { TextView(context).apply { text = it } } ?: data.value?.render(),
        data.label?.render()
    )
}
