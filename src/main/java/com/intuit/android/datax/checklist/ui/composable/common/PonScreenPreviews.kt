/*
 * Two composable previews render PonCardScreen with the same hard-coded PonUI content: a title, a
 * subtitle, a description with HTML-style tags, an "OK" label and two empty lambdas. They differ
 * only in the last constructor argument, false here and true in the second, so both states can be
 * viewed side by side.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.runtime.Composable
import com.intuit.android.datax.checklist.models.PonUI

@Composable
fun PonScreenPreview1() {
    // In Kotlin, "$100" and "$90" stay literal text, because a string template name can't start
    // with a digit. The two empty lambdas do nothing when invoked.
    val pon = PonUI(
        "Proof of identity",
        "Driver\u2019s license or state-issued ID",
        "You’ll receive <b>Form 1099-OID</b> if you have original issue discount interest to report. " +
                "This happens when bonds, notes, or certificates of deposit are sold at a discount from their maturity value. <br/><br/>" +
                "For example, a $100 bond may be sold at a discount for $90. When the bond matures, the bondholder will receive the full $100, " +
                "even if they only paid $90. ",
        "OK",
        {},
        {},
        false
    )
    PonCardScreen(pon)
}

@Composable
fun PonScreenPreview2() {
    // Uses the same arguments as the first preview except the final flag, which is true here.
    val pon = PonUI(
        "Proof of identity",
        "Driver\u2019s license or state-issued ID",
        "You’ll receive <b>Form 1099-OID</b> if you have original issue discount interest to report. " +
                "This happens when bonds, notes, or certificates of deposit are sold at a discount from their maturity value. <br/><br/>" +
                "For example, a $100 bond may be sold at a discount for $90. When the bond matures, the bondholder will receive the full $100, " +
                "even if they only paid $90. ",
        "OK",
        {},
        {},
        true
    )
    PonCardScreen(pon)
}
