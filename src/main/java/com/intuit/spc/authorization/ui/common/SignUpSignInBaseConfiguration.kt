package com.intuit.spc.authorization.ui.common

import com.intuit.identity.AppearanceConfiguration.IntuitBrand
import android.os.Bundle

import com.intuit.spc.authorization.ui.BaseFlowConfiguration
import com.intuit.spc.authorization.ui.OneIntuitAccountUIHelper

import java.security.InvalidParameterException

abstract class SignUpSignInBaseConfiguration(bundle: Bundle = Bundle()) : BaseFlowConfiguration(bundle) {
    /**
     * These properties read and write the bundle through delegates keyed by the constants below,
     * so renaming a key breaks configurations already stored under the old one.
     */
    var applicationDisplayName: String? by StringPropDelegate(ARG_ONE_INTUIT_ACCOUNT_APP_NAME)
    var applicationOfferingGroupDisplayName: String? by StringPropDelegate(ARG_OFFERING_GROUP_NAME)
    var legacyLogoResource: Int by IntPropDelegate(ARG_LEGACY_LOGO_RESOURCE)

    companion object {
        const val ARG_USE_GOOGLE_SSO = "ARG_USE_GOOGLE_SSO"
        const val ARG_ONE_INTUIT_ACCOUNT_EXPERIENCE = "ARG_ONE_INTUIT_ACCOUNT_EXPERIENCE"
        const val ARG_ONE_INTUIT_ACCOUNT_APP_NAME = "ARG_ONE_INTUIT_ACCOUNT_APP_NAME"
        const val ARG_OFFERING_GROUP_NAME = "ARG_OFFERING_GROUP_NAME"
        const val ARG_LEGACY_LOGO_RESOURCE = "ARG_LEGACY_LOGO_RESOURCE"
        const val ARG_ONE_INTUIT_ACCOUNT_LOGO_ITEMS = "ARG_ONE_INTUIT_ACCOUNT_LOGO_ITEMS"
    }

    /**
     * Sets whether One Intuit Account themed activities are launched
     *
     * @param value new state for One Intuit Account theme state
     */
    @Deprecated(
        message = "Use setOneIntuitAccountExperienceEnabled()",
        replaceWith = ReplaceWith("isOneIntuitAccountExperienceEnabled = value")
    )
    fun enableOneIntuitAccountExperience(value: Boolean) {
        isOneIntuitAccountExperienceEnabled = value
    }

    /**
     * @return true if One Intuit Account themed activities are launched
     */
    /**
     * Sets whether One Intuit Account themed activities are launched
     *
     * @param value new state for One Intuit Account theme state
     *
     * This method resets logo items to default if [value] set to true
     */
    var isOneIntuitAccountExperienceEnabled: Boolean
        get() = bundle.getBoolean(ARG_ONE_INTUIT_ACCOUNT_EXPERIENCE)
        set(value) {
            // The flag is stored first, then enabling it overwrites any logo items set earlier
            // with the defaults. Call setLogoBarItems after enabling, or the custom items are
            // lost.
            bundle.putBoolean(ARG_ONE_INTUIT_ACCOUNT_EXPERIENCE, value)

            // Disabling leaves the stored logo items as they were.
            if (value) {
                setDefaultLogoBarItems()
            }
        }

    /**
     * Sets logo items to be used in logo bar on One Intuit Account themed screens
     * @param logoItems list of logo items to display, minimum 1 and maximum 3 at a time. Will crash if more than 3 were specified
     * @throws InvalidParameterException if more than 3 items were specified
     *
     * Default set of logo items is [OneIntuitAccountLogoItem.LOGO_ITEM_TURBOTAX], [OneIntuitAccountLogoItem.LOGO_ITEM_QUICKBOOKS],
     * [OneIntuitAccountLogoItem.LOGO_ITEM_MINT]
     *
     * will reset to default if null
     */
    fun setLogoBarItems(logoItems: Array<OneIntuitAccountLogoItem>?) {
        // A null array does not clear the logo bar; it restores the three default items.
        if (logoItems == null) {
            setDefaultLogoBarItems()
        } else {
            // Both bounds are enforced: an empty array and one of four or more items throw
            // InvalidParameterException, and nothing is written to the bundle.
            if (logoItems.size > 3 || logoItems.isEmpty()) {
                throw InvalidParameterException("Logo items list must contain 1 to 3 items only")
            }
            OneIntuitAccountUIHelper.putOneIntuitAccountLogoArgs(bundle, logoItems.map { it.toIntuitBrand() }.distinct().toTypedArray())
        }
    }

    private fun setDefaultLogoBarItems() {
        OneIntuitAccountUIHelper.putOneIntuitAccountLogoArgs(
            bundle, arrayOf(
                OneIntuitAccountLogoItem.LOGO_ITEM_TURBOTAX,
                OneIntuitAccountLogoItem.LOGO_ITEM_QUICKBOOKS,
                OneIntuitAccountLogoItem.LOGO_ITEM_MINT
            ).map { it.toIntuitBrand() }.toTypedArray()
        )
    }
}

/**
 * The brand whose logo the logo bar shows for this item; the two items that have no logo of their
 * own are shown with the logo of the brand they belong to.
 */
private fun OneIntuitAccountLogoItem.toIntuitBrand(): IntuitBrand = when (this) {
    OneIntuitAccountLogoItem.LOGO_ITEM_MINT -> IntuitBrand.Mint
    OneIntuitAccountLogoItem.LOGO_ITEM_QUICKBOOKS, OneIntuitAccountLogoItem.LOGO_ITEM_TSHEETS -> IntuitBrand.QuickBooks
    OneIntuitAccountLogoItem.LOGO_ITEM_TURBOTAX, OneIntuitAccountLogoItem.LOGO_ITEM_PROCONNECT -> IntuitBrand.TurboTax
}
