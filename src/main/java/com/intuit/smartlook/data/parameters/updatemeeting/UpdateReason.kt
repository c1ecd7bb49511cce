/*
 * Request body carrying an optional customer state for a meeting status update.
 */
package com.intuit.smartlook.data.parameters.updatemeeting

data class UpdateReason(val customerState: String?)
