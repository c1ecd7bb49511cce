package com.intuit.spc.authorization.ui

import android.os.Bundle
import com.intuit.identity.AppearanceConfiguration.IntuitBrand
import com.intuit.identity.AppearanceConfiguration.IntuitBrand.CreditKarma
import com.intuit.identity.AppearanceConfiguration.IntuitBrand.QuickBooks
import com.intuit.identity.AppearanceConfiguration.IntuitBrand.TurboTax

/**
 * Helper containing shared functionality for reading and writing the
 * One Intuit account logo arguments of a [Bundle].
 */
object OneIntuitAccountUIHelper {

    /**
     * @return The list of logos given through this [Bundle]
     * or default brand logos for TurboTax, CreditKarma and QuickBooks
     */
    fun getOneIntuitAccountLogoArgs(bundle: Bundle?) =
        bundle?.getSerializable("ARG_ONE_INTUIT_ACCOUNT_LOGO_ITEMS")
            .let { it as? Array<IntuitBrand> }
            ?.takeIf { it.isNotEmpty() }
            ?: arrayOf(TurboTax, CreditKarma, QuickBooks)

    /**
     * Null or empty arrays are not written, so the reader falls back to its three default brands.
     */
    fun putOneIntuitAccountLogoArgs(bundle: Bundle, logoItems: Array<IntuitBrand>?) {
        if (!logoItems.isNullOrEmpty()) {
            bundle.putSerializable(
                "ARG_ONE_INTUIT_ACCOUNT_LOGO_ITEMS",
                logoItems
            )
        }
    }
}
