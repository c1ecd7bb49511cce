/*
 * Reply of applyDataToTaxReturn, where status stays null when the reply omits it.
 */
package com.intuit.android.datax.checklist.network.model

data class ApplyToTaxReturnResponse(val status: String? = null)
