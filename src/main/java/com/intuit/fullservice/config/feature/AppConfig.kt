/*
 * Exposes app-wide settings by combining three sources: the sandbox config supplies version,
 * environment and locale, the local config supplies the production flag, firm and experience IDs,
 * and the remote config supplies the conversation experience ID for non-Spanish users. Most
 * properties are getters that re-read their source on every access, while firmId, blackListRoutes
 * and tritonConversationExperienceId are computed once when the object is built.
 */
package com.intuit.fullservice.config.feature

import com.intuit.fullservice.appshell.models.Topic
import com.intuit.fullservice.config.AppConstant
import com.intuit.fullservice.config.LocalConfigInterface
import com.intuit.fullservice.config.SandboxConfigInterface
import com.intuit.intuitappshelllib.config.EnvironmentType
import com.intuit.turbotax.platform.config.ConfigurationInterface
import java.util.Locale

class AppConfig(
    val sandboxConfig: SandboxConfigInterface,
    val local: LocalConfigInterface,
    val remote: ConfigurationInterface
) : AppConfigInterface {
    override val appVersion: String
        get() = sandboxConfig.appVersion

    override val isProductionConfiguration: Boolean
        get() = local.IS_PROD

    override val customerSource: String
        get() = AppConstant.defaultCustomerSource

    /**
     * Read once at construction, unlike the getters around it, so later changes to local config
     * are not reflected.
     */
    override val firmId: String = local.FIRM_ID

    override val assetId: String
        get() = ASSET_ID

    override val assetAlias: String
        get() = ASSET_ALIAS

    // Spanish (US) users get the local conversation experience, everyone else the remote one
    override val tritonConversationExperienceId = when (locale) {
        // Locale equality compares language, country, script, variant and extensions, so only
        // exactly es_US takes this branch; es_MX or plain es gets the remote ID. The choice is
        // made once at construction through the locale getter below, which works because
        // sandboxConfig is already set.
        Locale("es", "US") -> local.SPANISH_CONVERSATION_EXPERIENCE_ID
        else -> remote.triton.tritonConversationExperienceId
    }

    override val tritonExpertExperienceId
        get() = local.TRITON_EXPERT_EXPERIENCE_ID

    override val tritonTipExperienceId
        get() = local.TRITON_TIP_EXPERIENCE_ID

    override val environmentType: EnvironmentType
        get() = sandboxConfig.environmentType

    override val locale: Locale
        get() = sandboxConfig.locale

    /**
     * A fixed list of six Topic identifiers, built once per instance.
     */
    override val blackListRoutes: List<String> = listOf(
        Topic.GTKM.identifier,
        Topic.NOT_STARTED.identifier,
        Topic.FIRST_USE_EXPERIENCE.identifier,
        Topic.MYTT.identifier,
        Topic.FS_START.identifier,
        Topic.VAULT.identifier
    )

    /**
     * Compile-time constants returned by the assetId and assetAlias getters.
     */
    companion object {
        const val ASSET_ALIAS = "Intuit.tax.filing.fullserviceandroid"
        const val ASSET_ID = "2093065519782879133"
    }
}
