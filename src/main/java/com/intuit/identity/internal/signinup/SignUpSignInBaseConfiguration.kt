/*
 * Holds sign-up and sign-in display settings in the Bundle given to BaseFlowConfiguration, so each
 * property reads and writes a key from the companion object. Setting the account experience flag
 * to true also writes the default three-brand logo bar. setLogoBarItems either writes one to three
 * chosen brands or restores that default, so calling it after enabling the flag keeps the chosen
 * brands.
 */
package com.intuit.identity.internal.signinup

import android.os.Bundle

import com.intuit.identity.AppearanceConfiguration.IntuitBrand
import com.intuit.identity.BaseFlowConfiguration
import com.intuit.spc.authorization.ui.OneIntuitAccountUIHelper

import java.security.InvalidParameterException

abstract class SignUpSignInBaseConfiguration(override val bundle: Bundle = Bundle()): BaseFlowConfiguration(bundle) {

    var legacyLogoResource by IntPropDelegate(ARG_LEGACY_LOGO_RESOURCE)

    var applicationDisplayName by StringPropDelegate(ARG_ONE_INTUIT_ACCOUNT_APP_NAME)

    var applicationOfferingGroupDisplayName: String? by StringPropDelegate(
        ARG_OFFERING_GROUP_NAME)

    /**
     * Reads false while the key is absent from the bundle.
     */
    var isOneIntuitAccountExperienceEnabled: Boolean
        get() = bundle.getBoolean(ARG_ONE_INTUIT_ACCOUNT_EXPERIENCE)
        set(isEnabled) {
            bundle.putBoolean(ARG_ONE_INTUIT_ACCOUNT_EXPERIENCE, isEnabled)
            // Setting false leaves any logo arguments already written in the bundle.
            if (isEnabled) {
                setDefaultLogoBarItems()
            }
        }

    // A null list falls back to the default logo bar items.
    @Throws(InvalidParameterException::class)
    fun setLogoBarItems(items: Array<IntuitBrand>?) {
        if (items == null) {
            setDefaultLogoBarItems()
        } else {
            // A list of 4 brands, or of none, throws; sizes 1 to 3 pass.
            if (items.size > 3 || items.isEmpty()) {
                throw InvalidParameterException("Logo items list must contain 1 to 3 items only")
            }
            OneIntuitAccountUIHelper.putOneIntuitAccountLogoArgs(bundle, items)
        }
    }

    private fun setDefaultLogoBarItems() {
        // The default is exactly three brands, the most setLogoBarItems accepts.
        OneIntuitAccountUIHelper.putOneIntuitAccountLogoArgs(
            bundle,
            arrayOf(IntuitBrand.TurboTax, IntuitBrand.CreditKarma, IntuitBrand.QuickBooks)
        )
    }

    companion object {
        const val ARG_ONE_INTUIT_ACCOUNT_EXPERIENCE = "ARG_ONE_INTUIT_ACCOUNT_EXPERIENCE"
        const val ARG_ONE_INTUIT_ACCOUNT_LOGO_ITEMS = "ARG_ONE_INTUIT_ACCOUNT_LOGO_ITEMS"
        const val ARG_ONE_INTUIT_ACCOUNT_APP_NAME = "ARG_ONE_INTUIT_ACCOUNT_APP_NAME"
        const val ARG_OFFERING_GROUP_NAME = "ARG_OFFERING_GROUP_NAME"
        const val ARG_LEGACY_LOGO_RESOURCE = "ARG_LEGACY_LOGO_RESOURCE"
        const val ARG_USE_GOOGLE_SSO = "ARG_USE_GOOGLE_SSO"
    }
}
