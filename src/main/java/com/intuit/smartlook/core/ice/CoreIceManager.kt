/*
 * Routes incoming ICE messages to per-topic event handlers and publishes outgoing ICE messages.
 * Topic names take the form "SMARTLOOK/<client name>/<TOPIC>". A companion map holds those names
 * and is refilled whenever an instance is built. subscribe registers this object as the ICE
 * callback, starts screen share, then subscribes. Each message is checked against the meeting
 * conversation id, dropped if it is an END or TRANSFER target arriving on the general topic, and
 * otherwise dispatched by its target topic. All publish helpers send to the general topic and
 * carry the target topic inside the JSON body.
 */
package com.intuit.smartlook.core.ice

import android.os.Build
import com.google.gson.Gson
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.coreicemanager.ICoreIceManagerLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.common.enums.SmartlookInitState
import com.intuit.smartlook.common.interfaces.SmartlookCallback
import com.intuit.smartlook.core.enums.IceTargetTopics
import com.intuit.smartlook.core.model.CustomerMeetingJoinFailedModel
import com.intuit.smartlook.core.model.Message
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.ice.ICEManager
import com.intuit.smartlook.foundation.ice.IceSubscriptionCallback
import com.intuit.smartlook.foundation.model.ExpertInfoRequestedModel
import com.intuit.smartlook.foundation.model.ice.BasicDataModel
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import com.intuit.smartlook.screenshare.ScreenShareManager
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

internal class CoreIceManager : IceSubscriptionCallback {

    /**
     * END and TRANSFER names are built at construction from the client name at that time;
     * subscriptionCallBack drops these targets when they arrive on the general topic.
     */
    private val mListOfBackgroundTopics = listOf(
        getTargetTopicName(IceTargetTopics.END),
        getTargetTopicName(IceTargetTopics.TRANSFER)
    )

    init {
        // The map must be filled before any message is dispatched, because every branch of the
        // dispatch compares against its values.
        initTopics()
    }

    companion object {
        /**
         * Shared by all instances and refilled by each new instance, so it holds the names built
         * from the client name at the latest construction.
         */
        private val mTargetTopicsToHandleMap = ConcurrentHashMap<IceTargetTopics, String>()

        /**
         * For target "SMARTLOOK/FOO/END" and conversation "c1", the body gets platform "android",
         * conversationId "c1", universalId "c1" and that target topic.
         */
        fun getDefaultPublishJson(targetTopic: String, conversationId: String) =
            BasicDataModel().apply {
                platform = "android"
                this.conversationId = conversationId
                this.targetTopic = targetTopic
                universalId = conversationId
            }

        fun publish(iceTopic: IceTargetTopics) {
            val targetTopic = getTargetTopic(iceTopic)
            publish(targetTopic)
        }

        private fun publish(targetTopic: Topic) {
            // The message goes out on the general topic, not the target topic; receivers route by
            // the targetTopic field. The conversation id is read when the message is published.
            ICEManager.getInstance().publish(getGeneralTopic(), Gson().toJson(getDefaultPublishJson(targetTopic.name, SmartlookConfiguration.getMeetingConversationId())))
        }

        private fun getTargetTopic(value: IceTargetTopics): Topic {
            // Pairs the topic name with the auth id read at call time.
            return Topic(getTargetTopicName(value), SmartlookConfiguration.getAuthId())
        }

        // FIXME - Refactor target topic code for Meeting and have a flag to know which target
        private fun getTargetTopicWithoutMeetingPrefix(value: IceTargetTopics): Topic {
            return Topic(getTargetTopicNameWithoutMeetingPrefix(value), SmartlookConfiguration.getAuthId())
        }

        private fun getTargetTopicName(value: IceTargetTopics): String {
            // For a client named FOO and END this gives "SMARTLOOK/FOO/END".
            return "SMARTLOOK" + '/' + SmartlookConfiguration.getClient().name + '/' + value.name
        }

        // FIXME - Refactor target topic code for Meeting and have a flag to know which target
        private fun getTargetTopicNameWithoutMeetingPrefix(iceTopic: IceTargetTopics): String {
            // Builds the same "SMARTLOOK/<client>/<TOPIC>" format as getTargetTopicName.
            return "SMARTLOOK" + '/' + SmartlookConfiguration.getClient().name + '/' + iceTopic.name
        }

        private fun getGeneralTopic(): Topic {
            return Topic(ICEManager.getInstance().getGeneralTopicName(), SmartlookConfiguration.getAuthId())
        }

        fun publishMeetingJoinFailed(reason: String, additionalInfo: String) {
            val targetTopic = getTargetTopic(IceTargetTopics.CUSTOMER_MEETING_JOIN_FAILED)
            // The model carries the customer auth id, the device SDK level and the failure reason.
            // Platform, conversation id and target topic are set afterwards, before serialization.
            val customerMeetingJoinFailedModel = CustomerMeetingJoinFailedModel(
                customerAuthId = SmartlookConfiguration.getAuthId(),
                platformVersion = Build.VERSION.SDK_INT,
                message = Message(reason = reason, additionalInfo = additionalInfo)
            )
            customerMeetingJoinFailedModel.platform = "android"
            customerMeetingJoinFailedModel.conversationId = SmartlookConfiguration.getMeetingConversationId()
            customerMeetingJoinFailedModel.targetTopic = targetTopic.name

            ICEManager.getInstance().publish(getGeneralTopic(), Gson().toJson(customerMeetingJoinFailedModel))
        }

        /**
         * Any argument may be null. Gson leaves null fields out of the JSON by default, so absent
         * ids do not appear in the body.
         */
        fun publishRequestExpertInfo(authId: String? = null, networkId: String? = null, expertFedId: String? = null) {
            val targetTopic = getTargetTopicWithoutMeetingPrefix(IceTargetTopics.EXPERT_INFO_REQUESTED)
            val model = ExpertInfoRequestedModel(
                expertAuthId = authId,
                expertNetworkId = networkId,
                expertFedId = expertFedId,
                targetTopic = targetTopic.name
            )
            ICEManager.getInstance().publish(getGeneralTopic(), Gson().toJson(model))
        }
    }

