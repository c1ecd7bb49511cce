/*
 * Pairs a pricing alias with an item type for a product bundle.
 */
package com.intuit.turbotaxuniversal.appshell.servicebroker

/**
 * Both fields are immutable strings that are set only at construction.
 */
class SkuBundle(val pricingAlias: String, val itemType: String)
