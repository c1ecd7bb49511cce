/*
 * Describes one cart line. Every field but benefitType has a default, either null or false.
 */
package com.intuit.turbotaxuniversal.inappbilling.model

class ShoppingCartItem {

    /**
     * Marked lateinit, so it must be assigned before any read or an exception is thrown.
     */
    lateinit var benefitType: String
    var itemType: String? = null
    var stateName: String? =null
    var title: String? = null
    var prodId: String? = null
    var remainingBalance: String? = null
    var formsetId: String? = null
    var strikeThroughPrice: String? = null
    var mobileDisplayName: String? = null
    var specialHandling: Boolean = false
    var showDiscountedMsg: Boolean? = null
    var displayName: String? = null
    var removable: Boolean? = null
}
