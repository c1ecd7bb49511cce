/*
 * Sends chat action button tracking events to an analytics delegate supplied by the host. init
 * must run first. It stores a weak reference to the delegate, plus the org, engagement id and
 * other attributes, in the singleton's fields. trackEvent then reads those fields and fills a
 * BasicEventBuilder with a fixed scope area, screen and object, plus the caller's fields. It
 * passes the built event to the delegate and logs it to the console. Because the state lives in
 * one object, a later init replaces the values for every event tracked after it.
 */
package com.intuit.chatactionbutton.analytic.beaconing

import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.Analytics.SegmentType
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.chatactionbutton.analytic.beaconing.builder.BasicEventBuilder
import com.intuit.chatactionbutton.analytic.beaconing.data.BeaconingDelegateData
import com.intuit.chatactionbutton.analytic.beaconing.utils.BeaconingAnalyticsConstants
import com.intuit.chatactionbutton.analytic.logging.utils.ConsoleLogUtil
import java.lang.ref.WeakReference

object ChatActionBeaconingDelegate {

    /**
     * Held weakly so this singleton does not keep the host's delegate alive. Once the delegate is
     * collected, trackEvent silently drops events, and calling trackEvent before init throws.
     */
    private lateinit var mBeaconingDelegate: WeakReference<IAnalyticsDelegate>
    /**
     * trackEvent reads this only when the caller asks for the engagement id as the UI object
     * detail. Doing so before init throws UninitializedPropertyAccessException.
     */
    @Volatile
    private lateinit var mEngagementId: String
    private lateinit var mECSOrg: ECS.Org
    private var mPseudonymId : String? = null // Not using pseudoId at the moment
    private var mClientName: String? = null // Not using clientName at the moment

    /**
     * Function to set attributes from parent in the delegate
     */
    fun init(analyticsDelegate: IAnalyticsDelegate, beaconingDelegateData: BeaconingDelegateData) {
        mBeaconingDelegate = WeakReference(analyticsDelegate)
        mECSOrg = beaconingDelegateData.ecsOrg
        mPseudonymId = beaconingDelegateData.pseudonymId
        mClientName = beaconingDelegateData.clientName
        mEngagementId = beaconingDelegateData.engagementId
    }

    /**
     * Function to build a track event and send it to the analytics delegate
     */
    fun trackEvent(
        action: String = "",
        objectDetail: String = "",
        uiAccessPoint: String = "",
        uiObjectDetail: String = "",
        uiObjectDetailValueIsEngagementId: Boolean = false,
        uiAction: String = "",
        uiObject: String = "",
        screenObjectState: String = ""
    ) {
        var _uiObjectDetail = uiObjectDetail
        if (uiObjectDetailValueIsEngagementId) {
            _uiObjectDetail = mEngagementId
        }
        val additionalProperties = HashMap<String, String>()
        // An empty state is left out, so the builder gets an empty map rather than one holding a
        // blank value.
        if (screenObjectState.isNotEmpty()) {
            additionalProperties[BeaconingAnalyticsConstants.Keys.ScreenObjectState.value] = screenObjectState
        }

        // For example, action "upload" yields the Content object value, a colon, then "upload". An
        // empty action leaves the name ending in a colon.
        val eventName = "${BeaconingAnalyticsConstants.Object.Content.value}:${action}"

        val event = BasicEventBuilder()
            .name(eventName)
            .scopeArea(BeaconingAnalyticsConstants.ScopeArea.DOC_UPLOAD_CHAT.value)
            .action(action)
            .screen(BeaconingAnalyticsConstants.Screen.VEP_CHAT_ACTION.value)
            .action(action)
            .objectValue(BeaconingAnalyticsConstants.Object.Content.value)
            .objectDetail(objectDetail)
            .uiAction(uiAction)
            .uiObject(uiObject)
            .uiObjectDetail(_uiObjectDetail)
            .uiAccessPoint(uiAccessPoint)
            .org(mECSOrg)
            .purpose(ECS.Purpose.prod)
            .segmentType(SegmentType.TRACK)
            .additionalProperties(additionalProperties)
            .build()
        // Fire the built event once all the values are initialised
        mBeaconingDelegate.get()?.track(event,null)

        // Logged even when the delegate has been collected and nothing was tracked.
        ConsoleLogUtil().log("CHATACTION_FIRED", hashMapOf("CHATACTION_EVENT_NAME" to eventName, "CHATACTION_EVENT_DATA" to event.asMap()))
    }
}
