/*
 * Defines the fixed set of selectable tax situations, each pairing a string resource for its
 * label, the TaxPersona it belongs to and a snake_case name for analytics. Several situations
 * share one persona, and TaxPersona.order ranks those personas, from SelfEmployed at 1 up to None
 * at 99. Because the situations are singleton objects of a sealed class, they compare by identity
 * and a when over TaxSituation can be exhaustive.
 */
package com.intuit.turbotax.feature.skuselector.model

import androidx.annotation.StringRes
import com.intuit.turbotax.feature.skuselector.R

/**
 * A named tax situation/persona that belongs to a group of situations: Simple, Family, etc.
 *
 * @param textLabelRes The string label of the situation.
 * @param persona The group of situations that this item belongs to.
 * @param analyticsName The name of the situation to be used by Analytics.
 */
sealed class TaxSituation(@StringRes val textLabelRes: Int, val persona: TaxPersona, val analyticsName: String) {
    /**
     * None uses 0 as its label resource, which Android treats as no resource, and maps to the
     * lowest-ranked persona, order 99.
     */
    object None : TaxSituation(textLabelRes = 0, persona = TaxPersona.None, analyticsName = "none")
    /**
     * Job, Rent and StudentLoans all map to Simple, the persona with order 5.
     */
    object Job : TaxSituation(textLabelRes = R.string.price_estimator_selection_job, persona = TaxPersona.Simple, analyticsName = "i_have_a_job")
    object Rent : TaxSituation(textLabelRes = R.string.price_estimator_selection_rent, persona = TaxPersona.Simple, analyticsName = "i_pay_rent")
    object StudentLoans : TaxSituation(textLabelRes = R.string.price_estimator_selection_student_loans, persona = TaxPersona.Simple, analyticsName = "i_pay_student_loans")
    /**
     * SelfEmployed and OwnBusiness both map to the SelfEmployed persona, order 1, the smallest
     * order of any persona.
     */
    object SelfEmployed : TaxSituation(textLabelRes = R.string.price_estimator_selection_self_employed, persona = TaxPersona.SelfEmployed, analyticsName = "im_self_employed")
    object OwnBusiness : TaxSituation(textLabelRes = R.string.price_estimator_selection_own_business, persona = TaxPersona.SelfEmployed, analyticsName = "i_own_business")
    object StockCrypto : TaxSituation(textLabelRes = R.string.price_estimator_selection_stock_crypto, persona = TaxPersona.Investor, analyticsName = "i_sold_stock_crypto")
    object RentalProperty : TaxSituation(textLabelRes = R.string.price_estimator_selection_rental_property, persona = TaxPersona.Investor, analyticsName = "i_own_rental_property")
    /**
     * Home and Charity map to Family (order 3), while Dependents maps to Standard (order 4). A
     * situation's rank comes from its persona, not from where it is declared here.
     */
    object Home : TaxSituation(textLabelRes = R.string.price_estimator_selection_home, persona = TaxPersona.Family, analyticsName = "i_own_a_home")
    object Dependents : TaxSituation(textLabelRes = R.string.price_estimator_selection_dependents, persona = TaxPersona.Standard, analyticsName = "i_have_dependents")
    object UnemploymentIncome : TaxSituation(textLabelRes = R.string.price_estimator_selection_unemployment_income, persona = TaxPersona.Standard, analyticsName = "i_have_unemployment_income")
    object MaxDeductions : TaxSituation(textLabelRes = R.string.price_estimator_selection_maximize_deductions, persona = TaxPersona.Standard, analyticsName = "i_want_to_maximize_deductions")
    object Charity : TaxSituation(textLabelRes = R.string.price_estimator_selection_charity, persona = TaxPersona.Family, analyticsName = "i_donated_to_charity")
}
