/*
 * Builds a prelude screen from a Prelude asset by filling a single CGDSPage child. The page is
 * added once in init and exposed as page. hydrate then renders the title into the header and the
 * optional image, subtitle, primary info and additional info into the content area. It renders the
 * actions, ordered by role, into the action area, and applies any configurable metadata last.
 */
package com.intuit.player.android.cg.assets.prelude

import android.annotation.SuppressLint
import android.content.Context
import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TopLevelAssetView
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.action.ActionRoles
import com.intuit.player.android.cg.assets.views.ViewAssetView
import com.intuit.player.android.extensions.into

@SuppressLint("ViewConstructor")
internal class PreludeView(context: Context) : TopLevelAssetView(context), ViewAssetView {
    /** @suppress **/
    override val page: CGDSPage

    /**
     * The page is read back from child 0, so page and the view that hydrate casts are the same
     * CGDSPage instance.
     */
    init {
        addView(CGDSPage(context))
        page = getChildAt(0) as CGDSPage
    }

    /** @suppress **/
    fun hydrate(prelude: Prelude) {
        // Child 0 is always the page added in init, since nothing else is added to this view.
        with(getChildAt(0) as CGDSPage) {
            prelude.shimHelpIntoSlot(prelude.data)
            // The title goes to the header rather than the content list, and is aligned to the
            // center.
            prelude.data.title?.let { prelude.render(it, R.style.Text_CenterAligned) }
                .into(headerContainer)
            // The list order fixes the on-screen order, and any part missing from the data becomes
            // a null entry.
            listOf(
                prelude.data.titleImage?.let { prelude.render(it, R.style.CenteredHeader) },
                prelude.data.subtitle
                    ?.let { prelude.render(it, R.style.CenteredHeader, R.style.Headline5) },
                prelude.data.primaryInfo?.let {
                    prelude.render(
                        it,
                        R.style.Text_StartAligned,
                        R.style.DefaultPrelude,
                        R.style.Body2,
                    )
                },
                prelude.data.additionalInfo
                    ?.let { prelude.render(it, R.style.Body2_Demi) },
            ).into(assetContentContainer)
            // The asset container is nested into the page content only after it has been filled.
            assetContentContainer.into(contentContainer)
            // Entries that are not Action are dropped before the role sort, so only actions get
            // rendered into the action container.
            ActionRoles.sortedByRole(prelude.data.actions.filterIsInstance<Action>())
                .map(prelude::render)
                .into(actionContainer)
            // Metadata is applied after all content is placed, and only when the data has any.
            prelude.data.metaData?.let {
                applyConfigurableViewMetadata(it)
            }
        }
    }
}
