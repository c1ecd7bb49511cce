/*
 * Routes screen-share events between the ICE messaging layer and the local PII pub/sub channel. On
 * first access the singleton builds two tables of topic names in the form
 * SMARTLOOK.<client>.<TOPIC>. The first holds incoming target topics that it dispatches on. The
 * second holds outgoing target topics that it writes into published payloads. Once subscribe has
 * registered this object, incoming ICE messages arrive through subscriptionCallBack, where they
 * are filtered and handed to a per-topic handler. Outgoing ICE events are serialized with Gson and
 * sent to the client's GENERAL topic under the current auth id. Calls to subscribe and unsubscribe
 * must be paired, because the local subscription id is kept in a single field between them.
 */
package com.intuit.smartlook.screenshare.ice

import com.google.gson.Gson
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.localpubsub.ILocalPubSubLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.common.enums.SmartlookInitState
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.ice.ICEManager
import com.intuit.smartlook.foundation.ice.IceSubscriptionCallback
import com.intuit.smartlook.foundation.model.ExpertInfoRequestedModel
import com.intuit.smartlook.foundation.model.LocalPubSubPIIData
import com.intuit.smartlook.foundation.model.ice.ScreenshareIceEventModel
import com.intuit.smartlook.foundation.model.ice.SessionAcceptedPublishDataModel
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import com.intuit.smartlook.screenshare.ScreenShareManager
import com.intuit.smartlook.screenshare.enums.IceTargetTopics
import com.intuit.smartlook.screenshare.enums.IceTopics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * As a Kotlin object this is created on first access, so SmartlookConfiguration must already know
 * the client by then. The topic strings are computed once and are not rebuilt if the client
 * changes later.
 */
internal object ScreenShareIceEventManager : IceSubscriptionCallback {

    /**
     * Outgoing topic names, keyed by the string form of an IceTargetTopics entry.
     * getTargetTopicNamePublish looks keys up with key.name, so each key must equal the enum name
     * exactly.
     */
    private val mPublishedTopics = mutableMapOf<String, String>()
    /**
     * Incoming topic names that subscriptionCallBack dispatches on; any target topic not among
     * these values is ignored.
     */
    private val mTargetTopicsToHandleMap = mutableMapOf<IceTargetTopics, String>()

    /**
     * Id of the local PII subscription, set by subscribePIILocalPubSub and used by
     * unsubscribeLocal. A second subscribe overwrites it, so only the latest local subscription
     * gets unsubscribed.
     */
    private var subscriptionIdPIILocal = ""

    private val mLocalPubSubLogging: ILocalPubSubLogging by lazy {
        SmartlookLoggingModelSet.localPubSubLogging
    }

    /**
     * Topics whose events are dropped when they arrive on the GENERAL topic. For a client named
     * APP these are SMARTLOOK.APP.SESSION_ENDED and SMARTLOOK.APP.SESSION_TIMEDOUT.
     */
    private val mListOfBackgroundTopics: List<String> = listOf(
        getValueForMap(IceTargetTopics.SESSION_ENDED),
        getValueForMap(IceTargetTopics.SESSION_TIMEDOUT)
    )

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below the two map declarations it fills.
     */
    init {
        initTopics()
    }

    private fun initTopics() {
        initPublishedTopicsMap()
        initTargetTopicsMap()
    }

    private fun initTargetTopicsMap() {
        mTargetTopicsToHandleMap.apply {
            clear()
            put(
                IceTargetTopics.SESSION_REQUESTED,
                getValueForMap(IceTargetTopics.SESSION_REQUESTED)
            )
            put(IceTargetTopics.ACCEPTED_ACK, getValueForMap(IceTargetTopics.ACCEPTED_ACK))
            put(
                IceTargetTopics.EXPERT_INFO_RECEIVED,
                getValueForMap(
                    IceTargetTopics.EXPERT_INFO_RECEIVED
                )
            )
            put(
                IceTargetTopics.SESSION_DECLINED_ACK,
                getValueForMap(
                    IceTargetTopics.SESSION_DECLINED_ACK
                )
            )
            put(
                IceTargetTopics.SESSION_TIMEDOUT,
                getValueForMap(
                    IceTargetTopics.SESSION_TIMEDOUT
                )
            )
            put(IceTargetTopics.SESSION_ENDED, getValueForMap(IceTargetTopics.SESSION_ENDED))
            put(
                IceTargetTopics.FALLBACK_TO_GLANCE_VIDEO,
                getValueForMap(
                    IceTargetTopics.FALLBACK_TO_GLANCE_VIDEO
                )
            )
        }
    }

