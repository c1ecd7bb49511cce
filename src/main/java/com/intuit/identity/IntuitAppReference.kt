package com.intuit.identity

import com.intuit.spc.authorization.R

/**
 * Represents a reference to an Intuit Application
 *
 * @property intuitAppGroup the Intuit App Group that this app is a part of
 * @property assetAlias the asset alias of the App
 * @property packageName the package name of the App
 * @property displayName the display name of the App for use in the UI
 * @property applicationIcon the resource ID of the icon image for the App, for use in the UI; may be null if an icon is not available
 *
 * @property identityTenant the default Identity Tenant that this app uses
 * @property identityTenantsSignIn the allowed Identity Tenants that this app supports signing in with
 */
enum class IntuitAppReference(
    val intuitAppGroup: IntuitAppGroup,
    val assetAlias: String,
    val packageName: String,
    val displayName: String,
    val applicationIcon: Int?
) {
    ExampleApp(
        IntuitAppGroup.Identity,
        "Intuit.tax.ctodevdemoapps.ctodevdemoapp-android",
        "com.intuit.spc.authorization.demo",
        "IdentityClient Example App",
        R.drawable.authclient_app_sso_demo_icon
    ),
    Testing(
        IntuitAppGroup.Identity,
        "Intuit.tax.ctodevdemoapps.ctodevdemoapp-android",
        "com.intuit.spc.authorization.test",
        "IdentityClient Example App",
        R.drawable.authclient_app_sso_demo_icon
    ),
    OneIntuitReferenceApp(
        IntuitAppGroup.Identity,
        "Intuit.app.shell.oneintuitandroidreferencea",
        "com.intuit.android.oneintuitreferenceapp",
        "One Intuit Reference App",
        null
    ),
    TurboTaxUnitedStates(
        IntuitAppGroup.TurboTax,
        "intuit.cg.turbotax_universal_android",
        "com.intuit.turbotax.mobile",
        "TurboTax",
        R.drawable.ic_authclient_app_sso_turbotax_icon
    ),
    TurboTaxCanada(
        IntuitAppGroup.TurboTax,
        "Intuit.filing.turbotaxcanadaandroid",
        "ca.intuit.tto.mobile",
        "TurboTax",
        R.drawable.ic_authclient_app_sso_turbotax_icon
    ),
    QuickBooksAccounting(
        IntuitAppGroup.QuickBooksOnline,
        "Intuit.sbg.qbm.qbmandroid",
        "com.intuit.quickbooks",
        "QuickBooks",
        R.drawable.ic_authclient_app_sso_quickbooks_icon
    ),
    QuickBooksSelfEmployed(
        IntuitAppGroup.QuickBooksSelfEmployed,
        "Intuit.smallbusiness.qbself-employed.qbse.android",
        "com.intuit.qbse",
        "QuickBooks Self-Employed",
        R.drawable.ic_authclient_app_sso_qbse_icon
    ),
    QuickBooksTime(
        IntuitAppGroup.QuickBooksTime,
        "Intuit.qbshared.tsheets.android",
        "com.tsheets.android.hammerhead",
        "QuickBooks Time",
        null
    ),
    QuickBooksGoPayment(
        IntuitAppGroup.QuickBooksGoPayment,
        "Intuit.sbg.gp.gpandroid",
        "com.intuit.intuitgopayment",
        "QuickBooks GoPayment",
        R.drawable.ic_authclient_app_sso_go_payment_icon
    ),
    QuickBooksMoney(
        IntuitAppGroup.QuickBooksMoney,
        "Intuit.payments.apps.qbmoneyandroid",
        "com.intuit.qbmoney",
        "QuickBooks Money",
        null
    ),
    Mint(
        IntuitAppGroup.Mint,
        "Intuit.ifs.mint.2",
        "com.mint",
        "Mint",
        R.drawable.ic_authclient_app_sso_mint_icon
    ),
    CreditKarma(
        IntuitAppGroup.CreditKarma,
        "Intuit.identity.authn.ckandroid",
        "",
        "Credit Karma",
        R.drawable.ic_authclient_credit_karma
    ),
    ExpertPlatform(
        IntuitAppGroup.VirtualExpertPlatform,
        "Intuit.expertnetwrk.portal.iepandroid",
        "com.intuit.iep_android_app",
        "Intuit Expert Platform",
        null
    ),
    IntuitInsight(
        IntuitAppGroup.IntuitInsight,
        "Intuit.peoplemgmt.wfmgmt.insightandroidapp",
        "com.intuit.android.insightandroidapp",
        "Insight",
        null
    );

    companion object {
        /**
         * Built with associateBy, so if two entries share an asset alias the later one wins;
         * ExampleApp and Testing share one, so lookup by that alias always returns Testing.
         */
        private val assetAliasMap = values().associateBy(IntuitAppReference::assetAlias)
        /**
         * Only these four entries are reported as enrolled; adding an entry to the enum does not
         * enrol it.
         */
        private val appAppSsoEnrolledApps = listOf(
            ExampleApp,
            OneIntuitReferenceApp,
            QuickBooksAccounting,
            QuickBooksSelfEmployed
        )
        /**
         * CreditKarma has an empty package name, so looking up "" returns CreditKarma; any other
         * entry given an empty or duplicate package name would replace the earlier one.
         */
        private val packageMap = values().associateBy(IntuitAppReference::packageName)

        /**
         * Returns null for an unknown alias rather than throwing, unlike fromPackageName.
         */
        fun fromAssetAlias(assetAlias: String): IntuitAppReference? =
            assetAliasMap[assetAlias]

        fun getAppAppSsoEnrolledApps(): List<IntuitAppReference> = appAppSsoEnrolledApps

        /**
         * Returns the app with the given package name; throws if no app is known for it
         */
        fun fromPackageName(packageName: String): IntuitAppReference {
            // Throws IllegalArgumentException when the package name is unknown; callers that
            // cannot guarantee a known package must catch it.
            return requireNotNull(packageMap[packageName])
        }
    }

    /**
     * Lazy so each entry computes its tenant once on first access; entries not listed fall back to
     * IntuitCustomer.
     */
    val identityTenant: IdentityTenant by lazy {
        when (this) {
            Mint -> IdentityTenant.MintCustomer
            IntuitInsight -> IdentityTenant.IntuitWorkforce
            ExpertPlatform -> IdentityTenant.IntuitWorkforce
            else -> IdentityTenant.IntuitCustomer
        }
    }

    /**
     * The default tenant is always the first element, so Mint tries MintCustomer before
     * IntuitCustomer.
     */
    val identityTenantsSignIn: List<IdentityTenant> by lazy {
        when (this) {
            Mint -> listOf(IdentityTenant.MintCustomer, IdentityTenant.IntuitCustomer)
            IntuitInsight -> listOf(IdentityTenant.IntuitWorkforce)
            ExpertPlatform -> listOf(IdentityTenant.IntuitWorkforce)
            else -> listOf(IdentityTenant.IntuitCustomer)
        }
    }

    /**
     * Null means no brand; ExampleApp, Testing, OneIntuitReferenceApp, ExpertPlatform and
     * IntuitInsight get none.
     */
    val intuitBrand: AppearanceConfiguration.IntuitBrand? by lazy {
        when (this) {
            TurboTaxUnitedStates -> AppearanceConfiguration.IntuitBrand.TurboTax
            TurboTaxCanada -> AppearanceConfiguration.IntuitBrand.TurboTax
            QuickBooksAccounting -> AppearanceConfiguration.IntuitBrand.QuickBooks
            QuickBooksSelfEmployed -> AppearanceConfiguration.IntuitBrand.QuickBooks
            QuickBooksTime -> AppearanceConfiguration.IntuitBrand.QuickBooks
            QuickBooksGoPayment -> AppearanceConfiguration.IntuitBrand.QuickBooks
            QuickBooksMoney -> AppearanceConfiguration.IntuitBrand.QuickBooks
            Mint -> AppearanceConfiguration.IntuitBrand.Mint
            CreditKarma -> AppearanceConfiguration.IntuitBrand.CreditKarma
            else -> null
        }
    }
}
