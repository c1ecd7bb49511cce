package com.intuit.turbotaxuniversal.inappbilling

import com.intuit.turbotaxuniversal.inappbilling.model.IABStatus

/**
 * A callback interface for delivering the result of a consumePurchase operation.
 */
interface ConsumeListener {
    /**
     * Only a status is reported; no purchase data comes back from a consume.
     */
    fun onConsumeFinished(iabStatus: IABStatus)
}