    private fun initPublishedTopicsMap() {
        mPublishedTopics.apply {
            clear()

            // Only topics listed here can be resolved by getTargetTopic. SESSION_TIMEDOUT, for
            // instance, has no entry and resolves to an empty name.
            put(
                "SESSION_DECLINED",
                getValueForMap(IceTargetTopics.SESSION_DECLINED)
            )
            put(
                "SESSION_CONNECTING",
                getValueForMap(IceTargetTopics.SESSION_CONNECTING)
            )
            put(
                "SESSION_CONNECTION_FAILED",
                getValueForMap(IceTargetTopics.SESSION_CONNECTION_FAILED)
            )
            put(
                "SESSION_ENDED",
                getValueForMap(IceTargetTopics.SESSION_ENDED)
            )
            put(
                "SESSION_CREATED",
                getValueForMap(IceTargetTopics.SESSION_CREATED)
            )
            put(
                "SESSION_REJOIN",
                getValueForMap(IceTargetTopics.SESSION_REJOIN)
            )
            put(
                "SESSION_REQUESTED_CONFIRMATION",
                getValueForMap(IceTargetTopics.SESSION_REQUESTED_CONFIRMATION)
            )
            put(
                "CODELESS_POPUP_LOADED_SUCCESSFUL",
                getValueForMap(IceTargetTopics.CODELESS_POPUP_LOADED_SUCCESSFUL)
            )
            put(
                "CODELESS_POPUP_LOADED_UNSUCCESSFUL",
                getValueForMap(IceTargetTopics.CODELESS_POPUP_LOADED_UNSUCCESSFUL)
            )
            put("ACCEPTED", getValueForMap(IceTargetTopics.ACCEPTED))
            put(
                "SCREENSHARE_REQUEST_RESPONSE",
                getValueForMap(IceTargetTopics.SCREENSHARE_REQUEST_RESPONSE)
            )
            put(
                "EXPERT_INFO_REQUESTED",
                getValueForMap(IceTargetTopics.EXPERT_INFO_REQUESTED)
            )
        }
    }

    /**
     * Builds SMARTLOOK.<client name>.<enum name>; with a client named APP and SESSION_ENDED the
     * result is SMARTLOOK.APP.SESSION_ENDED. Both incoming dispatch and outgoing payloads depend
     * on this exact format.
     */
    private fun getValueForMap(iceTopic: IceTargetTopics): String {
        return "SMARTLOOK.${SmartlookConfiguration.getClient().name}.${iceTopic.name}"
    }

    /**
     * Uses the same format as getValueForMap but takes IceTopics; here it names the GENERAL topic
     * that every event is published to.
     */
    private fun getIceTopicName(iceTopic: IceTopics): String {
        return "SMARTLOOK.${SmartlookConfiguration.getClient().name}.${iceTopic.name}"
    }

    /**
     * Registers the local PII listener before adding this object as an ICE callback; each call
     * should be paired with unsubscribe.
     */
    fun subscribe() {
        subscribePIILocalPubSub()
        ICEManager.getInstance().addCallback(this)
    }