    private fun initTopics() {
        initTargetTopicsMap()
    }

    private fun initTargetTopicsMap() {
        // Clearing first removes entries built from an earlier client name. Only these eight
        // targets are routed; any other target matches no branch and is ignored.
        mTargetTopicsToHandleMap.clear()
        mTargetTopicsToHandleMap[IceTargetTopics.JOIN] = getTargetTopicName(IceTargetTopics.JOIN)
        mTargetTopicsToHandleMap[IceTargetTopics.JOINED] = getTargetTopicName(IceTargetTopics.JOINED)
        mTargetTopicsToHandleMap[IceTargetTopics.EXPERT_INFO_RECEIVED] = getTargetTopicNameWithoutMeetingPrefix(IceTargetTopics.EXPERT_INFO_RECEIVED)
        mTargetTopicsToHandleMap[IceTargetTopics.JOIN_ACCEPT_ACK] = getTargetTopicName(IceTargetTopics.JOIN_ACCEPT_ACK)
        mTargetTopicsToHandleMap[IceTargetTopics.JOIN_DECLINE_ACK] = getTargetTopicName(IceTargetTopics.JOIN_DECLINE_ACK)
        mTargetTopicsToHandleMap[IceTargetTopics.END] = getTargetTopicName(IceTargetTopics.END)
        mTargetTopicsToHandleMap[IceTargetTopics.TRANSFER] = getTargetTopicName(IceTargetTopics.TRANSFER)
        mTargetTopicsToHandleMap[IceTargetTopics.CUSTOMER_PRESENCE_DETECTED] =
            getTargetTopicName(IceTargetTopics.CUSTOMER_PRESENCE_DETECTED)
    }

    suspend fun subscribe(callback: SmartlookCallback) {

        mLogging.logInit()

        // The callback is added before subscribing so that messages arriving right after the
        // subscription still reach this object.
        ICEManager.getInstance().addCallback(this)

        initScreenShare()
        ICEManager.getInstance().subscribeToTopics(callback)

        mLogging.logInitComplete()
    }

