/*
 * Holds two optional offer strings, null until set.
 */
package com.intuit.turbotaxuniversal.inappbilling.model

class PurchaseModel {
    var showADOffer: String? = null
    var showRTOffer: String? = null
}
