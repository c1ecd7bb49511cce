/*
 * Holds offering id constants and matches incoming ids against them. The helper functions compare
 * ids ignoring case to decide tax, US-tax and username rules and to pick a fallback signature.
 * Product instead maps an id to a short referrer group code by exact match.
 */
package com.intuit.spc.authorization.handshake.internal

import com.intuit.identity.AssetAlias

internal object Offerings {

    // Products
    const val mintOfferingId = "Intuit.ifs.mint.2"
    const val tsheetsOfferingId = "Intuit.qbshared.tsheets"
    const val tsheetsAndroidOfferingId = "Intuit.qbshared.tsheets.android"
    const val turboOfferingId = "Intuit.tax.openplatformnativeapps.turboandroid"
    const val turboTaxOfferingId = "intuit.cg.turbotax_universal_android"
    const val turboTaxCanadaOfferingId = "Intuit.filing.turbotaxcanadaandroid"
    const val quickbooksOfferingId = "Intuit.sbg.qbm.qbmandroid"
    const val quickbooksSelfEmployedOfferingId = "Intuit.smallbusiness.qbself-employed.qbse.android"
    const val quickbooksMoneyOfferingId = "Intuit.payments.apps.qbmoneyandroid"
    const val quickbooksGoPaymentOfferingId = "Intuit.sbg.gp.gpandroid"
    const val quickbooksZeroPaperOfferingId = "Intuit.smallbusiness.quickbookszeropaper.android"
    const val quickbooksPayrollOfferingId = "Intuit.platform.iopm.iopmclientandroid"
    const val expertPlatformOfferingId = "Intuit.expertnetwrk.portal.iepandroid"

    const val authorizationClientDemoOfferingId = "Intuit.tax.ctodevdemoapps.ctodevdemoapp-android"

    /**
     * Returns the hex string below only when the id equals the mint offering id ignoring case;
     * every other id yields null.
     */
    fun getNnlFallbackSignature(offeringId: String): String? {
        return when {
            offeringId.equals(mintOfferingId, ignoreCase = true) -> mintNnlFallbackSignature
            else -> null
        }
    }

    /**
     * True for the US and Canadian TurboTax ids in any letter case and false for every other id.
     */
    fun isTaxOfferingId(offeringId: String): Boolean {
        return (offeringId.equals(turboTaxOfferingId, ignoreCase = true)
                || offeringId.equals(turboTaxCanadaOfferingId, ignoreCase = true))
    }

    /**
     * Treats the alias's value as an offering id, so only the US TurboTax id shows the user id.
     */
    fun shouldShowUserId(assetAlias: AssetAlias): Boolean {
        return isUnitedStatesTaxOffering(assetAlias.value)
    }

    /**
     * The inverse of the US tax check: "INTUIT.CG.TURBOTAX_UNIVERSAL_ANDROID" gives false, while
     * any other id, the Canadian TurboTax one included, gives true.
     */
    fun useEmailAsUsername(offeringId: String): Boolean {
        return !isUnitedStatesTaxOffering(offeringId)
    }

    fun isUnitedStatesTaxOffering(offeringId: String): Boolean {
        return offeringId.equals(turboTaxOfferingId, ignoreCase = true)
    }

    /**
     * Private, so it is reached only through getNnlFallbackSignature.
     */
    private const val mintNnlFallbackSignature =
        "30820248308201b102044b9585ea300d06092a864886f70d0101040500306b310b3009060355040613025553310b3009060355040813024341311630140603550407130d4d6f756e7461696e20566965773111300f060355040a13084d696e742e636f6d3111300f060355040b13084d696e742e636f6d3111300f060355040313084d696e742e636f6d301e170d3130303330383233313930365a170d3337303732343233313930365a306b310b3009060355040613025553310b3009060355040813024341311630140603550407130d4d6f756e7461696e20566965773111300f060355040a13084d696e742e636f6d3111300f060355040b13084d696e742e636f6d3111300f060355040313084d696e742e636f6d30819f300d06092a864886f70d010101050003818d0030818902818100e84650dfb93e192af542f8ee36912e51f7315d27c5860dc3a80899263d06f51d088fe446daeaecb127488c7611a6814dfed4ffd9b8c4635ac15f3609d28975264c1eed8acf29fcdfad87d94af81793963c294b915d083624a57d4b0cec5fc8f16d459d355440c24f62d07519b44114c8d4b987d1e2b08cb5e0d28106ed2f0f810203010001300d06092a864886f70d010104050003818100658f7ee80001e5fecaa4300464b4018e2c3b923d36e25214eaa163e16ee5b463e4ac91169b5d9efde969ec73318a2c038dfaa4cffd53e7b41543d35a7c8daf8e7a07cf4411e90f358c912282d571879bf01810d59656176899f49ceccd0ee4ae6cdc0318436faa423da09bcb81e310f73937a5048738565e6fd94e81c3e1b4c0"
    /**
     * Pairs each product's offering id with a referrer group code, and several products share one
     * code: the QuickBooks entries map to "qb" except zero paper, which maps to "zp". T_SHEETS
     * uses the android id, not tsheetsOfferingId.
     */
    enum class Product(val offeringId: String, val productReferrerGroup: String) {
        MINT(mintOfferingId, "mt"),
        T_SHEETS(tsheetsAndroidOfferingId, "ts"),
        TURBO(turboOfferingId, "tb"),
        TURBOTAX(turboTaxOfferingId, "tt"),
        TURBOTAX_CANADA(turboTaxCanadaOfferingId, "tt"),
        QUICKBOOKS(quickbooksOfferingId, "qb"),
        QUICKBOOKS_SELF_EMPLOYED(quickbooksSelfEmployedOfferingId, "qb"),
        QUICKBOOKS_MONEY(quickbooksMoneyOfferingId, "qb"),
        QUICKBOOKS_PAYROLL(quickbooksPayrollOfferingId, "qb"),
        QUICKBOOKS_GO_PAYMENT(quickbooksGoPaymentOfferingId, "qb"),
        QUICKBOOKS_ZERO_PAPER(quickbooksZeroPaperOfferingId, "zp");

        companion object {
            fun forOfferingId(offeringId: String): String? {
                // Scans the entries in declaration order with case-sensitive ==, unlike the
                // helpers above, so "Intuit.sbg.gp.gpandroid" yields "qb", while the same id in
                // another case, or an unknown id, yields null.
                return Product.values().find {
                    it.offeringId == offeringId
                }?.productReferrerGroup
            }
        }
    }
}
