/*
 * Shows a progress asset as a header and a list of labelled progress bars. The header has an
 * optional group label, image and additional info. The inflated binding holds the header slots and
 * a progressBars container. CacheableProgressBar manages one vertical row per progress amount
 * inside that container. Each row is created holding only a bar, and on bind it gets the label for
 * its index, when there is one, inserted above the bar. The bar's progress is set from the amount
 * at that index.
 */
package com.intuit.player.android.cg.assets.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.BoundView
import com.intuit.player.android.cg.assets.CacheableView
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.ProgressBinding
import com.intuit.player.android.cg.assets.gateway.getDimValue
import com.intuit.player.android.extensions.into

internal class MultiProgressView(context: Context) :
    FrameLayout(context) {
    /**
     * Inflated with attachToParent true, so the layout is already a child of this FrameLayout.
     */
    private val binding: ProgressBinding =
        ProgressBinding.inflate(LayoutInflater.from(context), this, true)
    private val cacheableProgressBar: CacheableProgressBar = CacheableProgressBar(context, binding.progressBars)

    fun hydrate(progress: Progress) {
        // Each absent header part gives null to into, and each present one is rendered with its
        // own style.
        progress.data.groupLabel?.let { progress.render(it, R.style.Body2_Demi) }.into(binding.progressLabel)
        progress.data.image?.let { progress.render(it, R.style.progressImage) }.into(binding.progressImage)
        progress.data.additionalInfo?.let { progress.render(it, R.style.Body3) }
            .into(binding.progressAdditionalInfo)
        // Passes itself as the bound view, so its bindView fills each row.
        cacheableProgressBar.hydrate(progress, cacheableProgressBar)
    }

    /** @suppress **/
    class CacheableProgressBar(val context: Context, parent: LinearLayout) :
        CacheableView<Progress, LinearLayout>(parent),
        BoundView<Progress, LinearLayout> {
        /**
         * One row per progress amount, so amounts of 30 and 70 give two rows.
         */
        override val size = { progress: Progress -> progress.data.progressAmount.size }

        /** @suppress **/
        override fun createChildView(): LinearLayout {
            // A new row starts with only its bar, and bindView adds the label.
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                createProgressBar(context).into(this)
            }
        }

        /** @suppress **/
        override fun addChild(child: LinearLayout) = child.into(root)

        /** @suppress **/
        override fun bindView(view: LinearLayout, asset: Progress, index: Int) {
            // A reused row may still hold an earlier label at index 0. Removing it leaves only the
            // bar, so a row whose index has no label shows none.
            if (view.childCount == SIZE_OF_LABEL_AND_BAR) view.removeViewAt(0)
            // getOrNull lets progressLabel be shorter than progressAmount: with one label and two
            // amounts, row 1 gets no label.
            asset.renderWithStyle(asset.data.progressLabel.getOrNull(index))
                ?.let {
                    (it.parent as? ViewManager)?.removeView(it)
                    // Inserting at index 0 keeps the bar as the last child, which the progress
                    // assignment below relies on.
                    view.addView(it, 0)
                }
            (view[view.childCount - 1] as ProgressBar)
                .progress = asset.data.progressAmount[index]
        }

        /**
         * Renders through the receiver and gives the result Body3 typography and wrap-content size
         * with an ids_size_1 top margin. A null asset yields null.
         */
        private fun RenderableAsset.renderWithStyle(asset: RenderableAsset?) =
            asset?.let { render(it) }?.also {
                it.typography(Typography.Body3)
                it.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    topMargin = it.context.getDimValue(R.attr.ids_size_1)
                }
            }

        /**
         * A determinate horizontal bar spanning the full row width, with ids_size_3 margins above
         * and below.
         */
        private fun createProgressBar(context: Context) = ProgressBar(
            context,
            null,
            android.R.attr.progressBarStyleHorizontal,
        ).apply {
            progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_style)
            isIndeterminate = false
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                topMargin = context.getDimValue(R.attr.ids_size_3)
                bottomMargin = context.getDimValue(R.attr.ids_size_3)
            }
        }
    }

    /**
     * SIZE_OF_LABEL_AND_BAR is the child count of a row that holds both a label and a bar.
     */
    private companion object {
        /** @suppress **/
        const val SIZE_OF_LABEL_AND_BAR = 2
    }
}
