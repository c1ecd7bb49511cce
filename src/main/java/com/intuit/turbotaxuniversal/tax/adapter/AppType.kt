/*
 * Defines the apps listed on the More screen. Each constant is mapped, through exhaustive `when`
 * branches, to a fixed analytics name, a localized title and an icon. A new constant therefore
 * needs a branch in all three members or the file will not compile.
 */
package com.intuit.turbotaxuniversal.tax.adapter

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.tax.AnalyticsNameInterface

/**
 * All the apps shown in the More screen.
 */

enum class AppType : AnalyticsNameInterface {
    CREDITKARMA,
    MINT,
    TAXCASTER,
    QBSE;

    /**
     * These analytics names are fixed literals, not string resources, so they stay the same
     * whatever the user's language is.
     */
    override val analyticsName: String
        get() = when (this) {
            CREDITKARMA -> "launchCreditKarma"
            MINT -> "launchMint"
            TAXCASTER -> "launchTaxCaster"
            QBSE -> "launchQbse"
        }

    fun title(context: Context): String =
        when (this) {
            CREDITKARMA -> context.getString(R.string.credit_karma_more)
            MINT -> context.getString(R.string.mint_more)
            TAXCASTER -> context.getString(R.string.tax_caster_more)
            QBSE -> context.getString(R.string.qbse)
        }

    /**
     * The result is nullable because `ContextCompat.getDrawable` can return null. The Credit Karma
     * and Mint icons come from the `com.intuit.shfab` R class; the other two come from the app's
     * own R class.
     */
    fun drawable(context: Context): Drawable? =
        when (this) {
            CREDITKARMA -> ContextCompat.getDrawable(context, com.intuit.shfab.R.drawable.ic_credit_karma)
            MINT -> ContextCompat.getDrawable(context, com.intuit.shfab.R.drawable.ic_mint)
            TAXCASTER -> ContextCompat.getDrawable(context, R.drawable.ic_taxcaster)
            QBSE -> ContextCompat.getDrawable(context, R.drawable.ic_qbse)
        }


}
