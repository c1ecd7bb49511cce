/*
 * Renders a Dashboard asset into the page layout inflated into this view, placing each part in a
 * dedicated container. hydrate fills the icon, title and optional subtitle, then the header
 * actions, each followed by an optional status badge derived from the role. After that it fills
 * the content area with a tip, summary and primary info, then the role-sorted actions. Any
 * metadata is applied last, after every container has been filled.
 */
package com.intuit.player.android.cg.assets.dashboard

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TopLevelAssetView
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.action.ActionRoles.Companion.sortedByRole
import com.intuit.player.android.cg.assets.badge.toCGDSBadgeStatus
import com.intuit.player.android.cg.assets.databinding.PageComponentBinding
import com.intuit.player.android.cg.assets.extensions.createPageMessage
import com.intuit.player.android.cg.assets.views.ViewAssetView
import com.intuit.player.android.extensions.into

/**
 * View implementation of [Dashboard].
 *
 * Internal implementation shouldn't be used directly.
 * Instead, [Asset.render] should be used to create a view from an asset.
 *
 * ```kotlin
 * val view = asset.render()
 * ```
 *
 * @see TopLevelAssetView
 * @see Dashboard
 */
internal class DashboardView(context: Context) : TopLevelAssetView(context), ViewAssetView {
    /**
     * With attachToParent set to true, the page layout becomes a child of this view as soon as it
     * is constructed.
     */
    private val binding = PageComponentBinding.inflate(LayoutInflater.from(context), this, true)

    override val page = binding.page

    /**
     * Built on first use and then reused by any later hydrate call on this view.
     */
    private val pageMessage by lazy { context.createPageMessage() }

    fun hydrate(asset: Dashboard): Unit = with(asset) {
        shimHelpIntoSlot(data)

        val role = data.role

        with(binding.page) {
            // Render icon container
            val titleImageView = data.titleImage?.render(R.style.dashboardTitleImage)
            titleImageView.into(binding.page.iconContainer)

            data.title.render(R.style.Text_StartAligned, R.style.Headline4).into(binding.page.headerContainer)

            data.subtitle?.render(R.style.Text_StartAligned, R.style.Body2)?.let {
                addLargeSubtitle(it, Gravity.START)
            }

            // The list holds nullable views so that an absent badge can still be appended after
            // every rendered header action.
            val headerActions = mutableListOf<View?>()

            headerActions.addAll(data.headerActions.map { it.render(R.style.ActionCentered) })

            val badgeView = role?.let {
                CGDSBadge(context).apply {
                    // Status comes from the role's string value and the label from displayName, so
                    // NEEDS_REVIEW yields a status from "needs-review" and the text "Needs
                    // Review".
                    status = role.value.toCGDSBadgeStatus()
                    text = role.displayName
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        // The same spacing is applied above and below the badge, with no
                        // horizontal margin.
                        val margin = resources.getDimension(R.dimen.dashboard_badge_spacing).toInt()
                        setMargins(0, margin, 0, margin)
                    }
                }
            }
            headerActions.add(badgeView)

            headerActions.into(binding.page.headerActionContainer)

            // List order sets display order: tip, then summary, then primary info. An absent
            // summary or primary info contributes a null entry.
            listOf(
                pageMessage.createTip(
                    context = context,
                    data = data,
                    asset = asset,
                ),
                data.summary?.render(R.style.Body2),
                data.primaryInfo?.render(R.style.Body2),
            ).into(assetContentContainer)

            // The content container receives assetContentContainer only after that container has
            // been populated.
            assetContentContainer.into(binding.page.contentContainer)

            // Only entries that are Action instances are kept. They are sorted by role before
            // rendering, and each is styled by its own role.
            data.actions
                .filterIsInstance<Action>()
                .sortedByRole()
                .map { it.render(it.data.role.style) }
                .into(actionContainer)
        }

        // apply view metaData
        data.metaData?.let { applyConfigurableViewMetadata(it) }
    }
}
