/*
 * Renders a composite asset whose children are other assets, merging runs of text-like children
 * into single TextViews and rendering every other child on its own. Data's init passes the
 * composite's modifiers to its modifiable children. flattenedValues inlines nested compositable
 * composites and gathers their automation IDs. hydrate folds the flattened list into wrappers,
 * renders each one into the composite layout and tags the view with the ID set. Text wrappers
 * collect their children's text flows on the hydration scope and rebuild the text whenever any
 * child emits.
 */
package com.intuit.player.android.cg.assets.composite

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.Modifiable
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TextMovementMethod
import com.intuit.player.android.cg.assets.databinding.CompositeBinding
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.cg.assets.progress.Progress
import com.intuit.player.android.cg.assets.text.TextLike
import com.intuit.player.android.cg.assets.text.isCompositable
import com.intuit.player.android.extensions.into
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.serialization.Serializable

@Keep
class Composite(assetContext: AssetContext): PluginAsset<Composite.Data>(assetContext, Data.serializer()), TextLike {

    /**
     * Multiline composites, and those shown where the isGuideMe style attribute is set, are never
     * merged into one text view or inlined into a parent; a null context counts as not guide-me.
     */
    override val isCompositable get() = !isMultiline && context?.isGuideMeDeck() != true

    val isMultiline: Boolean by lazy {
        data.modifiers.any { modifier ->
            modifier.type == "tag" && modifier.value == ModifierValue.multiline.toString()
        }
    }

    @Keep
    enum class ModifierValue {
        multiline
    }

    /**
     * Computed once. Recursion only enters child composites that are themselves compositable, so a
     * multiline child stays a single asset. For example, compositable "a" holding text t1 and
     * compositable composite "b" with t2 and t3 yields ids {a, b} and values [t1, t2, t3]. When
     * "a" is not compositable, its children are returned as they are and only "a" is in the ids.
     */
    val flattenedValues: Pair<Set<String>, List<RenderableAsset>> by lazy {
        val ids: MutableSet<String> = mutableSetOf(automationID)
        val values = if (isCompositable) {
            data.values.flatMap {
                if (it is Composite && it.isCompositable) {
                    val (flattenedIds, flattenedValues) = it.flattenedValues
                    ids.addAll(flattenedIds)
                    flattenedValues
                } else {
                    listOf(it)
                }
            }
        } else {
            data.values
        }

        ids.toSet() to values
    }

    private fun Context.isGuideMeDeck() =
        getBooleanStyleAttribute(com.intuit.player.android.cg.assets.R.attr.isGuideMe)

    override val isLink get() = data.modifiers.any { it.type == "link" } || data.values.filterIsInstance<TextLike>().any { it.isLink }

    override val automationID: String = asset.id

    /**
     * Non-text children are dropped, and combine emits only after every text-like child flow has
     * emitted at least once.
     */
    override fun processedValues(context: Context): Flow<SpannedString> = combine(
        *data.values.filterIsInstance<TextLike>().map { it.processedValues(context) }.toTypedArray()
    ) { list ->
        buildSpannedString(list.toList(), isMultiline)
    }

    /**
     * Collects until the flow completes and returns its last value, or an empty string if nothing
     * was emitted.
     */
    override suspend fun processedValue(context: Context): SpannedString {
        var latest = SpannedString("")
        processedValues(context).collectLatest { latest = it }
        return latest
    }

    override fun createView(): View = CompositeBinding.inflate(LayoutInflater.from(context)).also { binding ->
        if (requireContext().isGuideMeDeck()) {
            binding.composite.gravity = Gravity.CENTER_HORIZONTAL
        }
    }.root

