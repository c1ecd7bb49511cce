package com.intuit.turbotaxuniversal.inappbilling

import com.intuit.turbotaxuniversal.inappbilling.model.Cart
import com.intuit.turbotaxuniversal.inappbilling.model.IABStatus

/**
 * A callback interface for delivering the result of a update shopping cart operation.
 */
interface UpdateCartModelListener {
    /**
     * The cart is delivered together with its status, so callers should check iabStatus before
     * using it.
     */
    fun onUpdateFinished(shoppingCart: Cart, iabStatus: IABStatus)
}
