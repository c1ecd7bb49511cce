/*
 * Builds a developer screen of feature-flag switches from an XML preference resource and keeps
 * each switch in step with a matching boolean on the viewModel. onCreatePreferences inflates the
 * resource first, then calls one setup method per flag. Each setup method finds its switch by a
 * string-resource key, seeds it from the view model and attaches the one shared change listener.
 * When a switch is toggled, that listener maps the key back to the same view model field, writes
 * the new value and passes the key and value to savePreferenceValue. The viewModel and
 * savePreferenceValue are inherited from BasePreferenceFragment.
 */
package com.intuit.turbotaxuniversal.developeroptions.fragments

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.intuit.turbotax.mobile.R

/**
 * Each flag is wired in two places that must agree: a setup method here, and a branch in
 * preferenceChangeListener keyed by the same string resource. If a switch gets the listener but
 * has no matching branch, the listener returns false and every toggle of that switch is rejected.
 */
class FeatureFlagPreferenceFragment: BasePreferenceFragment() {

    /**
     * Called by the preference framework when the screen is created. Every setup call needs the
     * hierarchy that the first line inflates.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run before any setup call. findPreference only sees preferences already added to
        // the screen, so a lookup made earlier would come back null, and the cast in the setup
        // method would then throw.
        addPreferencesFromResource(R.xml.feature_flag_developer_options)
        // The setup calls are independent of each other: each touches only its own switch and its
        // own view model field, so their order here does not have to follow the order of the
        // branches in the listener.
        setupNativeDashboardFeatureFlagConfig()
        setupRefundMonitorFeatureFlagConfig()
        setupProgressiveProfileFeatureFlagConfig()
        setupNativeStepUpFeatureFlagConfig()
        setupNativePlayerFeatureFlagConfig()
        setupGtkmFeatureFlagConfig()
        setupSmartLookFeatureFlagConfig()
        setupVisualizeTaxesWidgetFeatureFlagConfig()
        setupWebToAppSSOFeatureFlagConfig()
        setupSearchFeatureFlagConfig()
        setupWebFailoverFlagConfig()
        setupTaxArticleWidgetFeatureFlagConfig()
        setupConsent7216WidgetFeatureFlagConfig()
        setupNotificationTrayCtaConfig()
        setupPremiumSkuFeatureFlagConfig()
        setupRaceModeFeatureFlagConfig()
        setupRaceModeSkipFeatureFlagConfig()
        setupRedesignedNavOverflowFeatureFlagConfig()
        setupRedesignedNavOverflowShowPricePreviewConfig()
        setupDocumentChecklistFeatureFlagConfig()
        setupShareSheetFeatureFlagConfig()
        setupEntitlementFeatureFlagConfig()
        setupBmeFeatureFlagConfig()
        setupSkuPromotionFeatureFlagConfig()
        setupTaxHomeFeatureFlagConfig()
        setupSetSkuFeatureFlagConfig()
        setupSetSkuUrlFallbackFeatureFlagConfig()
        setupErrorRemediationFeatureFlagConfig()
        setupFullServiceOfferFeatureFlagConfig()
    }

    /**
     * Resolved through getString on every read rather than cached, so it needs the fragment to be
     * attached to a context when the toolbar asks for it.
     */
    override val toolbarTitle: String get() {
        return getString(R.string.feature_flag)
    }