    /**
     * Null or empty payloads are ignored. A non-empty payload that is not a JSON object makes the
     * JSONObject constructor throw JSONException, and nothing here catches it.
     */
    override fun subscriptionCallBack(state: SmartlookInitState, json: String?) {
        if (!json.isNullOrEmpty()) {

            val jsonObject = JSONObject(json.toString())

            // optString yields an empty string when the payload has no topic field, so such
            // messages never match the GENERAL topic name and bypass the background filter.
            val topic = jsonObject.optString("topic").toString()

            val targetTopic = SmartlookUtils.getTargetTopicToHandle(jsonObject)

            // Session-ended and timed-out events that come through the GENERAL topic are
            // discarded. The same target topics arriving on any other topic go on to the handlers
            // below.
            if (mListOfBackgroundTopics.contains(targetTopic) && (topic == ICEManager.getInstance().getGeneralTopicName())) {
                ConsoleLogUtil.log("CoreIceManager", "Background event from GENERAL topic discarded")
                return
            }

            // Each branch compares the target topic string with a table value, so a null or
            // unknown target topic matches nothing and the message is dropped. Every handler
            // receives the raw JSON text except the timeout one, which takes no argument.
            when (targetTopic) {
                mTargetTopicsToHandleMap[IceTargetTopics.SESSION_TIMEDOUT] -> {
                    SessionTimeOut()
                }
                mTargetTopicsToHandleMap[IceTargetTopics.SESSION_ENDED] -> {
                    SessionEnded(json)
                }
                mTargetTopicsToHandleMap[IceTargetTopics.SESSION_REQUESTED] -> {
                    SessionRequested(json)
                }
                mTargetTopicsToHandleMap[IceTargetTopics.ACCEPTED_ACK] -> {
                    SessionAcceptAck(json)
                }
                mTargetTopicsToHandleMap[IceTargetTopics.SESSION_DECLINED_ACK] -> {
                    SessionDeclineAck(json)
                }
                mTargetTopicsToHandleMap[IceTargetTopics.FALLBACK_TO_GLANCE_VIDEO] -> {
                    GlanceFallBack(json)
                }
                mTargetTopicsToHandleMap[IceTargetTopics.EXPERT_INFO_RECEIVED] -> {
                    ExpertInfoReceived(json)
                }
            }
        }
    }

    /**
     * Sends any payload to the GENERAL topic for the current auth id; callers in this object pass
     * JSON strings.
     */
    fun publish(data: Any) {
        ICEManager.getInstance().publish(getGeneralTopic(), data)
    }

    /**
     * Publishes a screen-share state event whose targetTopic field carries the given topic's name.
     * When isPublishSessionAcceptedEvent is true the payload is a SessionAcceptedPublishDataModel,
     * otherwise a ScreenshareIceEventModel. A missing expert corp id becomes an empty string.
     */
    fun publishScreenshareEvent(
        targetTopic: Topic,
        isPublishSessionAcceptedEvent: Boolean = false
    ) {
        // No session code is passed to the metadata builder, so the code and sessionCode fields of
        // this payload are null.
        val conversationId = SmartlookConfiguration.getScreenShareConversationId()
        ICEManager.getInstance().publish(
            getGeneralTopic(),
            getScreenshareEventMetadata(
                isPublishSessionAcceptedEvent,
                targetTopicName = targetTopic.name,
                conversationId = conversationId,
                expertCorpId = SmartlookConfiguration.getExpertCorpId() ?: "",
                isInScreenShareRejoinFlow = SmartlookConfiguration.isInScreenShareRejoinFlow()
            )
        )
    }



    /**
     * The default argument is evaluated at call time, not when the object is created. The work
     * runs on an IO coroutine, so the event goes out after this method has returned.
     */
    fun publishSessionEndedIceEvent(
        isScreenshareRejoin: Boolean = SmartlookConfiguration.isInScreenShareRejoinFlow()
    ) {
        CoroutineScope(Dispatchers.IO).launch {

            // May be null, in which case a rejoin publishes with both code and agent id null.
            val data = SmartlookConfiguration.getDataForAutoRejoin()

            // A rejoined session takes its code and agent from the stored auto-rejoin data
            val screenshareCode =
                if (isScreenshareRejoin) data?.screenshareSessionCode
                else SmartlookConfiguration.getActiveScreenShareCode()

            // Outside rejoin the agent is the current expert corp id, which may also be null.
            val agentId =
                if (isScreenshareRejoin) data?.agentId
                else SmartlookConfiguration.getExpertCorpId()

            publishSessionEnded(
                agentId = agentId,
                isScreenshareRejoin = isScreenshareRejoin,
                code = screenshareCode
            )

        }
    }

