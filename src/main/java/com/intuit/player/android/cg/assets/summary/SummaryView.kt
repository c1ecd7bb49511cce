/*
 * Fills a shared page layout with a summary asset's parts. The binding is inflated once at
 * construction and exposed through page. hydrate then renders each optional piece of the asset's
 * data with start-aligned or body styles and places it into the matching page container.
 */
package com.intuit.player.android.cg.assets.summary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TopLevelAssetView
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.action.ActionRoles
import com.intuit.player.android.cg.assets.databinding.PageComponentBinding
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.cg.assets.views.ViewAssetView
import com.intuit.player.android.extensions.into

/**
 * Summary View
 */
internal class SummaryView(context: Context) : TopLevelAssetView(context), ViewAssetView {
    /**
     * Inflated with attachToRoot true, so the page layout becomes this view's child as soon as the
     * view is constructed.
     */
    private val binding: PageComponentBinding = PageComponentBinding.inflate(LayoutInflater.from(context), this, true)

    override val page get() = binding.page

    fun hydrate(summary: Summary): Unit = with(page) {
        val data = summary.data

        // The content container is attached here, before the body views are added to it further
        // down.
        assetContentContainer.into(contentContainer)
        summary.shimHelpIntoSlot(summary.data)

        // The header area shows when at least one of the five header parts is set. For example, a
        // lone subtitle keeps it visible, while all five being null hides it.
        headerContainer.isVisible = listOfNotNull(data.header, data.title, data.callout, data.subtitle, data.titleImage).isNotEmpty()

        data.header?.let { summary.render(it, R.style.Text_StartAligned) }.into(preHeaderContainer)
        data.title?.let { summary.render(it, R.style.Text_StartAligned)?.into(headerContainer) }
        data.callout?.let { summary.render(it, R.style.Text_StartAligned)?.let { view -> addSmallSubtitle(view) } }
        data.subtitle?.let { summary.render(it, R.style.Text_StartAligned)?.let { view -> addLargeSubtitle(view) } }
        // The rendered image gets its layout params replaced so it fills the icon container in
        // both directions.
        data.titleImage?.let { summary.render(it, R.style.Center, R.style.choiceTileImage) }
            ?.apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
            ?.into(iconContainer)

        // List order sets display order: tip, primary info, summary text, then additional info.
        listOf(
            summary.createTip(this@SummaryView.context, summary.data, summary),
            data.primaryInfo?.let { summary.render(it, R.style.Text_PrimaryInfo, R.style.Body2) },
            summary.data.summary?.let { summary.render(it, R.style.Body2) },
            data.additionalInfo?.let { summary.render(it, R.style.Text_AdditionalInfo, R.style.Body2) },
        ).into(assetContentContainer)

        // Only Action entries are kept; they are ordered by role, and each one is styled by its
        // own role.
        ActionRoles.sortedByRole(data.actions.filterIsInstance<Action>())
            .map { summary.render(it, it.data.role.style) }
            .into(actionContainer)

        data.footer?.let { summary.render(it, Text.Styles.footer, R.style.Body2) }.into(footerContainer)

        // Metadata is applied last, after every container has been filled.
        summary.data.metaData?.let { applyConfigurableViewMetadata(it) }
    }
}
