package com.intuit.smartlook.analytics.beaconing

import com.intuit.appshellwidgetinterface.Analytics.BasicEvent
import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.Analytics.SegmentType
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.smartlook.analytics.beaconing.builder.BasicEventBuilder
import com.intuit.smartlook.analytics.beaconing.data.BeaconingDelegateData
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.analytics.logging.utils.getTimeTaken

import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Smartlook Beaconing Delegate class that is responsible for tracking Beaconing events.
 *
 * Use [init] to initialize the Delegate with the [BeaconingDelegateData] and [IAnalyticsDelegate]
 * to ensure that the Delegate is setup correctly before using it.
 *
 * The Delegate must be initialized before any event is tracked.
 *
 * In case, there are any dynamic changes required in the beaconing data like [BeaconingDelegateData.conversationId] or
 * [BeaconingDelegateData.authId], use [updateMeetingConversationId] or [updateAuthId] respectively.
 */
object SmartlookBeaconingDelegate {

    /**
     * The instance of the Delegate used for tracking event.
     * This is saved as a weak reference to avoid memory leaks.
     */
    private lateinit var mBeaconingDelegate: WeakReference<IAnalyticsDelegate>

    /**
     * Conversation Id for a specific conversation(Video Consult). This is set as the default
     * Conversation Id for all the events.
     * Conversation Id can be updated dynamically using [updateMeetingConversationId].
     */
    @Volatile
    private lateinit var mConversationId: String

    /**
     * The user's client name. This value is set as a part of the [BeaconingDelegateData] when initializing the Delegate.
     */
    private lateinit var mClientName: String

    /**
     * The user's auth id. This value is set as a part of the [BeaconingDelegateData] when initializing the Delegate.
     */
    private lateinit var mAuthId: String

    /**
     * The user's ecsOrg. This value is set as a part of the [BeaconingDelegateData] when initializing the Delegate.
     */
    private lateinit var mECSOrg: ECS.Org

    /**
     * Initialize the Smartlook Beaconing Delegate with the required data.
     *
     * Failing to do so won't allow the Delegate to track any events.
     *
     * @param analyticsDelegate The Analytics library Delegate which will be responsible for emitting the Beaconing events.
     * @param beaconingDelegateData The data required to initialize the Beaconing Delegate.
     * See [BeaconingDelegateData] for more details.
     */
    fun init(analyticsDelegate: IAnalyticsDelegate, beaconingDelegateData: BeaconingDelegateData) {
        // Only a weak reference is held, so the caller must keep the delegate alive; once it is
        // collected, every track call becomes a no-op while logging continues.
        mBeaconingDelegate = WeakReference(analyticsDelegate)
        mECSOrg = beaconingDelegateData.ecsOrg
        mAuthId = beaconingDelegateData.authId
        mClientName = beaconingDelegateData.clientName
        // All five fields are lateinit, so calling any trackEvent or the getters before init
        // throws UninitializedPropertyAccessException rather than dropping the event. Calling init
        // again replaces every field.
        mConversationId = beaconingDelegateData.conversationId
    }

    /**
     * Dynamically sets a new Conversation Id for subsequent events.
     *
     * This is needed when a new meeting is started and the delegate was
     * already initialized, needing to sync the new meeting id.
     *
     * @param conversationId The new Conversation ID.
     */
    fun updateMeetingConversationId(conversationId: String) {
        // The field is volatile, so a new id set here is seen by the next event built on any
        // thread; an event already being built may still carry the old id.
        mConversationId = conversationId
    }

    /**
     * Dynamically sets a new Auth Id for subsequent events.
     *
     * @param authId The new Auth Id.
     */
    fun updateAuthId(authId: String) {
        // Unlike the conversation id, this field is not volatile, so a change made on one thread
        // has no visibility guarantee on another.
        mAuthId = authId
    }

    /**
     * Tracks/Sends the Basic event.
     * Use this method to track the Basic events.
     * @param eventName The name of the event, used in the logged beaconing details.
     * @param objectDetail The name of the UI-object
     **/
    fun trackEvent(eventName: String, objectDetail: String) {

        // Captured before the event is built so that timeTaken covers building, sending and map
        // conversion for this overload only.
        val firingTimeStamp = System.currentTimeMillis()

        // Built fresh on every call so the latest conversation and auth ids are used.
        val additionalProps: HashMap<String, String>? = getAdditionalProps()

        // Everything here except scope, org and the detail is fixed; eventName is not sent in the
        // event and appears only in the log.
        val basicEvent: BasicEvent = BasicEventBuilder()
            .name("content: engaged")
            .screen(BeaconingAnalyticsConstants.Keys.ConsentForm.value)
            .scope(mClientName)
            .scopeArea(BeaconingAnalyticsConstants.Keys.Smartlook.value)
            .objectValue(BeaconingAnalyticsConstants.Object.Content.value)
            .action(BeaconingAnalyticsConstants.Action.Engaged.value)
            .uiAction(BeaconingAnalyticsConstants.UiActionType.Clicked.value)
            .uiObject(BeaconingAnalyticsConstants.UiObjectType.Button.value)
            .uiObjectDetail(objectDetail)
            .org(mECSOrg)
            .purpose(ECS.Purpose.prod)
            .segmentType(SegmentType.TRACK)
            .additionalProperties(additionalProps)
            .build()

        // Sends first, then logs; if the delegate has been collected the send is skipped silently
        // but the log line below is still written. Unlike the other overloads, an empty map is
        // passed instead of null.
        mBeaconingDelegate.get()?.track(basicEvent, HashMap())
        val beaconingProps = getBeaconingProps(eventName, basicEvent.asMap())
            .apply { put("timeTaken", getTimeTaken(firingTimeStamp)) }
        ConsoleLogUtil.log(
            "SMARTLOOK_BEACONING_FIRED",
            beaconingProps
        )
    }

