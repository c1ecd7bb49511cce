/*
 * Renders an image asset in two ways: as an inline span inside text (through the TextLike flow),
 * and as a standalone view with an optional caption. Both paths turn the metadata ref into an
 * absolute URL and load a drawable from it. In the view path, hydrate first sets layout params
 * from the size metadata and the styled attributes, then resizes the view once the drawable has
 * loaded on the main thread. SVG refs skip the size metadata and keep their intrinsic size.
 */
package com.intuit.player.android.cg.assets.image

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import android.widget.TextView
import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.cg.assets.cgAssetsPlugin
import com.intuit.player.android.cg.assets.common.CenteredImageSpan
import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.android.cg.assets.databinding.ImageBinding
import com.intuit.player.android.cg.assets.extensions.tryAsRenderableAsset
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.cg.assets.text.TextLike
import com.intuit.player.android.cg.assets.text.launchOnMain
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.asset.AssetWrapper
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.serialization.Serializable
import kotlin.math.min

class Image(assetContext: AssetContext) : PluginAsset<Image.Data>(assetContext, Data.serializer()),
        TextLike {

    @Serializable
    data class Data(
        val accessibility: String? = null,
        val placeholder: String? = null,
        val metaData: ImageMetaData? = null,
        val modifiers: List<Modifier>? = null
    ) : AssetData()

    @Serializable(with = ImageMetaData.Serializer::class)
    class ImageMetaData(override val node: Node) : MetaData(node) {
        /**
         * A plain string ref is used as is; an object ref yields its xs entry, then sm, then alt,
         * or null if none of them is present.
         */
        override val ref =
            node.getString("ref") ?: node.getObject("ref")?.run {
                getString("xs") ?: getString("sm") ?: getString("alt")
            }
        val width get() = node.getInt("width")
        val height get() = node.getInt("height")

        operator fun component1() = ref
        operator fun component2() = width
        operator fun component3() = height

        internal object Serializer : NodeWrapperSerializer<ImageMetaData>(::ImageMetaData)
    }

    /**
     * Holds a String, a nested asset, or null; hydrate picks how to render the caption by checking
     * this type.
     */
    val caption: Any? = asset.getString("caption") ?: asset.getAsset("caption")

    override val isLink: Boolean = false
    override val automationID = asset.id

    /**
     * Emits exactly one spanned string and then completes.
     */
    override fun processedValues(context: Context): Flow<SpannedString> = channelFlow {
        send(
            buildSpannedString(
                context,
                data.metaData?.ref,
                data.metaData?.width,
                data.metaData?.height
            )
        )
    }

    private suspend fun buildSpannedString(
        context: Context,
        ref: String?,
        width: Int?,
        height: Int?,
    ): SpannedString {
        val combined = SpannableStringBuilder()
        // With no ref the result is empty text, not a placeholder.
        if (ref == null) return SpannedString(combined)
        val image = loadImage(absoluteUrl(ref))?.let {
            it.setBounds(
                0, 0,
                if (ref.endsWith(".svg") || width == null) it.intrinsicWidth else width.toPx(context),
                if (ref.endsWith(".svg") || height == null) it.intrinsicHeight else height.toPx(context)
            )
            CenteredImageSpan(it)
        }
        val start = combined.length
        image?.let {
            // A single space carries the image span, so the text holds one replaceable character;
            // if loading fails, nothing is appended.
            combined.append(" ")
            combined.setSpan(image, start, combined.length, SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return SpannedString(combined)
    }

    override fun createView(): View {
        return ImageBinding.inflate(LayoutInflater.from(context)).root.also {
            it.setTag(R.id.data_automation_id, asset.id)
        }
    }

    override fun View.hydrate() {
        val binding = ImageBinding.bind(this)
        // The fitY style attribute selects one of the two image views in the layout, and the other
        // one is hidden.
        val fitY = this@hydrate.context?.getBooleanStyleAttribute(R.attr.fitY) ?: false
        val imageView = if (fitY) binding.fitYImageId else binding.imageId
        imageView.visibility = VISIBLE
        if (fitY) {
            binding.imageId.visibility = GONE
        } else {
            binding.fitYImageId.visibility = GONE
        }
        imageView.run {
            data.metaData?.run {
                // This is a non-local return from hydrate, so for a blank ref the content
                // description and caption below are never set.
                if (ref.isNullOrBlank()) return
                // These typed attributes are recycled before the coroutine launches, so every
                // styled value must be read above that point.
                val attr = requireContext().obtainStyledAttributes(R.styleable.image)

                val widthInPx = width?.toPx(requireContext())
                val heightInPx = height?.toPx(requireContext())
                // The metadata size counts only when at least one dimension is present and the
                // theme does not set ignoreSizeMetadata.
                val sizedInLayout =
                    !this@hydrate.context.getBooleanStyleAttribute(R.attr.ignoreSizeMetadata, false) &&
                        (widthInPx != null || heightInPx != null)

                val widthDimen = attr.getLayoutDimension(R.styleable.image_imageAssetWidth, WRAP_CONTENT)
                val heightDimen = attr.getLayoutDimension(R.styleable.image_imageAssetHeight, WRAP_CONTENT)

                // A MATCH_PARENT style always wins. Otherwise the metadata pixels replace the
                // styled value, for example 100 dp at density 3 gives 300.
                val widthAttribute =
                    if (widthDimen != MATCH_PARENT) (widthInPx ?: widthDimen) else widthDimen

                val heightAttribute =
                    if (heightDimen != MATCH_PARENT) (heightInPx ?: heightDimen) else heightDimen

                // Metadata size also serves as the cap; without it the styled max applies, and
                // without that there is no cap (Int.MAX_VALUE).
                maxWidth =
                    widthInPx ?: attr.getLayoutDimension(R.styleable.image_imageMaxWidth, Int.MAX_VALUE)
                maxHeight =
                    heightInPx ?: attr.getLayoutDimension(R.styleable.image_imageMaxHeight, Int.MAX_VALUE)

                attr.recycle()

                // The elvis binds tighter than ||, so bounds are adjusted when the style flag
                // (default true) is set or either cap is finite, and never in fitY mode.
                adjustViewBounds = (this@hydrate.context?.getBooleanStyleAttribute(
                    R.attr.adjustImageViewBounds,
                    true
                )
                    ?: true || maxWidth != Int.MAX_VALUE || maxHeight != Int.MAX_VALUE) && !fitY

                // recompute width and height
                layoutParams = layoutParams.apply {
                    // WRAP_CONTENT and MATCH_PARENT are negative, so they always pass this check;
                    // a positive size above the cap falls back to WRAP_CONTENT.
                    width = if (widthAttribute <= maxWidth) widthAttribute else WRAP_CONTENT
                    height = if (heightAttribute <= maxHeight) heightAttribute else WRAP_CONTENT
                }

                val absoluteUrl = absoluteUrl(ref)
                hydrationScope.launchOnMain {
                    val drawable = if (absoluteUrl.endsWith(".gif")) {
                        loadGif(absoluteUrl)
                    } else {
                        loadImage(absoluteUrl)
                    }

                    val isSvg = absoluteUrl.endsWith(".svg")
                    drawable?.let {
                        setImageDrawable(it)

                        layoutParams = layoutParams.apply {
                            // The intrinsic size is sized in only for non-fitY, non-SVG images
                            // that either still wrap in both directions or carry metadata size.
                            // Example: intrinsic width 50 at density 2 gives 100, which is under a
                            // cap of min(200, 1080), so width becomes 100.
                            if (!fitY && !isSvg && ((width == WRAP_CONTENT && height == WRAP_CONTENT) || sizedInLayout)) {
                                val intrinsicWidth = it.intrinsicWidth.toPx(this@hydrate.context)
                                val maxWidth = min(
                                    maxWidth,
                                    this@hydrate.context.resources.displayMetrics.widthPixels
                                )
                                width =
                                    if (intrinsicWidth < maxWidth) intrinsicWidth else WRAP_CONTENT
                                val intrinsicHeight = it.intrinsicHeight.toPx(this@hydrate.context)
                                height =
                                    if (intrinsicHeight < maxHeight) intrinsicHeight else WRAP_CONTENT
                            } else if (!fitY && sizedInLayout) {
                                width = WRAP_CONTENT
                                height = WRAP_CONTENT
                            }
                        }

                    } ?: let {
                        // After this line the image view is GONE, so the root stays visible only
                        // when there is a caption.
                        imageView.visibility = GONE
                        binding.root.visibility =
                            if (imageView.visibility != VISIBLE && caption == null) GONE else VISIBLE
                    }
                }

                // This reads the view's current drawable, so the fade-in runs when the image is
                // not set at this point.
                if (drawable == null) {
                    startAnimation(AnimationUtils.loadAnimation(this@hydrate.context, R.anim.fade_in))
                }
            }

            contentDescription = data.accessibility

            // A nested asset is rendered only if it converts to a renderable asset, and a string
            // becomes a plain TextView; any other caption hides the caption area.
            when (caption) {
                is AssetWrapper -> caption.tryAsRenderableAsset(this@Image)?.let {
                    render(it)
                }.into(binding.captionLayout)
                is String -> {
                    TextView(requireContext()).apply {
                        text = caption
                    }.into(binding.captionLayout)
                }
                else -> binding.captionLayout.visibility = GONE
            }
        }
    }

    /**
     * Converts a dp count to whole pixels by screen density, truncating. For example, 100 at
     * density 2.625 gives 262.
     */
    // A relative ref is prefixed with the plugin's base URL. Without the plugin it is used as given.
    private fun absoluteUrl(ref: String) =
        if (URLUtil.isValidUrl(ref)) ref else (player.cgAssetsPlugin?.baseImageUrl ?: "") + ref

    fun Int.toPx(context: Context) = (this * context.resources.displayMetrics.density).toInt()
}
