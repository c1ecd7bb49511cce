/*
 * Fills a shared page layout with a survey asset's parts, mostly using centered styles. hydrate
 * renders each optional piece of the data and places it into the matching page container. Whether
 * the action row is shown depends on whether a survey is present and on the data's modifiers.
 */
package com.intuit.player.android.cg.assets.survey

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TopLevelAssetView
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.action.ActionRoles
import com.intuit.player.android.cg.assets.databinding.PageComponentBinding
import com.intuit.player.android.cg.assets.list.ListAsset
import com.intuit.player.android.cg.assets.views.ViewAssetView
import com.intuit.player.android.extensions.into

/**
 * Survey View
 */
class SurveyView(context: Context) : TopLevelAssetView(context), ViewAssetView {
    private val binding: PageComponentBinding = PageComponentBinding.inflate(LayoutInflater.from(context), this, true)

    override val page get() = binding.page

    fun hydrate(survey: Survey): Unit = with(page) {
        survey.shimHelpIntoSlot(survey.data)

        assetContentContainer.into(contentContainer)
        survey.data.header?.let { survey.render(it, R.style.CenteredHeader) }?.into(preHeaderContainer)
        survey.data.titleImage?.let { survey.render(it, R.style.surveyTitleImage) }?.into(iconContainer)
        survey.data.title?.let { survey.render(it, R.style.CenteredHeader) }?.into(headerContainer)
        // The subtitle is added as a large subtitle with centered gravity.
        survey.data.subtitle?.let { survey.render(it, R.style.CenteredHeader) }?.run { page.addLargeSubtitle(this, Gravity.CENTER) }
        listOf(
            survey.createTip(this@SurveyView.context, survey.data, survey),
            if (survey.data.primaryInfo is ListAsset) {
                survey.render(survey.data.primaryInfo as ListAsset, R.style.Body2)
            } else {
                survey.data.primaryInfo?.let { survey.render(it, R.style.Text_CenterAligned, R.style.Body2) }
            },
            survey.data.survey?.let { survey.render(it, R.style.Text_CenterAligned, R.style.Body2) },
            survey.data.fields?.let { survey.render(it, R.style.Text_CenterAligned, R.style.Body2) },
            survey.data.additionalInfo?.let { survey.render(it, R.style.Text_CenterAligned, R.style.Body2) },
        ).into(assetContentContainer)

        // A null modifiers list counts as having no gtkmView modifier.
        val hasGtkmViewModifier = survey.data.modifiers?.any { it.type == "gtkmView" } ?: false
        // With a survey and no gtkmView modifier, the action row is hidden and no actions are
        // rendered. If survey is null, or a gtkmView modifier exists, the actions are sorted by
        // role, rendered and shown.
        if (!hasGtkmViewModifier && survey.data.survey != null) {
            page.actionContainer.isVisible = false
        } else {
            ActionRoles.sortedByRole(survey.data.actions.filterIsInstance<Action>())
                .map { survey.render(it, it.data.role.style) }
                .into(actionContainer)
        }

        survey.data.footer?.let { survey.render(it, R.style.Text_CenterAligned, R.style.Body2) }.into(footerContainer)

        // Reads viewMetaData and applies it after every container has been filled.
        survey.data.viewMetaData?.let { applyConfigurableViewMetadata(it) }
    }
}