    private suspend fun initScreenShare() {
        // Suspends until screen share setup is done, so subscribing to topics happens only
        // afterwards.
        ScreenShareManager.init()
    }

    /**
     * The state argument is not used, and a null json is ignored. validateData parses the text
     * first, so malformed JSON throws there before any routing happens.
     */
    override fun subscriptionCallBack(state: SmartlookInitState, json: String?) {
        if (json != null) {
            validateData(json)
            val jsonObject = JSONObject(json.toString())
            // optString yields "" when the key is missing, so a message without a topic never
            // matches the general topic name.
            val messageTopicName = jsonObject.optString("topic").toString()
            val targetTopic = SmartlookUtils.getTargetTopicToHandle(jsonObject)

            // A target of "SMARTLOOK/FOO/END" arriving on the general topic is dropped. The same
            // target arriving on its own topic passes on to the dispatch.
            if (mListOfBackgroundTopics.contains(targetTopic)
                && (messageTopicName == ICEManager.getInstance().getGeneralTopicName())
            ) {
                ConsoleLogUtil.log(
                    "IceHandler",
                    "This topic should not be handled in the background"
                )
                return
            }

            // Each handler does its work in its constructor, so building it is the whole action.
            // Branches are matched by equality against the map values, and the first match wins.
            when (targetTopic) {
                mTargetTopicsToHandleMap[IceTargetTopics.CUSTOMER_PRESENCE_DETECTED] -> {
                    // With the listening flag on, the event is accepted only from its own topic;
                    // with it off, it is accepted only from the general topic.
                    if (SmartlookConfiguration.isListenToCustomerPresenceEventEnabled()) {
                        if (messageTopicName != targetTopic) {
                            ConsoleLogUtil.log("IceHandler", "This event should be triggered by specific topic but it is not")
                            return
                        }
                    } else {
                        if (messageTopicName != ICEManager.getInstance().getGeneralTopicName()) {
                            ConsoleLogUtil.log("IceHandler", "This event should be triggered by general topic but it is not")
                            return
                        }
                    }

                    CustomerPresenceDetected(json)
                }
                mTargetTopicsToHandleMap[IceTargetTopics.JOIN] -> MeetingJoin(json)
                mTargetTopicsToHandleMap[IceTargetTopics.JOINED] -> MeetingJoined(json)
                mTargetTopicsToHandleMap[IceTargetTopics.JOIN_ACCEPT_ACK],
                mTargetTopicsToHandleMap[IceTargetTopics.JOIN_DECLINE_ACK] -> MeetingConsentDismissed(json)
                mTargetTopicsToHandleMap[IceTargetTopics.EXPERT_INFO_RECEIVED] -> ExpertInfoReceived(json)
                mTargetTopicsToHandleMap[IceTargetTopics.TRANSFER] -> MeetingTransfer(json)
                mTargetTopicsToHandleMap[IceTargetTopics.END] -> MeetingEnd(json)
            }
        }
    }

    // region Unsubscribe
    fun unsubscribe() {
        mLogging.logDeInit()
        // Unsubscribing comes before removing the callback, so messages delivered in between still
        // have a receiver.
        ICEManager.getInstance().unsubscribe()
        ICEManager.getInstance().removeCallback(this)
    }
    // endregion

    // region Data Validation
    private fun validateData(json: String) {
        // Only logs and never rejects. For example, configured "a" with incoming "b" is logged; a
        // missing incoming id ("") or an empty configured id is not.
        val auid = JSONObject(json).optString("conversationId")
        val topic = JSONObject(json).optString("topic")

        if (SmartlookConfiguration.getMeetingConversationId() != auid && SmartlookConfiguration.getMeetingConversationId() != "") {
            if (auid.isNotBlank()) {
                mLogging.logUniversalIdNotMatching(topic, auid, SmartlookConfiguration.getMeetingConversationId())
            }
        }
    }
    // endregion

    private val mLogging: ICoreIceManagerLogging by lazy { SmartlookLoggingModelSet.coreIceManagerLogging }
}
