/*
 * Immutable status, unconsumed-purchase flag and org.json order array, unvalidated.
 */
package com.intuit.turbotaxuniversal.inappbilling.model

import org.json.JSONArray

class UnifiedShellPendingPurchaseResponse(val status: String, val unconsumedPurchase: Boolean, val orderInfo: JSONArray)
