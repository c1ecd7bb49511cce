/*
 * Callback for a tap on a span of text, receiving the tapped text.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

interface SkuSpannedTextListener {
    fun onSpannedTextClicked(clickedText: String)
}
