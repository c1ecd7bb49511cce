/*
 * Renders the asset's string either as an image or as HTML text, inside one layout that holds both
 * a TextView and an ImageView. initView returns the root of a lazily inflated binding, and hydrate
 * later fills that same binding. When the string starts with the [img] marker, the markers are
 * stripped and the remainder is loaded with Coil as a URI, with the text hidden. Otherwise the
 * string is parsed as HTML with clickable links and padded according to isApolloAsset, with the
 * image hidden. hydrate on a view that is not a RelativeLayout calls invalidateView instead.
 */
package com.intuit.triton.player.assets.text

import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import coil.Coil
import coil.request.ImageRequest
import com.intuit.TritonPlayerLibraryAN.R
import com.intuit.TritonPlayerLibraryAN.databinding.LayoutTritonTextAssetBinding
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.DecodableAsset
import com.intuit.triton.player.assets.ExcludeFromGeneratedCodeCoverage
import com.intuit.triton.player.utils.isApolloAsset
import kotlinx.serialization.Serializable

/**
 * [DecodableAsset] that can be used to display text w/ or w/o certain HTML tags in it.
 */
open class TritonTextAsset(assetContext: AssetContext) :
    DecodableAsset<TritonTextAsset.Data>(assetContext, Data.serializer()) {

    /**
     * Created once on first use, so initView and hydrate share these views.
     */
    private val binding: LayoutTritonTextAssetBinding by lazy {
        LayoutTritonTextAssetBinding.inflate(LayoutInflater.from(context))
    }

    @ExcludeFromGeneratedCodeCoverage
    override fun initView(): View {
        return binding.root
    }

    @ExcludeFromGeneratedCodeCoverage
    override fun View.hydrate() {
        if (this is RelativeLayout) {
            // Both markers are removed wherever they occur, not only at the ends, so
            // "[img]pic.png[/img]" gives "pic.png". A string with only the start marker keeps the
            // rest of its text as the URI.
            if (data.value?.startsWith(IMG_HTML_TAG_START) == true) {
                val dataUrl = data.value?.replace(
                    oldValue = IMG_HTML_TAG_START,
                    newValue = ""
                )?.replace(
                    oldValue = IMG_HTML_TAG_END,
                    newValue = ""
                )

                dataUrl?.let { url ->
                    binding?.textAsset?.visibility = View.GONE
                    with(binding?.imageAsset) {
                        this?.visibility = View.VISIBLE
                        this?.let {
                            val image = Uri.parse(url)
                            val imageLoader = Coil.imageLoader(it.context)
                            val request = ImageRequest.Builder(it.context).data(image).target(it).build()
                            imageLoader.enqueue(request)
                            // Same sizing as the image asset: full width and a fixed cust_height
                            // height.
                            it.layoutParams = RelativeLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                it.context.resources.getDimensionPixelSize(R.dimen.cust_height)
                            )
                        }
                    }
                } ?: run {
                    this@hydrate.apply {
                        binding?.imageAsset?.visibility = View.GONE
                    }
                }
            } else {
                with(binding.textAsset) {
                    // HTML parsing treats a raw newline as plain whitespace, so "a\nb" becomes
                    // "a<br>b" to keep the line break. A null value becomes "", which renders
                    // empty text.
                    val dataUrl = data.value?.replace(oldValue = "\n", newValue = HTML_NEW_LINE) ?: ""
                    // This makes link spans produced by the HTML parsing respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = (
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(dataUrl, Html.FROM_HTML_MODE_COMPACT)
                        } else {
                            Html.fromHtml(dataUrl)
                        }
                        ).trim()

                    // Apollo assets get the padding_0dp dimension at the sides and 14dp above and
                    // below, while other assets get 14dp on all four sides.
                    if (context.isApolloAsset()) {
                        setPadding(
                            resources.getDimensionPixelSize(R.dimen.padding_0dp),
                            resources.getDimensionPixelSize(R.dimen.padding_14dp),
                            resources.getDimensionPixelSize(R.dimen.padding_0dp),
                            resources.getDimensionPixelSize(R.dimen.padding_14dp),
                        )
                    } else {
                        setPadding(
                            resources.getDimensionPixelSize(R.dimen.padding_14dp),
                            resources.getDimensionPixelSize(R.dimen.padding_14dp),
                            resources.getDimensionPixelSize(R.dimen.padding_14dp),
                            resources.getDimensionPixelSize(R.dimen.padding_14dp),
                        )
                    }
                    // Wrap content in both directions lets the text size itself.
                    layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                }

                // These visibility settings switch the layout to text, even if an earlier hydrate
                // had shown the image.
                binding?.textAsset?.visibility = View.VISIBLE
                binding?.imageAsset?.visibility = View.GONE
            }
        } else {
            invalidateView()
        }
    }

    /**
     * value defaults to null when the asset's data omits it.
     */
    @ExcludeFromGeneratedCodeCoverage
    @Serializable
    data class Data(
        val value: String? = null
    )

    /**
     * Markers that wrap an image URI in the value. The new-line tag replaces "\n" before HTML
     * parsing.
     */
    private companion object {
        const val HTML_NEW_LINE = "<br>"
        const val IMG_HTML_TAG_START = "[img]"
        const val IMG_HTML_TAG_END = "[/img]"
    }
}
