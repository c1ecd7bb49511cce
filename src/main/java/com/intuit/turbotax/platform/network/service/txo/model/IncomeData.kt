package com.intuit.turbotax.platform.network.service.txo.model

/**
 * Income section of the GTKM data sent to TXO: one yes/no flag per kind of income, plus the other
 * income amount as entered.
 */
data class IncomeData(
    var selfEmployed: Boolean = false,
    var businessIncome: Boolean = false,
    var w2: Boolean = false,
    var f1099B: Boolean = false,
    var receivedAlimony: Boolean = false,
    var f1099R: Boolean = false,
    var annualOtherIncome: String? = null,
    var ssa1099: Boolean = false,
    var f1099GUnemployment: Boolean = false,
    var f1099DIV: Boolean = false,
    var f1099INT: Boolean = false
)
