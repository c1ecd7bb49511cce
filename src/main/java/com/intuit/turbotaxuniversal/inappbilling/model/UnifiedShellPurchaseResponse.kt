/*
 * Immutable status plus an optional receipt string that defaults to null.
 */
package com.intuit.turbotaxuniversal.inappbilling.model

class UnifiedShellPurchaseResponse(val status: String, val receipt: String? = null)
