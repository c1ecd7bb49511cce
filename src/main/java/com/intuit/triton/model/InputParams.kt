/*
 * Converts the launch parameters of a chat session to and from an Android Bundle. fromBundle reads
 * each entry by its key, throws for missing required identifiers and fills fixed or
 * caller-supplied defaults for some customization entries. toBundle writes every field back under
 * the same companion key constants, so its output can be read back by fromBundle. A new field
 * needs a key constant, a read in fromBundle and a write in toBundle, or it is lost on the round
 * trip.
 */
package com.intuit.triton.model

import android.os.Bundle
import java.util.UUID

/**
 * experienceId and workflowId default to a fresh random UUID each time the constructor runs, so
 * two instances built without them get different ids. The default customization map is an empty
 * LinkedHashMap, which keeps insertion order.
 */
data class InputParams(
    val authId: String,
    val cardinality: String,
    val experienceId: String = UUID.randomUUID().toString(),
    val contextId: String,
    val contextType: String,
    val name: String,
    val groupId: String? = null,
    val customization:Map<TritonCustomization, String?> =  LinkedHashMap(),
    var workflowId: String = UUID.randomUUID().toString(),
    var eventMetadata: HashMap<String, Any> = HashMap(),
    val welcomeMessageType: String = "none",
    val isDigitalAssistant:Boolean = false,
    val initialMessage : String? = null
){
    /**
     * These constants are the Bundle keys shared by fromBundle and toBundle. The non-private ones
     * can also be used by other code to read or write those entries directly.
     */
    companion object {
        private const val authIdKey = "authId"
        private const val cardinalityKey = "cardinality"
        private const val contextIdKey = "contextId"
        private const val contextTypeKey = "contextType"
        private const val experienceIdKey = "experienceId"
        private const val nameKey = "name"
        private const val groupIdKey = "groupId"
        private const val workflowIdKey = "workflowId"
        private const val screenTitleKey = "screenTitle"
        private const val zeroStateInputPlaceholderKey = "zeroStateInputPlaceholder"
        private const val chatViewCacheSizeKey = "chatViewCacheSize"
        private const val frfCoroutinePoolSizeKey = "frfCoroutinePoolSize"
        private const val playerPoolSizeKey = "playerPoolSize"
        private const val playerBufferSizeKey = "playerBufferSize"
        const val releaseLatencyEnabledKey = "releaseLatencyEnabled"
        const val releaseLatencyKey = "releaseLatency"
        private const val eventMetaDataKey = "eventMetadata"
        private const val welcomeMessageTypeKey = "welcomeMessageType"
        private const val enableContactUsCardKey = "enableContactUsCard"
        private const val defaultExpertNameKey = "defaultExpertName"
        private const val needSecureSendKey = "needSecureSend"
        private const val styleKey = "style"
        private const val initialMessageKey = "initialMessage"
        private const val messageDeliveryTimeoutKey = "messageDeliveryTimeout"
        private const val messageProcessingTimeoutKey = "messageProcessingTimeout"
        const val showBotAvatarViewKey = "showBotAvatarView"
        const val showBotSenderNameKey = "showBotSenderName"
        private val showExpertAvatarViewKey = "showExpertAvatarView"
        private const val showExpertSenderNameKey = "showExpertSenderName"
        private const val messageInputCharLimitKey = "messageInputCharLimit"
        const val showBotMessageTimestampKey = "showBotMessageTimestamp"
        private const val showExpertMessageTimestampKey = "showExpertMessageTimestamp"
        private const val showCustomerMessageTimestampKey = "showCustomerMessageTimestamp"
        const val botMessageWidthKey = "botMessageWidth"
        private const val showProcessingIndicatorKey = "showProcessingIndicator"
        private const val enableChatSurveyKey = "enableChatSurvey"
        private const val enableSrfReportKey = "enableSrfReport"
        const val isDigitalAssistantKey = "isDigitalAssistant"

        /**
         * Bundle.getString returns null both when the key is absent and when it maps to null, so
         * either case throws with the key name, for example "bundle is missing authId".
         */
        private fun Bundle.getStringBundle(key: String): String {
            val serializable = this.getString(key)
            return serializable ?: throw IllegalArgumentException("bundle is missing $key")
        }
        /**
         * The six default strings apply only when the bundle has no value for the matching
         * customization key. Every other optional entry is stored as null when it is absent.
         */
        fun fromBundle(bundle: Bundle,
                       defaultExpertName: String,
                       defaultScreenTitle: String,
                       defaultZeroStateInputPlaceholder:String,
                       defaultNeedSecureSend:String,
                       defaultEnableContactUsCard:String,
                       defaultEnableChatSurvey:String): InputParams {
            // Arguments are evaluated in the order written, so the first missing required key
            // (authId, cardinality, contextId, contextType, experienceId, name, workflowId) throws
            // before any customization is read. experienceId and workflowId are read from the
            // bundle here, so their UUID defaults are not used on this path.
            return  InputParams(
                authId = bundle.getStringBundle(authIdKey),
                cardinality = bundle.getStringBundle(cardinalityKey),
                contextId = bundle.getStringBundle(contextIdKey),
                contextType = bundle.getStringBundle(contextTypeKey),
                experienceId = bundle.getStringBundle(experienceIdKey),
                name = bundle.getStringBundle(nameKey),
                workflowId = bundle.getStringBundle(workflowIdKey),
                customization = mutableMapOf<TritonCustomization, String?>().also {
                    // Each assignment puts its key into the map even when the value is null, so
                    // the map holds every listed TritonCustomization key, with null meaning "not
                    // supplied".
                    it[TritonCustomization.defaultExpertName] = bundle.getString(defaultExpertNameKey ) ?: defaultExpertName
                    it[TritonCustomization.screenTitle] = bundle.getString(screenTitleKey) ?: defaultScreenTitle
                    it[TritonCustomization.zeroStateInputPlaceholder] = bundle.getString(zeroStateInputPlaceholderKey) ?: defaultZeroStateInputPlaceholder
                    it[TritonCustomization.chatViewCacheSize] = bundle.getString(chatViewCacheSizeKey)
                    it[TritonCustomization.frfCoroutinePoolSize] = bundle.getString(frfCoroutinePoolSizeKey)
                    it[TritonCustomization.playerPoolSize] = bundle.getString(playerPoolSizeKey)
                    it[TritonCustomization.playerBufferSize] = bundle.getString(playerBufferSizeKey)
                    it[TritonCustomization.needSecureSend] = bundle.getString(needSecureSendKey)?: defaultNeedSecureSend
                    // Unlike the other defaulted entries, style falls back to a fixed literal
                    // rather than to a parameter.
                    it[TritonCustomization.style] = bundle.getString(styleKey)?: "INTUIT"
                    it[TritonCustomization.enableContactUsCard] = bundle.getString(enableContactUsCardKey)?: defaultEnableContactUsCard
                    it[TritonCustomization.releaseLatency] = bundle.getString(releaseLatencyKey)
                    it[TritonCustomization.releaseLatencyEnabled] = bundle.getString(releaseLatencyEnabledKey)
                    it[TritonCustomization.messageDeliveryTimeout] = bundle.getString(messageDeliveryTimeoutKey)
                    it[TritonCustomization.messageProcessingTimeout] = bundle.getString(messageProcessingTimeoutKey)
                    it[TritonCustomization.showBotAvatarView] = bundle.getString(showBotAvatarViewKey)
                    it[TritonCustomization.showBotSenderName] = bundle.getString(showBotSenderNameKey)
                    it[TritonCustomization.showExpertAvatarView] = bundle.getString(showExpertAvatarViewKey)
                    it[TritonCustomization.showExpertSenderName] = bundle.getString(showExpertSenderNameKey)
                    it[TritonCustomization.messageInputCharLimit] = bundle.getString(messageInputCharLimitKey)
                    it[TritonCustomization.showBotMessageTimestamp] = bundle.getString(showBotMessageTimestampKey)
                    it[TritonCustomization.showExpertMessageTimestamp] = bundle.getString(showExpertMessageTimestampKey)
                    it[TritonCustomization.showCustomerMessageTimestamp] = bundle.getString(showCustomerMessageTimestampKey)
                    // only "full" and "standard" are accepted; anything else falls back to "standard"
                    bundle.getString(botMessageWidthKey).run {
                        // Inside run, `this` is the bundle string while `it` is still the map from
                        // also. Matching is exact and case-sensitive: "full" is kept, but "Full",
                        // "wide" or an absent value (null) all store "standard".
                        when (this@run) {
                            "full" -> {
                                it[TritonCustomization.botMessageWidth] = this@run

                            }
                            "standard" -> {
                                it[TritonCustomization.botMessageWidth] = this@run
                            } else ->   it[TritonCustomization.botMessageWidth] = "standard"
                        }
                    }
                    // The map key shouldShowProcessingIndicator is read from the bundle key
                    // "showProcessingIndicator"; the names differ, so both must be renamed
                    // together.
                    it[TritonCustomization.shouldShowProcessingIndicator] = bundle.getString(showProcessingIndicatorKey)
                    it[TritonCustomization.enableChatSurvey] = bundle.getString(enableChatSurveyKey)?: defaultEnableChatSurvey
                    it[TritonCustomization.enableSrfReport] = bundle.getString(enableSrfReportKey)
                },
                welcomeMessageType = bundle.getString(welcomeMessageTypeKey,"none"),
                initialMessage = bundle.getString(initialMessageKey),
                eventMetadata = (bundle.getSerializable(eventMetaDataKey) as? HashMap<String, Any>) ?: HashMap(),
                groupId = bundle.getString(groupIdKey),
                isDigitalAssistant = bundle.getBoolean(isDigitalAssistantKey)
            )

        }
    }
    /**
     * Null customization values are written as null. The next fromBundle reads them back as null,
     * so the defaulted keys receive their defaults again. For example, a missing botMessageWidth
     * becomes "standard" in fromBundle and is written here as "standard". Fields with no required
     * key in fromBundle still round-trip because each one is written here.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString(authIdKey,authId)
        putString(contextIdKey,contextId)
        putString(contextTypeKey,contextType)
        putString(experienceIdKey,experienceId)
        putString(nameKey,name)
        putString(defaultExpertNameKey,customization[TritonCustomization.defaultExpertName])
        putString(cardinalityKey,cardinality)
        putString(workflowIdKey,workflowId)
        putString(screenTitleKey,customization[TritonCustomization.screenTitle])
        putString(zeroStateInputPlaceholderKey,customization[TritonCustomization.zeroStateInputPlaceholder])
        putString(needSecureSendKey,customization[TritonCustomization.needSecureSend])
        putString(groupIdKey,groupId)
        putString(chatViewCacheSizeKey,customization[TritonCustomization.chatViewCacheSize])
        putString(frfCoroutinePoolSizeKey,customization[TritonCustomization.frfCoroutinePoolSize])
        putString(playerPoolSizeKey,customization[TritonCustomization.playerPoolSize])
        putString(playerBufferSizeKey,customization[TritonCustomization.playerBufferSize])
        putString(styleKey,customization[TritonCustomization.style])
        // Stored with putSerializable and read back with getSerializable. The map's values must
        // themselves be Serializable for the Bundle to be written to a Parcel.
        putSerializable(eventMetaDataKey,eventMetadata)
        putString(releaseLatencyEnabledKey,customization[TritonCustomization.releaseLatencyEnabled])
        putString(releaseLatencyKey,customization[TritonCustomization.releaseLatency])
        putString(welcomeMessageTypeKey,welcomeMessageType)
        // This is the only entry written as a boolean rather than a string, and fromBundle reads
        // it with getBoolean to match.
        putBoolean(isDigitalAssistantKey,isDigitalAssistant)
        putString(enableContactUsCardKey,customization[TritonCustomization.enableContactUsCard])
        putString(initialMessageKey,initialMessage)
        putString(messageDeliveryTimeoutKey,customization[TritonCustomization.messageDeliveryTimeout])
        putString(messageProcessingTimeoutKey,customization[TritonCustomization.messageProcessingTimeout])
        putString(showBotAvatarViewKey,customization[TritonCustomization.showBotAvatarView])
        putString(showBotSenderNameKey,customization[TritonCustomization.showBotSenderName])
        putString(showExpertAvatarViewKey,customization[TritonCustomization.showExpertAvatarView])
        putString(showExpertSenderNameKey,customization[TritonCustomization.showExpertSenderName])
        putString(messageInputCharLimitKey,customization[TritonCustomization.messageInputCharLimit])
        putString(showBotMessageTimestampKey,customization[TritonCustomization.showBotMessageTimestamp])
        putString(showExpertMessageTimestampKey,customization[TritonCustomization.showExpertMessageTimestamp])
        putString(showCustomerMessageTimestampKey,customization[TritonCustomization.showCustomerMessageTimestamp])
        putString(botMessageWidthKey, customization[TritonCustomization.botMessageWidth])
        putString(showProcessingIndicatorKey, customization[TritonCustomization.shouldShowProcessingIndicator])
        putString(enableChatSurveyKey, customization[TritonCustomization.enableChatSurvey])
        putString(enableSrfReportKey, customization[TritonCustomization.enableSrfReport])
    }
}
