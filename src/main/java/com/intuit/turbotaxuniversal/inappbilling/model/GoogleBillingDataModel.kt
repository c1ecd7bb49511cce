/*
 * Optional cart plus an optional free-product list, both null by default.
 */
package com.intuit.turbotaxuniversal.inappbilling.model

class GoogleBillingDataModel (
    var shoppingCart: Cart? = null,
    var freeProductCache: List<String>? = null
)
