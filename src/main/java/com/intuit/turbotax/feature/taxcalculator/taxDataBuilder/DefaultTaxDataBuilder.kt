package com.intuit.turbotax.feature.taxcalculator.taxDataBuilder

import javax.inject.Inject

/**
 * Builds the calculator input from the answers exactly as they were set.
 */
class DefaultTaxDataBuilder @Inject constructor() : TaxDataBuilder()
