// Stands in for the in-house player library (com.intuit.player.android.asset): the base of
// every asset that renders an Android view.
package com.intuit.player.android.asset

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AssetContext
import com.intuit.player.android.build
import com.intuit.player.jvm.core.asset.Asset
import com.intuit.player.jvm.core.asset.AssetWrapper
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.serialization.format.RuntimeValueDecoder
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeSerializer
import com.intuit.player.jvm.core.player.state.ReleasedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An asset of the current view. [render] makes its view with [initView] and fills it with
 * [hydrate]; a later render of the same asset fills the view it made before.
 */
@Serializable(with = RenderableAsset.Serializer::class)
abstract class RenderableAsset(val assetContext: AssetContext) : NodeWrapper {
    val asset: Asset get() = assetContext.asset

    val player: AndroidPlayer get() = assetContext.player

    val context: Context? get() = assetContext.context

    override val node: Node get() = asset.node

    fun requireContext(): Context = context ?: throw IllegalStateException("asset ${asset.id} has no context to render with")

    /** Work started while filling views; cancelled when the player is released. */
    val hydrationScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).also { scope ->
            player.hooks.state.tap("hydration ${asset.id}") { if (it == ReleasedState) scope.cancel() }
        }
    }

    private var view: View? = null
    private var invalidated = false

    /** Makes a new, empty view for this asset. */
    protected abstract fun initView(): View

    /** Fills this view (made by [initView]) with the asset's content. */
    protected abstract fun View.hydrate()

    /** Tells [render] that the view cannot be filled and a new one must be made. */
    protected fun invalidateView() {
        invalidated = true
    }

    /** The view of this asset, filled with its content. */
    fun render(): View {
        val current = view ?: initView()
        invalidated = false
        current.hydrate()
        if (invalidated) {
            invalidated = false
            return initView().also { fresh ->
                view = fresh
                fresh.hydrate()
            }
        }
        view = current
        return current
    }

    /** The view of this asset rendered with [context] (passed through the player's context hook). */
    fun render(context: Context): View =
        assetContext.withContext(player.hooks.context.call(context)).build().render()

    /** The view of [asset], themed with [styles] (null ones are skipped) on top of this asset's context. */
    fun render(asset: RenderableAsset, vararg styles: Int?): View {
        val base = asset.context ?: context
        val themes = styles.filterNotNull()
        return if (themes.isEmpty() || base == null) asset.render()
        else asset.assetContext.withContext(themes.fold(base) { acc, style -> ContextThemeWrapper(acc, style) }).build().render()
    }

    private val keyed = HashMap<Pair<String, String>, RenderableAsset>()

    /**
     * The view of [asset] for [tag], themed with [styles]: each tag gets its own copy of the asset
     * (and so its own view), kept for later renders with the same tag. Used where one asset is
     * shown several times, e.g. once per row.
     */
    fun render(asset: RenderableAsset, styles: Array<Int>?, tag: String): View {
        val copy = synchronized(keyed) { keyed.getOrPut(asset.asset.id to tag) { asset.assetContext.build() } }
        return render(copy, *(styles ?: emptyArray()))
    }

    /** The view of [asset] for [tag] (see render(asset, styles, tag)). */
    fun render(asset: RenderableAsset, tag: String): View = render(asset, null as Array<Int>?, tag)

    /** The view of [asset] for [tag] in [style] (unstyled when null). */
    fun render(asset: RenderableAsset, style: Int?, tag: String): View = render(asset, style?.let { arrayOf(it) }, tag)

    /** The view of [asset] for [tag] (see render(asset, styles, tag)), themed with [styles]. */
    @JvmName("renderWithStylesForTag")
    fun render(asset: RenderableAsset, vararg styles: Int?, tag: String): View =
        render(asset, styles.filterNotNull().toTypedArray(), tag)

    /** The view of a copy of this asset kept for [tag] (see render(asset, styles, tag)). */
    fun render(tag: String): View = render(this, null as Array<Int>?, tag)

    /** The view of [asset] in the style [styleRes] (unstyled when null). */
    fun render(asset: RenderableAsset, styleRes: Int?): View = render(asset, *arrayOf(styleRes))

    /** The view of [asset] in the style [styleResId] with the text appearance [textAppearanceId]. */
    fun render(asset: RenderableAsset, styleResId: Int?, textAppearanceId: Int? = null): View =
        render(asset, *arrayOf(styleResId, textAppearanceId))

    /** The view of this asset, themed with [styles]. */
    @JvmName("renderWithStyles")
    fun RenderableAsset.render(vararg styles: Int?): View = this@RenderableAsset.render(this, *styles)

    /** The view of this asset in the base text appearance [defaultAppearance] with [style] on top. */
    @JvmName("renderWithAppearance")
    fun RenderableAsset.render(defaultAppearance: Int?, style: Int?): View =
        this@RenderableAsset.render(this, defaultAppearance, style)

    /** The view of a copy of this asset kept for [key] (see render(asset, styles, tag)), themed with [styles]. */
    @JvmName("renderWithStylesForKey")
    fun RenderableAsset.render(vararg styles: Int?, key: String): View =
        this@RenderableAsset.render(this, styles.filterNotNull().toTypedArray(), key)

    /** The view of this asset in [style] (unstyled when null). */
    @JvmName("renderWithStyle")
    fun RenderableAsset.render(style: Int?): View = this@RenderableAsset.render(this, style)

    /** The view of a copy of this asset kept for [tag], in [style] (see render(asset, styles, tag)). */
    @JvmName("renderWithStyleForTag")
    fun RenderableAsset.render(style: Int?, tag: String): View = this@RenderableAsset.render(this, style, tag)

    /** Fills the view again with the current content, if it was rendered. */
    fun rehydrate() {
        view?.hydrate()
    }

    /** The asset held by [wrapper], built with this asset's context. */
    fun asRenderableAsset(wrapper: AssetWrapper): RenderableAsset? =
        player.expandAsset(wrapper.asset.node, context)

    @JvmName("wrapperAsRenderableAsset")
    fun AssetWrapper.asRenderableAsset(): RenderableAsset? = this@RenderableAsset.asRenderableAsset(this)

    override fun toString(): String = "${javaClass.simpleName}(${asset.id})"

    /** Marks an asset whose view fills the whole screen. */
    interface ViewportAsset

    /**
     * Reads an asset (or an object holding one under "asset"), built by the player's registered
     * asset types with the context of the asset being decoded.
     */
    object Serializer : KSerializer<RenderableAsset> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.intuit.player.android.asset.RenderableAsset")

        override fun deserialize(decoder: Decoder): RenderableAsset {
            val node = NodeSerializer.deserialize(decoder)
            val assetNode = node.getObject("asset")?.takeIf { node.getString("type") == null } ?: node
            decoding.get()?.let { parent -> return parent.player.expandAsset(assetNode, parent.context) }
            val format = (decoder as? RuntimeValueDecoder)?.format
            return format?.decodeAsset?.invoke(assetNode) as? RenderableAsset
                ?: throw SerializationException("no player to build asset ${assetNode.getString("id")}")
        }

        override fun serialize(encoder: Encoder, value: RenderableAsset) = NodeSerializer.serialize(encoder, value.asset.node)
    }

    /** The same as [Serializer], for properties that name it. */
    class ContextualSerializer : KSerializer<RenderableAsset> by Serializer

    companion object {
        /** The asset whose content is being decoded on this thread. */
        internal val decoding = ThreadLocal<AssetContext?>()
    }
}

/**
 * An asset whose content is decoded into [Data] with [serializer]; nested assets in it are built
 * with this asset's context.
 */
abstract class DecodableAsset<Data>(
    assetContext: AssetContext,
    private val serializer: KSerializer<Data>,
) : RenderableAsset(assetContext) {
    val data: Data by lazy {
        val previous = decoding.get()
        decoding.set(assetContext)
        try {
            asset.node.deserialize(serializer)
        } finally {
            decoding.set(previous)
        }
    }
}
