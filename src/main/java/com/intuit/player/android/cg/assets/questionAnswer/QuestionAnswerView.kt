/*
 * Presents the question-and-answer asset as a full page, mapping each slot onto the matching
 * CGDSPage container and passing subtitle gravity through to the page.
 */
package com.intuit.player.android.cg.assets.questionAnswer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.action.ActionRoles.Companion.sortedByRole
import com.intuit.player.android.cg.assets.databinding.PageComponentBinding
import com.intuit.player.android.cg.assets.views.ViewAssetView
import com.intuit.player.android.extensions.into

internal class QuestionAnswerView(
    context: Context
) : QuestionAnswerContainers(context), ViewAssetView {
    private val binding =
        PageComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Exposed for ViewAssetView; every slot getter below reads through it.
     */
    override val page: CGDSPage
        get() = binding.page

    override val preHeaderContainer: ViewGroup
        get() = page.preHeaderContainer
    override val titleContainer: ViewGroup
        get() = page.headerContainer
    /**
     * The title image goes to the page icon slot, separate from the title header.
     */
    override val titleImageContainer: ViewGroup
        get() = page.iconContainer

    override val contentContainer: ViewGroup
        get() = page.contentContainer
    override val actionContainer: ViewGroup
        get() = page.actionContainer

    override val footerContainer: ViewGroup
        get() = page.footerContainer

    override fun addSmallSubtitle(view: View, gravity: Int) {
        page.addSmallSubtitle(view, gravity)
    }

    override fun addLargeSubtitle(view: View, gravity: Int) {
        page.addLargeSubtitle(view, gravity)
    }

    override fun RenderableAsset.renderIntoView(
        data: QuestionAnswer.Data
    ) {
        // Metadata is applied only when present; help is shimmed before the actions are rendered.
        data.metaData?.let { applyConfigurableViewMetadata(it) }
        this.shimHelpIntoSlot(data)
        // Unlike the modal, every Action is rendered as a button in role order, including any with
        // a Prev or Dismiss value.
        data.actions.filterIsInstance<Action>().sortedByRole().map { action ->
            this.render(action, action.data.role.style)
        }.into(actionContainer)
    }

}
