/*
 * Holds four tax-topic status integers, each -1 until set. The fields are var because
 * MyStuffParser fills them in after default construction.
 */
package com.intuit.turbotax.platform.network.service.c360.model

data class MyStuff(
    var statusDividendsOn1099DIV: Int = -1,
    var statusInterestOn1099INT: Int = -1,
    var statusUnemploymentAndPaidFamilyLeave: Int = -1, var statusWagesAndSalaries: Int = -1
) {
    /**
     * Prints each labelled status in place of the default data-class format.
     */
    override fun toString(): String {
        return "Dividend $statusDividendsOn1099DIV Interest $statusInterestOn1099INT Unemployement $statusUnemploymentAndPaidFamilyLeave Wages $statusWagesAndSalaries"
    }
}
