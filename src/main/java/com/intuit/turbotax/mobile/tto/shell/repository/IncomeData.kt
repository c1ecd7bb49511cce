/*
 * Carries one nullable income value, where null stays distinct from zero.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

class IncomeData(
    val income: Int?
)
