/*
 * Carries one mutable order status string, which is empty by default.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class OrderInfo(
    var orderStatus: String = ""
)
