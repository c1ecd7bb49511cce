/*
 * Nullable income-type flags, each defaulting to false.
 */
package com.intuit.fullservice.data.network.models

/**
 * An omitted argument becomes false, while an explicit null is still accepted and kept.
 */
data class IncomeData(
    val businessIncome: Boolean? = false,
    val cryptoIncome: Boolean? = false,
    val f1099GUnemployment: Boolean? = false,
    val f1099MISC: Boolean? = false,
    val f1099R: Boolean? = false,
    val selfEmployed: Boolean? = false,
    val soldRealEstate: Boolean? = false,
    val ssa1099: Boolean? = false,
    val w2: Boolean? = false)
