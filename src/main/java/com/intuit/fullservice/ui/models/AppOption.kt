/*
 * Models a fixed set of related apps, each with a label string resource, an icon drawable, an
 * accessibility description and two link strings. Each subclass forwards its own constructor
 * values into the base class's mutable store URL and store intent fields.
 */
package com.intuit.fullservice.ui.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.intuit.fullservice.R

sealed class AppOption(
    @StringRes val option: Int,
    @DrawableRes val imageRes: Int,
    val contentDescription: String,
    var appPlayStoreUrl: String = "",
    var appStoreIntent: String = "",
    ) {

    /**
     * Passes 0 as the drawable id and an empty content description.
     */
    data class TurboTaxApp(
        val appUrl:String,
        val appIntentUrl: String) :
        AppOption(
            R.string.app_turbotax,
            0,
            "",
            appUrl,
            appIntentUrl)

    data class MintApp(
        val appUrl:String,
        val appIntentUrl: String):
        AppOption(R.string.app_mint,R.drawable.ic_mint_fs,"Mint App Icon",appUrl, appIntentUrl)

    /**
     * Only one link is forwarded, so appStoreIntent keeps its empty default.
     */
    data class ItsDeductibleApp(val appWebUrl: String):AppOption(R.string.app_itsdeductible,R.drawable.ic_itsdeductible_fs,"ItsDeductable App Icon",appWebUrl)

    data class TaxCasterApp(
        val appUrl: String,
        val appIntentUrl: String):AppOption(R.string.app_taxcaster,
        R.drawable.ic_taxcaster_fs,
        "TaxCaster App Icon",
        appUrl ,
        appIntentUrl)
}
