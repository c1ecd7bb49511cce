/*
 * Pairs a SKU with its price, both mutable strings.
 */
package com.intuit.turbotaxuniversal.inappbilling.model

class ProductID constructor(
    var sku: String,
    var price: String
)
