/*
 * Holds a catalog product's identity and three prices, each starting at 0.0 until it is assigned.
 */
package com.intuit.turbotaxuniversal.appshell.servicebroker

class Product(val year: String, val sku: Sku, val bundle: SkuBundle, val catalogOfferId: String) {
    var listPrice: Double = 0.0
    var purchasePrice: Double = 0.0
    var maxPrice: Double = 0.0
}
