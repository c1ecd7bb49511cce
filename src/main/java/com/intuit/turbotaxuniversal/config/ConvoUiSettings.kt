package com.intuit.turbotaxuniversal.config

import com.intuit.turbotax.platform.config.feature.interfaces.FAQConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.ConvoUiConfigInterface
import com.intuit.config.signing.Configuration as SigningConfiguration

/**
 * The settings of the older chat screens (convoui): read on each access from the signed remote configuration with the
 * keys and defaults of that generation; the FAQ values are those of the FAQ configuration and the endpoint of the chat
 * service is static. An override, when set, wins.
 */
class ConvoUiSettings(private val faq: FAQConfigInterface) : ConvoUiConfigInterface {
    private val remote: SigningConfiguration
        get() = SigningConfiguration.getInstance()

    override val maxPollingDuration: Int
        get() = overrideMaxPollingDuration ?: remote.getInt("convoUIMaxPollingDuration", 600)
    override val pollingInterval: Int
        get() = overridePollingInterval ?: remote.getInt("convoUIPollingInterval", 3)
    override val vibrationDuration: Long
        get() = overrideVibrationDuration ?: remote.getLong("convoUiVibrationDuration", 1000L)
    override val vibrationInterval: Long
        get() = overrideVibrationInterval ?: remote.getLong("convoUiVibrationInterval", 3000L)
    override val endpointUrl: String = "https://convoui.api.example/v1/"
    override val staticImageURL: String
        get() = overrideStaticImageURL ?: remote.getString("convoUIStaticContentUrl", "")
    override val openChannelFlag: String = "openChannel"
    override val faqHideHint: String
        get() = faq.faqHideHint
    override val faqDomain: String
        get() = faq.faqDomain
    override val opsAuthIDs: List<String>
        get() = overrideOpsAuthIDs ?: remote.getStringArray("convoUIOpsAuthIDs", emptyList())

    override var overrideMaxPollingDuration: Int? = null
    override var overridePollingInterval: Int? = null
    override var overrideVibrationDuration: Long? = null
    override var overrideVibrationInterval: Long? = null
    override var overrideStaticImageURL: String? = null
    override var overrideFaqHideHint: String?
        get() = faq.overrideFaqHideHint
        set(value) {
            faq.overrideFaqHideHint = value
        }
    override var overrideFaqDomain: String?
        get() = faq.overrideFaqDomain
        set(value) {
            faq.overrideFaqDomain = value
        }
    override var overrideOpsAuthIDs: List<String>? = null
}
