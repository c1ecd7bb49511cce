/*
 * Maps the category strings found in JSON to enum constants through Moshi, so parsed data carries
 * a typed category instead of free text. Each @Json string must match the JSON value exactly,
 * including spaces and capitals.
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

enum class ArticleCategory {
    @Json(name = "College and Education") CollegeAndEducation,
    @Json(name = "Tax Deductions and Credits") TaxDeductionsAndCredits,
    @Json(name = "Family") Family,
    @Json(name = "Finances") Finances,
    @Json(name = "Fun Facts") FunFacts,
    @Json(name = "General") General,
    @Json(name = "Health Care") HealthCare,
    @Json(name = "Home Ownership") HomeOwnership,
    @Json(name = "Investments and Taxes") InvestmentsAndTaxes,
    @Json(name = "IRS Tax Forms") IRSTaxForms,
    @Json(name = "IRS Tax Return") IRSTaxReturn,
    @Json(name = "Jobs and Career") JobsAndCareer,
    @Json(name = "Marriage") Marriage,
    @Json(name = "Military") Military,
    @Json(name = "Rental Property") RentalProperty,
    @Json(name = "Retirement") Retirement,
    @Json(name = "Self Employment Taxes") SelfEmploymentTaxes,
    @Json(name = "Small Business Taxes") SmallBusinessTaxes,
    @Json(name = "State Taxes") StateTaxes,
    @Json(name = "Tax Relief") TaxRelief,
    @Json(name = "Tax Refund") TaxRefund,
    @Json(name = "Unemployment") Unemployment,
    /**
     * Unsupported matches only the literal text "Unsupported"; this enum does not send other
     * unknown names to it.
     */
    @Json(name = "Unsupported") Unsupported,
}
