/*
 * Lists tax years 2016 through 2023, each paired with a return identifier string in value.
 */
package com.intuit.turbotax.feature.taxcalculator.model

enum class TaxYear(val value: String) {
    TY2016("TaxReturn2016"),
    TY2017("TaxReturn2017"),
    TY2018("TaxReturn2018"),
    TY2019("TaxReturn2019"),
    TY2020("TaxReturn2020"),
    TY2021("TaxReturn2021"),
    TY2022("TaxReturn2022"),
    TY2023("TaxReturn2023")
}