    // Applies a toggled flag to the view model, mirrors it on the switch and saves it.
    private val preferenceChangeListener: Preference.OnPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {
        // Returning true lets the preference framework accept the new value, and returning false
        // makes it reject the change. This happens on three paths: an empty string value, a key
        // with no matching branch, or a successful update.
        override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
            // The value is converted to text before parsing, so a Boolean true becomes "true". A
            // null newValue becomes the text "null", which gets past the empty check below and
            // then parses as false.
            val value = newValue.toString()

            // Only an empty string is rejected here. Any other text carries on and is parsed
            // below.
            if (value.isEmpty())
                return false

            // Kotlin's String.toBoolean is true only for "true" in any letter case. For example,
            // "TRUE" gives true, but "yes", "1" or "null" all give false instead of failing.
            val booleanValue: Boolean = value.toBoolean()

            // This key is compared against the resolved string resources below. A null key matches
            // no branch, because getString never returns null, so the listener ends at the final
            // return false.
            val key = preference?.key

            // The branches are checked from the top, and the first one whose resource string
            // equals the key wins. If two key resources ever resolved to the same text, only the
            // earlier branch would ever run.
            when (key) {
                getString(R.string.key_enable_native_dashbboard) -> {
                    // The view model field is written before the switch is set, and the switch
                    // then reads the field back. So the switch shows whatever the view model holds
                    // after the assignment, not the raw parsed value.
                    viewModel.nativeDashboardEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.nativeDashboardEnabled
                    // The key and parsed boolean are handed on only after the view model and
                    // switch are updated. The same pair is passed whatever the view model ended up
                    // holding.
                    savePreferenceValue(key, booleanValue)
                    // Returning true here also means the framework applies its own checked-state
                    // update after this listener returns, matching the value already set above.
                    return true
                }
                // This branch and every one below follow the same three steps as the dashboard
                // branch: write the view model field, read it back onto the switch, then pass the
                // key and value to savePreferenceValue. The cast to SwitchPreferenceCompat throws
                // if a non-switch preference using one of these keys is ever given this listener.
                getString(R.string.key_enable_refund_monitor) -> {
                    viewModel.nativeRefundMonitorEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.nativeRefundMonitorEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_progressive_profile) -> {
                    viewModel.progressiveProfileEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.progressiveProfileEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_native_step_up) -> {
                    viewModel.nativeStepUpEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.nativeStepUpEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_native_player) -> {
                    viewModel.nativePlayerEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.nativePlayerEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_gtkm) -> {
                    viewModel.gtkmEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.gtkmEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_smartLook) -> {
                    viewModel.smartLookEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.smartLookEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_visualize_taxes_widget) -> {
                    viewModel.visualizeTaxesWidgetEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.visualizeTaxesWidgetEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_web_to_app_sso) -> {
                    viewModel.webToAppSSOEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.webToAppSSOEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_search_widget) -> {
                    viewModel.searchWidgetEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.searchWidgetEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_webfailover) -> {
                    viewModel.webFailOverEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.webFailOverEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_tax_article_widget) -> {
                    viewModel.taxArticleWidgetEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.taxArticleWidgetEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_consent_7216_widget) -> {
                    viewModel.consent7216WidgetEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.consent7216WidgetEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_notification_tray_action_button) -> {
                    viewModel.notificationTrayActionButtonEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.notificationTrayActionButtonEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                // This branch writes premiumSkuEnabled. Its key must match the one that
                // setupPremiumSkuFeatureFlagConfig looks up, or toggling the switch falls through
                // to the final rejection.
                getString(R.string.key_enable_premium_sku) -> {
                    viewModel.premiumSkuEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.premiumSkuEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_race_mode) -> {
                    viewModel.raceModeEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.raceModeEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_race_mode_skip) -> {
                    viewModel.raceModeSkipEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.raceModeSkipEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_redesigned_nav_overflow) -> {
                    viewModel.redesignedNavOverflowEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.redesignedNavOverflowEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                // This branch drives redesignedNavOverflowIsPricePreviewEnabled on its own.
                // Nothing here ties it to the redesigned nav overflow flag above, so the two can
                // be switched in any combination.
                getString(R.string.key_enable_redesigned_nav_overflow_show_price_preview) -> {
                    viewModel.redesignedNavOverflowIsPricePreviewEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.redesignedNavOverflowIsPricePreviewEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_document_checklist) -> {
                    viewModel.documentChecklistEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.documentChecklistEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                // The resource key here is key_enable_entitlement, but the field written is
                // entitlementSDKEnabled. This is the field setupEntitlementFeatureFlagConfig reads
                // as well.
                getString(R.string.key_enable_entitlement) -> {
                    viewModel.entitlementSDKEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.entitlementSDKEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_share_sheet) -> {
                    viewModel.shareSheetEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.shareSheetEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_bme) -> {
                    viewModel.bmeEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.bmeEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                // This key has no "enable" part, and its field is skuPromotionActive. It is still
                // handled like every other flag: parsed boolean, read back onto the switch, then
                // saved.
                getString(R.string.key_sku_promotion) -> {
                    viewModel.skuPromotionActive = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.skuPromotionActive
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_tax_home) -> {
                    viewModel.taxHomeEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.taxHomeEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_setsku) -> {
                    viewModel.setSkuEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.setSkuEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_setsku_url_fallback) -> {
                    viewModel.setSkuUrlFallbackEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.setSkuUrlFallbackEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                getString(R.string.key_enable_error_remediation) -> {
                    viewModel.errorRemediationEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.errorRemediationEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
                // This is the last mapped key. A new flag needs its branch added to this when, or
                // its toggles fall through to the rejection below.
                getString(R.string.key_enable_fullservice_offer) -> {
                    viewModel.fullServiceOfferEnabled = booleanValue
                    (preference as SwitchPreferenceCompat).isChecked = viewModel.fullServiceOfferEnabled
                    savePreferenceValue(key, booleanValue)
                    return true
                }
            }

            // Reached when the key matches no branch. The framework then keeps the switch in its
            // previous state, and neither the view model nor savePreferenceValue is touched.
            return false
        }
    }

    /**
     * Every setup method has the same shape: look up one switch by its key, copy the current view
     * model value onto it, then attach the shared listener. Only the key and view model field
     * differ from method to method.
     */
    private fun setupNativeDashboardFeatureFlagConfig() {
        // findPreference returns null when the inflated XML has no preference with this key. The
        // cast to the non-null SwitchPreferenceCompat type then throws, so a key missing from the
        // resource fails while the screen is being created.
        val nativeDashboardPref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_native_dashbboard)) as SwitchPreferenceCompat
        // Setting isChecked in code does not go through the change listener. This line only shows
        // the view model's current value on the switch and does not call savePreferenceValue.
        nativeDashboardPref.isChecked = viewModel.nativeDashboardEnabled
        // The listener is a property, so it is built when the fragment object is constructed,
        // before onCreatePreferences can run. It is therefore already set when it is attached
        // here.
        nativeDashboardPref.onPreferenceChangeListener = preferenceChangeListener
    }

    /**
     * This is the same pattern as the dashboard setup, for the refund monitor key and the
     * nativeRefundMonitorEnabled field that its listener branch writes.
     */
    private fun setupRefundMonitorFeatureFlagConfig() {
        val nativeRefundMonitorPref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_refund_monitor)) as SwitchPreferenceCompat
        nativeRefundMonitorPref.isChecked = viewModel.nativeRefundMonitorEnabled
        nativeRefundMonitorPref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupProgressiveProfileFeatureFlagConfig() {
        val nativeProgressiveProfilePref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_progressive_profile)) as SwitchPreferenceCompat
        nativeProgressiveProfilePref.isChecked = viewModel.progressiveProfileEnabled
        nativeProgressiveProfilePref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupNativeStepUpFeatureFlagConfig() {
        val nativeStepUpPref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_native_step_up)) as SwitchPreferenceCompat
        nativeStepUpPref.isChecked = viewModel.nativeStepUpEnabled
        nativeStepUpPref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupNativePlayerFeatureFlagConfig() {
        val nativePlayerPref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_native_player)) as SwitchPreferenceCompat
        nativePlayerPref.isChecked = viewModel.nativePlayerEnabled
        nativePlayerPref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupGtkmFeatureFlagConfig() {
        val gtkmPref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_gtkm)) as SwitchPreferenceCompat
        gtkmPref.isChecked = viewModel.gtkmEnabled
        gtkmPref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupSmartLookFeatureFlagConfig() {
        val smartLookPref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_smartLook)) as SwitchPreferenceCompat
        smartLookPref.isChecked = viewModel.smartLookEnabled
        smartLookPref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupVisualizeTaxesWidgetFeatureFlagConfig() {
        val visualizeTaxesWidgetPref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_visualize_taxes_widget)) as SwitchPreferenceCompat
        visualizeTaxesWidgetPref.isChecked = viewModel.visualizeTaxesWidgetEnabled
        visualizeTaxesWidgetPref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupWebToAppSSOFeatureFlagConfig() {
        val widgetSsoPref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_web_to_app_sso)) as SwitchPreferenceCompat
        widgetSsoPref.isChecked = viewModel.webToAppSSOEnabled
        widgetSsoPref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupSearchFeatureFlagConfig() {
        val searchPref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_search_widget)) as SwitchPreferenceCompat
        searchPref.isChecked = viewModel.searchWidgetEnabled
        searchPref.onPreferenceChangeListener = preferenceChangeListener
    }

    /**
     * The local is named searchPref, but it holds the tax article widget switch. The key and field
     * used are the tax article ones, matching the listener's tax article branch.
     */
    private fun setupTaxArticleWidgetFeatureFlagConfig() {
        val searchPref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_tax_article_widget)) as SwitchPreferenceCompat
        searchPref.isChecked = viewModel.taxArticleWidgetEnabled
        searchPref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupConsent7216WidgetFeatureFlagConfig() {
        val searchPref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_consent_7216_widget)) as SwitchPreferenceCompat
        searchPref.isChecked = viewModel.consent7216WidgetEnabled
        searchPref.onPreferenceChangeListener = preferenceChangeListener
    }

    /**
     * This is the web failover switch, using the key_enable_webfailover key. It reads
     * webFailOverEnabled, the same field the listener's web failover branch writes.
     */
    private fun setupWebFailoverFlagConfig() {
        val searchPref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_webfailover)) as SwitchPreferenceCompat
        searchPref.isChecked = viewModel.webFailOverEnabled
        searchPref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupNotificationTrayCtaConfig() {
        val searchPref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_notification_tray_action_button)) as SwitchPreferenceCompat
        searchPref.isChecked = viewModel.notificationTrayActionButtonEnabled
        searchPref.onPreferenceChangeListener = preferenceChangeListener
    }

    /**
     * From here down, each setup method calls its local simply pref. Each method stays
     * self-contained, so a flag can be removed by deleting its method, its call in
     * onCreatePreferences and its listener branch together.
     */
    private fun setupPremiumSkuFeatureFlagConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_premium_sku)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.premiumSkuEnabled
        pref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupRaceModeFeatureFlagConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_race_mode)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.raceModeEnabled
        pref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupRaceModeSkipFeatureFlagConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_race_mode_skip)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.raceModeSkipEnabled
        pref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupRedesignedNavOverflowFeatureFlagConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_redesigned_nav_overflow)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.redesignedNavOverflowEnabled
        pref.onPreferenceChangeListener = preferenceChangeListener
    }

    /**
     * This method seeds the price-preview switch from its own field alone. It does not read
     * redesignedNavOverflowEnabled, so its starting state does not depend on the overflow switch.
     */
    private fun setupRedesignedNavOverflowShowPricePreviewConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_redesigned_nav_overflow_show_price_preview)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.redesignedNavOverflowIsPricePreviewEnabled
        pref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupDocumentChecklistFeatureFlagConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_document_checklist)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.documentChecklistEnabled
        pref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupEntitlementFeatureFlagConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_entitlement)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.entitlementSDKEnabled
        pref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupShareSheetFeatureFlagConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_share_sheet)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.shareSheetEnabled
        pref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupBmeFeatureFlagConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_bme)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.bmeEnabled
        pref.onPreferenceChangeListener = preferenceChangeListener
    }

    /**
     * This setup reads skuPromotionActive under key_sku_promotion. The name and key differ from
     * the others, but they match the listener branch exactly.
     */
    private fun setupSkuPromotionFeatureFlagConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_sku_promotion)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.skuPromotionActive
        pref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupTaxHomeFeatureFlagConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_tax_home)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.taxHomeEnabled
        pref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupSetSkuFeatureFlagConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_setsku)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.setSkuEnabled
        pref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupSetSkuUrlFallbackFeatureFlagConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_setsku_url_fallback)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.setSkuUrlFallbackEnabled
        pref.onPreferenceChangeListener = preferenceChangeListener
    }

    private fun setupErrorRemediationFeatureFlagConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_error_remediation)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.errorRemediationEnabled
        pref.onPreferenceChangeListener = preferenceChangeListener
    }

    /**
     * This is the last setup method, and it is called last in onCreatePreferences. The fullservice
     * offer key here must match the final branch of the listener.
     */
    private fun setupFullServiceOfferFeatureFlagConfig() {
        val pref = findPreference<SwitchPreferenceCompat>(getString(R.string.key_enable_fullservice_offer)) as SwitchPreferenceCompat
        pref.isChecked = viewModel.fullServiceOfferEnabled
        // Attaching the shared listener is what sends later toggles of this switch to the
        // fullServiceOfferEnabled branch.
        pref.onPreferenceChangeListener = preferenceChangeListener
    }
}