    /**
     * The target topic comes from the published table, so its name is
     * SMARTLOOK.<client>.SESSION_ENDED under the current auth id. A null agentId is written as an
     * empty string by getScreenshareEventPublishJson.
     */
    internal fun publishSessionEnded(
        agentId: String?,
        isScreenshareRejoin: Boolean,
        code: String?
    ) {
        val conversationId = SmartlookConfiguration.getScreenShareConversationId()
        val targetTopic = getTargetTopic(
            IceTargetTopics.SESSION_ENDED,
            SmartlookConfiguration.getAuthId()
        )

        ICEManager.getInstance().publish(
            getGeneralTopic(),
            Gson().toJson(
                getScreenshareEventPublishJson(
                    targetTopicName = targetTopic.name,
                    conversationId = conversationId,
                    expertCorpId = agentId,
                    isInScreenShareRejoinFlow = isScreenshareRejoin,
                    code = code
                )
            ).toString()
        )
    }

    /**
     * Serializes the status code and the SCREENSHARE_REQUEST_RESPONSE topic name on the calling
     * thread, then publishes the JSON on an IO coroutine.
     */
    fun publishScreenshareRequestResponseIceEvent(code: String) {
        val targetTopic = getTargetTopic(
            IceTargetTopics.SCREENSHARE_REQUEST_RESPONSE,
            SmartlookConfiguration.getAuthId()
        )
        val response = ScreenshareRequestResponse(
            statusCode = code,
            targetTopic = targetTopic.name
        )
        val requestResponseJson = Gson().toJson(response)
        CoroutineScope(Dispatchers.IO).launch {
            publish(requestResponseJson)
        }
    }

    private fun getScreenshareEventMetadata(
        isPublishSessionAcceptedEvent: Boolean,
        targetTopicName: String,
        conversationId: String?,
        expertCorpId: String?,
        isInScreenShareRejoinFlow: Boolean,
        sessionCode: String? = null
    ): String {
        // Both branches fill the same fields. They differ only in which model class is serialized
        // and in how a null expert id is written.
        return if (isPublishSessionAcceptedEvent) Gson().toJson(
            getSessionAcceptedEvent(
                targetTopicName,
                conversationId,
                expertCorpId,
                isInScreenShareRejoinFlow,
                sessionCode
            )
        ).toString()
        else Gson().toJson(
            getScreenshareEventPublishJson(
                targetTopicName,
                conversationId,
                expertCorpId,
                isInScreenShareRejoinFlow,
                sessionCode
            )
        ).toString()
    }

    /**
     * universalId repeats the conversation id, and code and sessionCode carry the same value. A
     * null expertCorpId becomes an empty agentId.
     */
    private fun getScreenshareEventPublishJson(
        targetTopicName: String,
        conversationId: String?,
        expertCorpId: String?,
        isInScreenShareRejoinFlow: Boolean,
        code: String?
    ): ScreenshareIceEventModel {
        return ScreenshareIceEventModel().apply {
            this.platform = "android"
            this.conversationId = conversationId
            this.targetTopic = targetTopicName
            this.universalId = conversationId
            this.agentId = expertCorpId ?: ""
            this.isScreenshareRejoin = isInScreenShareRejoinFlow
            this.code = code
            this.sessionCode = code
        }
    }

    /**
     * Unlike getScreenshareEventPublishJson, this keeps a null expertCorpId as null, so Gson's
     * default settings leave agentId out of the JSON.
     */
    private fun getSessionAcceptedEvent(
        targetTopicName: String,
        conversationId: String?,
        expertCorpId: String?,
        isInScreenShareRejoinFlow: Boolean,
        code: String?
    ): SessionAcceptedPublishDataModel {
        return SessionAcceptedPublishDataModel().apply {
            this.platform = "android"
            this.conversationId = conversationId
            this.targetTopic = targetTopicName
            this.universalId = conversationId
            this.agentId = expertCorpId
            this.isScreenshareRejoin = isInScreenShareRejoinFlow
            this.code = code
            this.sessionCode = code
        }
    }

