/*
 * A cart entry of mutable string fields, each empty until set during or after construction.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class ShoppingCartItem (
    var benefitType: String = "",
    var prodId: String = "",
    var remainingBalance: String = "",
    var mobileDisplayName: String = "",
    var title: String = "",
    var strikeThroughPrice: String = "",
    var formsetId: String = ""
)
