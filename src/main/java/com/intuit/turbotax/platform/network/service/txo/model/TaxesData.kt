/*
 * Carries one mutable string, priorYearPrepMethod, which is empty unless supplied.
 */
package com.intuit.turbotax.platform.network.service.txo.model

data class TaxesData(var priorYearPrepMethod: String = "")
