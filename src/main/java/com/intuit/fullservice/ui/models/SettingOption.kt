/*
 * Describes settings entries. Each holds a string resource id for its label and a web URL. The URL
 * stays empty for the three objects and AppVersion, while the link entries pass their url through.
 */
package com.intuit.fullservice.ui.models

import com.intuit.fullservice.R

sealed class SettingOption(val optionText: Int, val webUrl: String = "") {
    object SecuritySettings : SettingOption(R.string.settings_security_settings)
    object DeveloperOptions : SettingOption(R.string.settings_developer_options)
    object RateApp : SettingOption(R.string.settings_rate_app)
    /**
     * appVersion is kept only in this class's own property, so webUrl stays empty for this entry.
     */
    data class AppVersion(val appVersion: String):SettingOption(R.string.settings_app_version)
    data class AboutIntuit(val url: String) : SettingOption(R.string.settings_about_intuit, url)
    data class Privacy(val url: String) : SettingOption(R.string.settings_privacy, url)
    data class Notices(val url: String) : SettingOption(R.string.settings_notices, url)
    data class TermsConditions(val url: String) : SettingOption(R.string.settings_terms_conditions, url)
    data class Legal(val url: String) : SettingOption(R.string.settings_legal, url)
}