    /**
     * Tracks/Sends the standard event.
     *
     * Use this method to track the standard events.
     *
     * @param eventName Mandatory value,
     * The name of the event.
     * @param screen Mandatory value,
     * This is the Fragment/Bottom Sheet/View/Modal name.
     * NOTE: In case this is not available, you can use the Activity name as well.
     * @param action Mandatory value,
     * The allowed Action values are available over [BeaconingAnalyticsConstants.Action]
     * This is the UI action on the Activity screen.
     * “View” should be used for any page view event
     * @param objectDetail Mandatory value,
     * If the screen contains more than one objects of the same type,
     * then this is a value to be used to uniquely identify the object.
     * @param uiAction Optional value
     * The accepted UIActions are available over [BeaconingAnalyticsConstants.UiActionType]
     * uiAction is ideal user-interaction - not what is implemented in UI:
     *
     * - If button click does flip to another view and goes back to initial view, uiAction is “click”
     * - If this was a accordion, uiAction can be “slide”
     * - If in fragment pager there is tabs + swipe - choose superset (e.g. just “slide”)
     * @param uiObject Optional value
     * The available options are available over [BeaconingAnalyticsConstants.UiObjectType]
     * This is ideal user-interaction on the screen.
     * e.g.
     * - Button click does flip to other view and go back to initial view. uiAction is “click”.
     * - If it was accordion, uiAction can be “slide”.
     * - If the fragment pager has swap gesture plus clickable tabs, choose a superset (e.g. just “slide”)
     * @param uiObjectDetail Optional value,
     * If the screen contains more than one objects of the same type,
     * then this is a value to be used to uniquely identify the object.
     **/
    fun trackEvent(
        eventName: String,
        screen: String,
        action: String,
        objectDetail: String,
        uiAction: String = "",
        uiObject: String = "",
        uiObjectDetail: String = ""
    ) {

        // Holds the universal id, the auth id and the sender props for this event.
        val additionalProps: HashMap<String, String>? = getAdditionalProps()

        val basicEvent: BasicEvent = BasicEventBuilder()
            .name(eventName)
            .screen(screen)
            .scope(mClientName)
            .scopeArea(BeaconingAnalyticsConstants.Keys.Smartlook.value)
            .objectValue(BeaconingAnalyticsConstants.Object.Content.value)
            .objectDetail(objectDetail)
            .action(action)
            .uiAction(uiAction)
            .uiObject(uiObject)
            .uiObjectDetail(uiObjectDetail)
            .org(mECSOrg)
            .purpose(ECS.Purpose.prod)
            .segmentType(SegmentType.TRACK)
            .additionalProperties(additionalProps)
            .build()

        // If the delegate has been collected, nothing is sent but the log still records the event
        // as fired.
        mBeaconingDelegate.get()?.track(basicEvent, null)
        ConsoleLogUtil.log(
            "SMARTLOOK_BEACONING_FIRED",
            getBeaconingProps(eventName, basicEvent.asMap())
        )
    }

