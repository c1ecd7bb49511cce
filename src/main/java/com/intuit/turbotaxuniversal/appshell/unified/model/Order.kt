/*
 * Wraps an OrderInfo, which defaults to an empty status string.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class Order(
 var orderInfo: OrderInfo = OrderInfo()
)
