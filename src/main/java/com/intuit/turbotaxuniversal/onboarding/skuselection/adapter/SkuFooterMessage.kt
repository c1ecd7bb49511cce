/*
 * Footer text for a SKU card. Every field is optional, and spanTextList defaults to empty.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.adapter

data class SkuFooterMessage(val title: String? = null, val detail: String? = null, val spanTextList: List<String> = ArrayList(), val link: String? = null)
