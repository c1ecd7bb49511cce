/*
 * Supplies the survey's seven answer choices, each pairing a label string resource with an
 * analytics id. The choices are shared companion constants, and callers must map a choice by its
 * position in the list they received.
 */
package com.intuit.turbotaxuniversal.onboarding.survey

import androidx.annotation.StringRes
import com.intuit.turbotax.mobile.R

class OpenSurveyRepository {

    /**
     * Each call shuffles anew, so two calls can return different orders; the view model reads the
     * list once and keeps it.
     */
    fun getSurveyOptions(): List<OpenSurveyOption> =
        listOf(
            StartMyTax,
            LearnProduct,
            ExploreTurboTax,
            QuickEstimate,
            FindLastYear,
            SeeTipsArticles,
            SnapTaxForm
        ).shuffled() // We need to randomize the order of the options

    class OpenSurveyOption(
        @param:StringRes val titleStringRes: Int,
        val analyticsId: String
    )

    companion object {
        val StartMyTax = OpenSurveyOption(R.string.start_my_tax, "startOnTaxes")
        val LearnProduct = OpenSurveyOption(R.string.learn_product, "learnAboutProducts")
        val ExploreTurboTax = OpenSurveyOption(R.string.explore_turbotax, "explore")
        val QuickEstimate = OpenSurveyOption(R.string.quick_estimate, "getEstimate")
        val FindLastYear = OpenSurveyOption(R.string.find_last_year, "findLastYearsReturn")
        val SeeTipsArticles = OpenSurveyOption(R.string.see_tips_articles, "taxTipsAndArticle")
        val SnapTaxForm = OpenSurveyOption(R.string.snap_tax_form, "snapPhotos")
    }
}
