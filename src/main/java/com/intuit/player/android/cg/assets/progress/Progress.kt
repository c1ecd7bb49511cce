/*
 * Renders a progress asset as an indeterminate spinner, a determinate spinner or a
 * MultiProgressView, chosen by whether progressAmount is empty and by a theme boolean attribute.
 * createView builds the view that the current data calls for. hydrate checks that the existing
 * view is still that kind and calls invalidateView when it is not.
 */
package com.intuit.player.android.cg.assets.progress

import android.content.Context
import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.spinner.CGDSSpinner
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Both spinner kinds are CGDSSpinner, so this tag is the only way hydrate can tell the
 * indeterminate one apart.
 */
private const val INDETERMINATE_SPINNER_TAG = "indeterminateSpinner"

/** Creates a [View] containing a spinner or progress bar. The data is derived from the [Data] object. */
internal class Progress(assetContext: AssetContext) : PluginAsset<Progress.Data>(assetContext, Data.serializer()) {
    @Serializable
    data class Data(
        val progressAmount: List<Int> = emptyList(),
        val progressLabel: List<@Contextual RenderableAsset> = emptyList(),
        val groupLabel: @Contextual RenderableAsset? = null,
        val additionalInfo: @Contextual RenderableAsset? = null,
        val image: @Contextual RenderableAsset? = null
    ) : AssetData()

    override fun createView(): View {
        return if (data.progressAmount.isEmpty()) {
            CGDSSpinner(requireContext()).apply {
                size = CGDSSpinner.Size.Large
                tag = INDETERMINATE_SPINNER_TAG
            }
        }
        else {
            // The style attribute decides between a single circle and a multi-bar view.
            if (isDeterminateCircle(requireContext())) {
                CGDSSpinner(requireContext(), isDeterminate = true)
            }
            else {
                MultiProgressView(requireContext())
            }
        }
    }

    /**
     * A determinate spinner has no tag, so it fails the tag check once progressAmount becomes
     * empty. A determinate circle shows only progressAmount[0], so [40, 70] shows 40.
     */
    override fun View.hydrate() {
        val view = this
        if (data.progressAmount.isEmpty()) {
            (view as? CGDSSpinner)?.takeIf { it.tag == INDETERMINATE_SPINNER_TAG } ?: invalidateView()
        }
        else if (isDeterminateCircle(requireContext())) {
            (view as? CGDSSpinner)?.apply { progress = data.progressAmount[0] } ?: invalidateView()
        }
        else {
            (view as? MultiProgressView)?.run {
                // this@Progress passes the asset, not the view, so MultiProgressView can read its
                // data.
                hydrate(this@Progress)
            } ?: invalidateView()
        }
    }

    private fun isDeterminateCircle(context: Context) = context.getBooleanStyleAttribute(R.attr.isDeterminateCircle)
}