    @Suppress("UNCHECKED_CAST")
    override fun View.hydrate() {
        val binding = CompositeBinding.bind(this)

        val (ids, list) = flattenedValues

        setTag(R.id.data_automation_id, ids)

        // Consecutive compositable text assets are merged into a single text wrapper
        list.fold(setOf<Wrapper>()) { acc, asset -> when {
            // The set keeps insertion order. Adding the mutated last TextLikeWrapper again leaves
            // the set unchanged, so [t1, t2, image, t3] becomes {W(t1, t2), R(image), W(t3)}.
            isCompositable && isCompositable(asset) -> acc + acc.lastOrNull().plus(asset as TextLike)
            else -> acc + RenderableAssetWrapper(asset)
        } }
            .map {
                it.render(binding.composite).also {
                    if (it.context.isGuideMeDeck()) {
                        it.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                }
            }
            .into(binding.composite)
    }

    @Serializable
    data class Data(
        val values: List<RenderableAsset> = emptyList(),
        val modifiers: List<Modifier> = emptyList()
    ): AssetData() {
        /**
         * Runs when the data is built, so each modifiable child receives this composite's
         * modifiers as additional modifiers.
         */
        init {
            values.forEach {
                if (it is Modifiable) {
                    it.additionalModifiers = modifiers
                }
            }
        }
     }

    private inner class RenderableAssetWrapper(val asset: RenderableAsset): Wrapper() {
        /**
         * Progress children get the CompositeProgress style; other children get no style override.
         */
        override fun render(parent: View) = this@Composite.render(
            asset,
            if (asset is Progress) R.style.CompositeProgress else null,
            assetContext.id
        )
    }

    inner class TextLikeWrapper(): Wrapper() {
        val assets: MutableList<TextLike> = mutableListOf()

        constructor(values: TextLike) : this() {
            plus(values)
        }

        private val isLink get() = assets.any { it.isLink }
        operator fun plus(asset: TextLike) = apply { assets.add(asset) }

        override fun render(parent: View): TextView {
            val view = TextView(context)
            val ids = assets.map { it.automationID }
            // Text is only set once every child has emitted, so the partial lists from
            // instantCombine are skipped. The tag maps each child's ID to the first index of its
            // text in the joined string, so two children with equal text map to the same index.
            hydrationScope.launch(Dispatchers.Main) {
                assets.map { it.processedValues(view.context) }.instantCombine().collectLatest { list ->
                    if (assets.size == list.size) {
                        val string = buildSpannedString(list)
                        val map = ids.zip(list).associate {
                            it.first to string.indexOf(it.second.toString())
                        }
                        view.setTag(R.id.data_automation_id, map)
                        view.text = string
                    }
                }
            }

            if (isLink) {
                view.movementMethod = TextMovementMethod(parent)
            }

            return view
        }
    }

    /**
     * A null wrapper or a non-text wrapper starts a new TextLikeWrapper.
     */
    private operator fun Wrapper?.plus(asset: TextLike) = when (this) {
        is TextLikeWrapper -> this + asset
        else -> TextLikeWrapper(asset)
    }

    companion object {
        /**
         * In multiline mode a newline follows every value, including the last, so ["a", "b"] gives
         * "a\nb\n".
         */
        internal fun buildSpannedString(values: List<SpannedString>, isMultiLine: Boolean = false) =
            SpannableStringBuilder().run {
                for (value in values) {
                    this.append(value)
                    if (isMultiLine) {
                        append("\n")
                    }
                }

                SpannedString(this)
            }
    }

    sealed class Wrapper {
        // Emits the latest values of every flow that has produced a value so far
        @Suppress("UNCHECKED_CAST")
        protected fun <T> List<Flow<T>>.instantCombine(): Flow<List<T>> = channelFlow {
            val size = this@instantCombine.size
            val array: Array<Pair<Boolean, T?>> = Array(size) { false to null }

            this@instantCombine.forEachIndexed { index, flow ->
                launch {
                    flow.collectLatest {
                        array[index] = true to it
                        send(array.filter { it.first }.map { it.second as T })
                    }
                }
            }
        }

        abstract fun render(parent: View): View
    }
}
