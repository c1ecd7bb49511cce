/*
 * Maps each article category to its string and drawable resources and wraps both in a tile view.
 * getTile builds an anonymous TileView whose getters call getDisplayImage and getDisplayName on
 * the receiver category each time they are read, and it uses the category's toString as the
 * analytics id. Unsupported has a string resource but no image, and it returns NO_IMAGE (zero)
 * instead.
 */
package com.intuit.turbotax.mobile.taxarticles.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.intuit.turbotax.mobile.taxarticles.R
import com.intuit.turbotax.mobile.taxarticles.network.model.ArticleCategory
import com.intuit.turbotax.mobile.ui.tileview.TileView

/**
 * The when has a branch for each enum value and no else branch, so adding an ArticleCategory fails
 * compilation until a string is given here.
 */
@StringRes
fun ArticleCategory.getDisplayName(): Int {
    return when (this) {
        ArticleCategory.CollegeAndEducation -> R.string.collegeAndEducation
        ArticleCategory.TaxDeductionsAndCredits -> R.string.taxDeductionsAndCredits
        ArticleCategory.Family -> R.string.family
        ArticleCategory.Finances -> R.string.finances
        ArticleCategory.FunFacts -> R.string.funFacts
        ArticleCategory.General -> R.string.general
        ArticleCategory.HealthCare -> R.string.healthCare
        ArticleCategory.HomeOwnership -> R.string.homeOwnership
        ArticleCategory.InvestmentsAndTaxes -> R.string.investmentsAndTaxes
        ArticleCategory.IRSTaxForms -> R.string.IRSTaxForms
        ArticleCategory.IRSTaxReturn -> R.string.IRSTaxReturn
        ArticleCategory.JobsAndCareer -> R.string.jobsAndCareer
        ArticleCategory.Marriage -> R.string.marriage
        ArticleCategory.Military -> R.string.military
        ArticleCategory.RentalProperty -> R.string.rentalProperty
        ArticleCategory.Retirement -> R.string.retirement
        ArticleCategory.SelfEmploymentTaxes -> R.string.selfEmploymentTaxes
        ArticleCategory.SmallBusinessTaxes -> R.string.smallBusinessTaxes
        ArticleCategory.StateTaxes -> R.string.stateTaxes
        ArticleCategory.TaxRefund -> R.string.taxRefund
        ArticleCategory.TaxRelief -> R.string.taxRelief
        ArticleCategory.Unemployment -> R.string.unemployment
        ArticleCategory.Unsupported -> R.string.unsupported
    }
}

/**
 * Also exhaustive; Unsupported returns NO_IMAGE, which is zero and so never a valid Android
 * resource id, rather than a drawable id.
 */
@DrawableRes
fun ArticleCategory.getDisplayImage(): Int {
    return when (this) {
        ArticleCategory.CollegeAndEducation -> R.drawable.category_college_and_education
        ArticleCategory.TaxDeductionsAndCredits -> R.drawable.category_deductions_and_credits
        ArticleCategory.Family -> R.drawable.category_family
        ArticleCategory.Finances -> R.drawable.category_finance
        ArticleCategory.FunFacts -> R.drawable.category_fun_facts
        ArticleCategory.General -> R.drawable.category_general
        ArticleCategory.HealthCare -> R.drawable.category_health_care
        ArticleCategory.HomeOwnership -> R.drawable.category_homeownership
        ArticleCategory.InvestmentsAndTaxes -> R.drawable.category_investments
        ArticleCategory.IRSTaxForms -> R.drawable.category_irs_tax_forms
        ArticleCategory.IRSTaxReturn -> R.drawable.category_irs_tax_return
        ArticleCategory.JobsAndCareer -> R.drawable.category_jobs_and_career
        ArticleCategory.Marriage -> R.drawable.category_marriage
        ArticleCategory.Military -> R.drawable.category_military
        ArticleCategory.RentalProperty -> R.drawable.category_rental_property
        ArticleCategory.Retirement -> R.drawable.category_retirement
        ArticleCategory.SelfEmploymentTaxes -> R.drawable.category_self_employed
        ArticleCategory.SmallBusinessTaxes -> R.drawable.category_small_business
        ArticleCategory.StateTaxes -> R.drawable.category_state_taxes
        ArticleCategory.TaxRefund -> R.drawable.category_tax_refund
        // TaxRelief reuses the stimulus drawable, not one named after itself.
        ArticleCategory.TaxRelief -> R.drawable.category_stimulus
        ArticleCategory.Unemployment -> R.drawable.category_unemployment
        ArticleCategory.Unsupported -> ArticleCategoryDefaults.NO_IMAGE
    }
}

/**
 * Each call returns a new tile object; its properties have no backing fields and recompute from
 * the receiver on every read.
 */
fun ArticleCategory.getTile(): TileView {
    return object : TileView() {

        /**
         * Icon and title come from the extension functions above, resolved against the captured
         * receiver category.
         */
        override val iconDrawableRes: Int
            get() = getDisplayImage()

        override val titleStringRes: Int
            get() = getDisplayName()

        /**
         * this@getTile names the receiver category, since a plain this here would be the anonymous
         * TileView; the id is that category's toString result.
         */
        override val analyticsId: String get() {
            return this@getTile.toString()
        }
    }
}