    /**
     * Tracks/Sends the standard event.
     *
     * Use this method to track the standard events.
     *
     * @param scopeArea Optional value,
     * This is the Activity name or Activity category/group.
     * @param screenSource Mandatory value,
     * This is the Fragment/Bottom Sheet/View/Modal name.
     * NOTE: In case this is not available, you can use the Activity name as well.
     * @param screenAction Mandatory value,
     * The allowed Action values are available over [BeaconingAnalyticsConstants.Action]
     * This is the UI action on the Activity screen.
     * “View” should be used for any page view event
     * @param objectType Optional value, event target - the thing being acted upon
     * Hint - this is the widget/object on the screen.
     * @param objectDetail Optional value,
     * If the screen contains more than one objects of the same type,
     * then this is a value to be used to uniquely identify the object.
     * @param uiActionType Optional value,
     * The accepted UIActions are available over [BeaconingAnalyticsConstants.UiActionType]
     * uiAction is ideal user-interaction - not what is implemented in UI:
     * @param uiObjectType Optional value,
     * The available options are available over [BeaconingAnalyticsConstants.UiObjectType]
     * This is ideal user-interaction on the screen.
     * @param uiObjectDetail Optional value,
     * If the screen contains more than one objects of the same type,
     *  then this is a value to be used to uniquely identify the object.
     * @param uiAccessPoint Optional value,
     * This specifies where the user action was performed.
     * @param screenObjectState Optional value,
     *  event target - the thing being acted upon
     * @param errorDetails Optional value,
     * Error details if any
     * @param requestId Mandatory for conversation events i.e in-meeting events
     * @param isSmartlookEvent To indicate that the value of [screenObjectState] is conversation id.
     * To be used by calling module when a meeting event is being tracked.
     **/
    fun trackEvent(
        scopeArea: String = "",
        screenSource: String,
        screenAction: String,
        objectType: String = "",
        objectDetail: String = "",
        uiActionType: String = "",
        uiObjectType: String = "",
        uiObjectDetail: String = "",
        uiAccessPoint: String = "",
        screenObjectState: String = "",
        errorDetails: String = "",
        requestId: String = "",
        isSmartlookEvent: Boolean = false
    ) {

        // This overload sends only the sender props plus the three keys below, so the universal id
        // and auth id are not attached, unlike the other two overloads.
        val eventSenderProps = getEventSenderProps()
        // The conversation id replaces screenObjectState only when the flag is set; otherwise the
        // caller's value, possibly the empty default, is sent as is.
        eventSenderProps[BeaconingAnalyticsConstants.Keys.ScreenObjectState.value] =
            if (isSmartlookEvent) mConversationId else screenObjectState
        eventSenderProps[BeaconingAnalyticsConstants.Keys.DOCUMENT_ID.value] = requestId
        eventSenderProps[BeaconingAnalyticsConstants.Keys.ErrorDetails.value] = errorDetails

        // The name is always derived from the action, e.g. action "engaged" gives the Content
        // object value followed by ":engaged", with no space after the colon, whereas the
        // two-argument overload passes the literal "content: engaged".
        val eventName: String = BeaconingAnalyticsConstants.Object.Content.value + ":" + screenAction

        val basicEvent: BasicEvent = BasicEventBuilder()
            .name(eventName)
            .screen(screenSource)
            .scope(mClientName)
            .scopeArea(scopeArea)
            .objectValue(objectType)
            .objectDetail(objectDetail)
            .action(screenAction)
            .uiAction(uiActionType)
            .uiAccessPoint(uiAccessPoint)
            .uiObject(uiObjectType)
            .uiObjectDetail(uiObjectDetail)
            .org(mECSOrg)
            .purpose(ECS.Purpose.prod)
            .segmentType(SegmentType.TRACK)
            .additionalProperties(eventSenderProps)
            .build()

        // The log below is written even when this send is skipped.
        mBeaconingDelegate.get()?.track(basicEvent, null)

        // Built inline with the same two keys used by getBeaconingProps.
        val eventProps: HashMap<String, Any> = hashMapOf(
            "SMARTLOOK_BEACONING_EVENT_NAME" to eventName,
            "SMARTLOOK_BEACONING_EVENT_DATA" to basicEvent.asMap()
        )

        ConsoleLogUtil.log(
            "SMARTLOOK_BEACONING_FIRED",
            eventProps
        )
    }

    /**
     * Constructs the additional properties to be sent with the Analytics event.
     *
     * @return The map containing the additional properties for the Analytics event.
     */
    private fun getAdditionalProps(): HashMap<String, String> {
        // The conversation id is stored under the universal id key.
        val map = HashMap<String, String>()
        map[BeaconingAnalyticsConstants.Keys.UniversalId.value] = mConversationId
        map[BeaconingAnalyticsConstants.Keys.AuthId.value] = mAuthId
        // putAll runs last, so a sender prop would overwrite either id if the keys were equal.
        map.putAll(getEventSenderProps())
        return map
    }

    /**
     * A new mutable map is returned on each call, so callers may add keys without affecting later
     * events. The version is a fixed string and the purpose is "care", which is separate from the
     * prod purpose set on the event.
     */
    private fun getEventSenderProps(): HashMap<String, String> = hashMapOf(
        BeaconingAnalyticsConstants.Keys.EventSenderName.value to BeaconingAnalyticsConstants.Keys.SmartlookAndroid.value,
        BeaconingAnalyticsConstants.Keys.EventSenderVersion.value to "8.16.0",
        BeaconingAnalyticsConstants.Keys.EventSenderPurpose.value to ECS.Purpose.care.name
    )

    /**
     * The event is logged as a name plus its map form, under fixed keys that the console log
     * relies on.
     */
    private fun getBeaconingProps(
        eventName: String,
        basicEvent: Map<String, Any>
    ) = hashMapOf<String, Any>(
        "SMARTLOOK_BEACONING_EVENT_NAME" to eventName,
        "SMARTLOOK_BEACONING_EVENT_DATA" to basicEvent
    )
}
