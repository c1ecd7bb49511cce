/*
 * Builds the input parameters and widget extensions that a Triton chat needs for the signed-in
 * user, and keeps one background subscription to an expert conversation channel. The experience id
 * and name depend on whether the current entitlement SKU is a tip SKU. backgroundSubscribe looks
 * up a channel through TritonApi, starts a new HeadLessEventHandler, stores it and the channel,
 * and then unsubscribes the previous handler. sendTritonBeacon uses the stored channel, and
 * onDestroy clears it along with the handler and the subscribed flag.
 */
package com.intuit.fullservice.widget.triton

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.chatactionbutton.ChatActionButton
import com.intuit.chatactionbutton.foundation.enums.Product
import com.intuit.chatactionbutton.foundation.modal.ChatActionButtonConfig
import com.intuit.chatactionbutton.foundation.modal.ChatActionButtonInputParams
import com.intuit.foundation.nativewidgetextension.INativeWidgetExtension
import com.intuit.fullservice.R
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.models.UserState
import com.intuit.fullservice.data.repository.EntitlementSkuRepository
import com.intuit.fullservice.data.repository.UserRepository
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.triton.handlers.HeadLessEventHandler
import com.intuit.triton.model.Attribute
import com.intuit.triton.model.GetConversationChannelRequestPayload
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.TritonCustomization
import com.intuit.triton.network.api.TritonApi
import com.intuit.triton.notifications.PushNotificationsHandler
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class TritonWidgetManager @Inject constructor(
    val sandbox: ISandbox,
    val userRepository: UserRepository,
    val configuration: CompositeConfigInterface,
    val entitlementSkuRepository: EntitlementSkuRepository,
    @ApplicationContext val context: Context,
    private val tritonApi: TritonApi
) {
    /**
     * Handler from the most recent backgroundSubscribe; it is replaced on each new subscribe and
     * released by onDestroy.
     */
    private var headLessEventHandler: HeadLessEventHandler? = null
    /**
     * Holds whatever the handler's backgroundSubscribe returned; while it is true, later
     * backgroundSubscribe calls return at once.
     */
    private var isSubscribed = false
    /**
     * Channel of the current subscription; it is null before any subscribe completes and after
     * onDestroy, and while null sendTritonBeacon does nothing.
     */
    private var channelId: String? = null

    /**
     * Reads the SKU value on every call, so a change in entitlement affects later results; a tip
     * SKU gives the tip experience and every other SKU gives the expert one.
     */
    fun getExperienceId(): String {
        val value = entitlementSkuRepository.entitlementSku.value
        return if (value.isTip())
            configuration.app.tritonTipExperienceId
        else {
            configuration.app.tritonExpertExperienceId
        }
    }

    /**
     * Uses the same tip check as getExperienceId, so the name and id stay paired: a tip SKU gives
     * "TIP US" and anything else gives "TTLive US".
     */
    fun getExperienceName(): String {
        val value = entitlementSkuRepository.entitlementSku.value

        return if (value.isTip())
            TIP_PRODUCT_NAME_VALUE
        else
            TT_LIVE_ENGAGEMENT_PRODUCT_NAME_VALUE
    }

    /**
     * The display name joins the channel and user ids, so channel c1 and user u9 give "c1#u9". The
     * handler's own name is a fresh random UUID on each call.
     */
    suspend fun backgroundSubscribe(
        engagementId: String,
        expertId: String,
        userId: String,
        coroutineScope: CoroutineScope,
        context: Context
    ) {
        if (isSubscribed) return
        // This call suspends on a network lookup, and an exception from it leaves every field
        // unchanged.
        val channelId = getChannelId(engagementId)
        val name = "$channelId#$userId"
        // The deep-link URL is added to the initialization map under "deepLinkUrl" before the
        // handler is built.
        val headLessEventHandler = HeadLessEventHandler(
            coroutineScope, sandbox, HeadLessEventHandler.getHeadlessEventInitializationDataFromConversation(
                getExperienceId(),
                channelId,
                listOf(expertId),
                state = "CONNECTED", displayName =
                name,
                userId = userId,
                environment = configuration.app.environmentType.name
            ).also { it[DEEP_LINK] = configuration.url.tritonDeepLinkUrl }, context, name = UUID.randomUUID().toString())
        // The flag follows the handler's result, so if that result is false, a later call can try
        // again.
        isSubscribed = headLessEventHandler.backgroundSubscribe()
        // The new handler and channel are stored before the old handler is unsubscribed, so during
        // that suspending call the fields never point at the handler being released.
        val previousHandler = this.headLessEventHandler
        this.channelId = channelId
        this.headLessEventHandler = headLessEventHandler
        previousHandler?.backgroundUnsubscribe()
    }

    /**
     * Returns null unless the user state flow currently holds a Success whose state has an
     * engagement. Each call gets a new random group id and an empty customization map.
     */
    fun getChatInputParams(): InputParams? {
        val engagementId = (userRepository.stateFlow.value as? ResultWrapper.Success<UserState?>)?.value?.engagement?.engagementId
        return engagementId?.let {
            InputParams(
                authId = sandbox.contextDelegate.userInfo.userId,
                cardinality = ONE_TO_MANY,
                experienceId = getExperienceId(),
                contextId = engagementId,
                contextType = ENGAGEMENT,
                name = getExperienceName(),
                customization = mutableMapOf(),
                groupId = UUID.randomUUID().toString()
            )
        }
    }

    /**
     * Builds parameters for a conversation-type chat that has no engagement, so the context id is
     * an empty string.
     */
    fun getChatBotInputParams(context: Context): InputParams {
        val uploadAttachments = mutableMapOf<TritonCustomization, String>()
        // This local shadows the injected configuration with its triton section, so the app and
        // tax settings below are reached through this.configuration.
        val configuration = configuration.triton
        // A value that is not positive becomes an empty string: a cache size of 0 is sent as ""
        // and 12 is sent as "12". The next three lines follow the same rule.
        val chatViewCacheSize = "${if (configuration.chatViewCacheSize > 0) configuration.chatViewCacheSize else ""}"
        val frfCoroutinePoolSize = "${if (configuration.frfCoroutinePoolSize > 0) configuration.frfCoroutinePoolSize else ""}"
        val playerPoolSize = "${if (configuration.playerPoolSize > 0) configuration.playerPoolSize else ""}"
        val playerBufferSize = "${if (configuration.playerBufferSize > 0) configuration.playerBufferSize else ""}"

        // Despite its name, this map holds chat customizations, and every value is a string,
        // booleans included.
        uploadAttachments[TritonCustomization.screenTitle] = context.getString(R.string.triton_screen_title)
        uploadAttachments[TritonCustomization.chatViewCacheSize] = chatViewCacheSize
        uploadAttachments[TritonCustomization.frfCoroutinePoolSize] = frfCoroutinePoolSize
        uploadAttachments[TritonCustomization.playerPoolSize] = playerPoolSize
        uploadAttachments[TritonCustomization.playerBufferSize] = playerBufferSize
        uploadAttachments[TritonCustomization.needSecureSend] = "${configuration.enableSecureSend}"
        uploadAttachments[TritonCustomization.releaseLatency] = "${configuration.releaseLatency}"
        uploadAttachments[TritonCustomization.releaseLatencyEnabled] = "${configuration.releaseLatencyEnabled}"

        // The event metadata carries the current SKU id along with the tax year and the offering.
        return InputParams(
            authId = sandbox.contextDelegate.userInfo.userId,
            cardinality = ONE_TO_MANY,
            experienceId = this.configuration.app.tritonConversationExperienceId,
            contextId = "",
            contextType = CONVERSATION,
            name = TT_LIVE_PRODUCT_NAME_VALUE,
            customization = uploadAttachments,
            eventMetadata = getEventMetaData(entitlementSkuRepository.entitlementSku.value.skuId)
        )
    }

    /**
     * Returns an empty list when there is no user pseudonym or the user state has no engagement.
     * Otherwise it returns one chat action button, initialized for that engagement and the current
     * tax year.
     */
    suspend fun getListOfExtension(): List<INativeWidgetExtension> {
        val userPseudonym = sandbox.authenticationDelegate.getUserIdPseudonym() ?: return emptyList()
        val engagement = userRepository.getUserState().engagement ?: return emptyList()
        return listOf(
            ChatActionButton.getInstance(context).initialize(
                ChatActionButtonInputParams(
                    pseudonymId = userPseudonym,
                    environment = sandbox.contextDelegate.serverInfo.environment,
                    product = Product.TTO,
                    config = ChatActionButtonConfig(
                        relationshipType = "expert-engagement",
                        engagementId = engagement.engagementId,
                        taxYear = configuration.tax.currentTaxYear.toString()
                    ),
                    sandbox = AppSandbox(sandbox)
                )
            )
        )
    }

    /**
     * The product id is passed unconverted, while the tax year is converted to a string.
     */
    private fun getEventMetaData(productId: Int) = hashMapOf<String, Any>(
        METADATA_PRODUCT_ID to productId,
        METADATA_TAX_YEAR to configuration.tax.currentTaxYear.toString(),
        METADATA_TTO_OFFERING to FULL_SERVICE
    )

    /**
     * Uses the expert experience id and the "TTLive US" name whatever the SKU, whereas
     * getExperienceId may pick the tip experience for the handler.
     */
    private suspend fun getChannelId(engagementId: String): String {
        return tritonApi.getConversationChannel(
            GetConversationChannelRequestPayload(
                experienceId = configuration.app.tritonExpertExperienceId,
                name = TT_LIVE_ENGAGEMENT_PRODUCT_NAME_VALUE,
                attributes = getAttributes(engagementId)
            )
        ).toChannel().id
    }

    /**
     * These attributes tie the channel lookup to the engagement: the engagement id is the context
     * id and the context type is "engagement".
     */
    private fun getAttributes(engagementId: String): List<Attribute> {
        return listOf<Attribute>(
            Attribute(name = "contextId", value = engagementId, type = "String"),
            Attribute(name = "contextType", value = "engagement", type = "String")
        )
    }

    /**
     * Flags are cleared before the suspending backgroundUnsubscribe, so a backgroundSubscribe started
     * meanwhile is not blocked by the early return and sendTritonBeacon stops firing at once.
     */
    suspend fun onDestroy() {
        isSubscribed = false
        channelId = null
        val handler = headLessEventHandler
        headLessEventHandler = null
        handler?.backgroundUnsubscribe()
    }

    /**
     * Acts only when a channel is stored, passing it and the current user id to the
     * push-notification click handler.
     */
    fun sendTritonBeacon(context: Context) {
        channelId?.let { channelId ->
            PushNotificationsHandler.onPushNotificationClicked(sandbox, channelId, sandbox.contextDelegate.userInfo.userId, context)
        }
    }

    /**
     * Metadata keys and the fixed string values sent to Triton; the three product names tell tip,
     * engagement and conversation chats apart.
     */
    companion object {
        const val METADATA_PRODUCT_ID = "productId"
        const val METADATA_TAX_YEAR = "taxYear"
        const val METADATA_TTO_OFFERING = "tto_offering"
        const val TIP_PRODUCT_NAME_VALUE = "TIP US"
        const val TT_LIVE_PRODUCT_NAME_VALUE = "TurboTaxLive"
        const val TT_LIVE_ENGAGEMENT_PRODUCT_NAME_VALUE = "TTLive US"
        const val CONVERSATION = "conversation"
        const val ONE_TO_MANY = "oneToMany"
        const val ENGAGEMENT = "engagement"
        const val FULL_SERVICE = "FULL_SERVICE"
        const val DEEP_LINK = "deepLinkUrl"
    }
}
