/*
 * Lays out a topic launcher page: a centered title image, title and subtitle, then the content
 * area holding my-stuff, guide-me and the landing table, followed by role-sorted actions and a
 * footer. init inflates the page layout and moves the shared asset content container into it, so
 * hydrate can render into both the page's slots and that container. Metadata-driven configuration
 * runs after everything else has been rendered.
 */
package com.intuit.player.android.cg.assets.landingtable

import android.animation.LayoutTransition
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TopLevelAssetView
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.action.ActionRoles
import com.intuit.player.android.cg.assets.collection.Collection
import com.intuit.player.android.cg.assets.databinding.TopicLauncherLayoutBinding
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.cg.assets.views.ViewAssetView
import com.intuit.player.android.extensions.into

internal class TopicLauncherView(context: Context) : TopLevelAssetView(context), ViewAssetView {

    init {
        val binding = TopicLauncherLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Only CHANGING is enabled on top of the defaults, so size and position changes within the
        // page animate.
        binding.root.layoutTransition = LayoutTransition().apply {
            // Animate layout changes that are not caused by adding or removing children
            enableTransitionType(LayoutTransition.CHANGING)
        }
        // assetContentContainer is moved into the page's content slot, which is where hydrate
        // later places the main assets.
        assetContentContainer.into(binding.root.contentContainer)
    }

    /**
     * Child 0 is the inflated root, so this relies on the layout's root being a CGDSPage.
     */
    override val page: CGDSPage
        get() = getChildAt(0) as CGDSPage

    fun hydrate(topicLauncher: TopicLauncher) {
        with(topicLauncher) {
            val cgdsPage = getChildAt(0) as CGDSPage

            topicLauncher.shimHelpIntoSlot(topicLauncher.data)
            // A landing table that is not a Collection, or is null, counts as standalone and gets
            // the standalone group style. In the content list, myStuff and guideMe keep their
            // slots even when null, while a null landing table is dropped.
            val isStandAlone = topicLauncher.data.landingTable !is Collection

            topicLauncher.data.titleImage?.render(R.style.CenteredHeader)?.let {
                it.into(cgdsPage.iconContainer)
            }

            topicLauncher.data.title?.render(R.style.CenteredHeader)?.let {
                it.into(cgdsPage.headerContainer)
            }

            topicLauncher.data.subtitle?.render(R.style.CenteredHeader)?.let {
                cgdsPage.addLargeSubtitle(it, Gravity.CENTER)
            }

            (
                listOf(
                    topicLauncher.data.myStuff?.render(),
                    topicLauncher.data.guideMe?.render(),
                ) + listOfNotNull(
                    topicLauncher.data.landingTable?.render(if (isStandAlone) R.style.StandAloneTopicGroup else null)
                )
            ).into(assetContentContainer)

            // Only Action instances are kept; they are ordered by role, and each is rendered with
            // the style its role supplies.
            ActionRoles.sortedByRole(topicLauncher.data.actions.filterIsInstance<Action>())
                .map { it.render(it.data.role.style) }
                .into(cgdsPage.actionContainer)

            topicLauncher.data.footer?.render(Text.Styles.footer, R.style.Body2)
                .into(cgdsPage.footerContainer)

            // Applied last, so metadata-driven configuration acts on a page whose content is
            // already in place.
            topicLauncher.data.metaData?.let { metaData ->
                applyConfigurableViewMetadata(metaData)
            }
        }
    }
}
