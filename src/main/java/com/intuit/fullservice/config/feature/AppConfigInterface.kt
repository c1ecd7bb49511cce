/*
 * Contract for app-wide settings that AppConfig implements, so callers never see which of the
 * sandbox, local or remote sources backs each value.
 */
package com.intuit.fullservice.config.feature

import com.intuit.intuitappshelllib.config.EnvironmentType
import java.util.Locale

interface AppConfigInterface {
    val appVersion: String
    val isProductionConfiguration: Boolean
    val customerSource: String
    val firmId: String
    val assetId: String
    val assetAlias: String
    val tritonConversationExperienceId: String
    val tritonExpertExperienceId: String
    val tritonTipExperienceId: String
    val environmentType: EnvironmentType
    val locale: Locale
    val blackListRoutes: List<String>
}
