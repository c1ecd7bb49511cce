/*
 * Declares a nullable lookup of an average withholding amount for a given
 * WithholdingConfiguration.
 */
package com.intuit.turbotax.feature.taxcalculator.repository

import com.intuit.turbotax.feature.taxcalculator.model.WithholdingConfiguration

interface WithholdingsRepositoryInterface {
    fun getWithholdings(withholdingConfiguration: WithholdingConfiguration): Int?
}