    /**
     * Publishes synchronously on the calling thread, unlike publishSessionEndedIceEvent and the
     * request-response event.
     */
    fun publishRequestExpertInfo() {
        val targetTopic = getTargetTopic(
            IceTargetTopics.EXPERT_INFO_REQUESTED,
            SmartlookConfiguration.getAuthId()
        )
        val expertInfoRequestedModel = ExpertInfoRequestedModel(
            expertFedId = SmartlookConfiguration.getExpertCorpId(),
            isScreenshareRejoin = SmartlookConfiguration.isInScreenShareRejoinFlow(),
            targetTopic = targetTopic.name
        )
        val expertInfoRequestedModelJson = expertInfoRequestedModel.let { Gson().toJson(it) }
        ICEManager.getInstance().publish(getGeneralTopic(), expertInfoRequestedModelJson)
    }

    /**
     * Looks the name up in the published table. An event with no entry there, such as
     * SESSION_REQUESTED, gets an empty name paired with authId.
     */
    fun getTargetTopic(events: IceTargetTopics, authId: String): Topic {
        return Topic(getTargetTopicNamePublish(events), authId)
    }

    /**
     * Built on every call, so both the auth id and the client name are read fresh each time.
     */
    private fun getGeneralTopic() = Topic(
        getIceTopicName(IceTopics.GENERAL), SmartlookConfiguration.getAuthId()
    )

    private fun getTargetTopicNamePublish(key: IceTargetTopics): String {
        return mPublishedTopics[key.name] ?: ""
    }

    /**
     * The callback expects a String payload. Valid JSON is parsed into LocalPubSubPIIData and
     * logged before its EVENT is acted on; invalid text is only logged.
     */
    private fun subscribePIILocalPubSub(): String {
        subscriptionIdPIILocal = ScreenShareManager.subscribePIIPubSub {
            val json = it as String
            if (SmartlookUtils.isJSONValid(json)) {
                val localPIIEventData =
                    Gson().fromJson(
                        json,
                        LocalPubSubPIIData::class.java
                    )

                val info = hashMapOf<String, Any?>()

                info["localdata"] = localPIIEventData

                mLocalPubSubLogging.logLocalPubSubCallback(
                    localPIIEventData.EVENT,
                    info
                )

                // Pause and resume requests go straight to ScreenShareManager. A status request is
                // answered on the same local channel with ACTIVE or PAUSED, based on
                // isScreenShareActive. Any other event is logged and otherwise ignored.
                when (localPIIEventData.EVENT) {
                    "REQUEST_SCREEN_SHARE_PAUSE" -> {
                        ScreenShareManager.pauseScreenShare()
                    }
                    "REQUEST_SCREEN_SHARE_RESUME" -> {
                        ScreenShareManager.resumeScreenShare()
                    }
                    "REQUEST_SCREEN_SHARE_STATUS" -> {
                        if (ScreenShareManager.isScreenShareActive) {
                            ScreenShareManager.publishPIIPubSub("SCREEN_SHARE_STATUS_ACTIVE")
                        } else {
                            ScreenShareManager.publishPIIPubSub("SCREEN_SHARE_STATUS_PAUSED")
                        }
                    }
                }
            } else {
                mLocalPubSubLogging.logReceivedInvalidDataInLocalCallback(json)
            }
        }
        return subscriptionIdPIILocal
    }

    /**
     * Removes the ICE callback first so no further incoming events reach the handlers, then drops
     * the local PII subscription.
     */
    fun unsubscribe() {
        ICEManager.getInstance().removeCallback(this)
        unsubscribeLocal()
    }

    private fun unsubscribeLocal() {
        // Without an initialized sandbox nothing is unsubscribed, and the stored id is left as it
        // was.
        if (SmartlookInfo.isSandboxInitialized) {
            mLocalPubSubLogging.logUnSubscribePIIPubSub()
            SmartlookInfo.sandbox.localPubSubDelegate.unSubscribe(subscriptionIdPIILocal)
        }
    }
}
