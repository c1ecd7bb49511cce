/*
 * Builds analytics maps for push-notification delivery and opening, sends them to the analytics
 * trackers and returns the map that was built. A delivery records an event record and tracks a
 * "PageView" map through analyticsUtil. An opening publishes a notifications map to
 * segmentAnalytics. For the png sub-scope it also tracks a "click" map and passes the campaign
 * fields to PushNotificationManager, returning the click map; other sub-scopes return the segment
 * map. Both builders tag their maps as active or inactive from isAppActive.
 */
package com.intuit.turbotaxuniversal.startup.beacons

import android.os.Bundle

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil
import com.intuit.turbotaxuniversal.appshell.utils.PushNotificationManager
import com.intuit.turbotaxuniversal.logging.EventRecordLogger
import com.intuit.turbotaxuniversal.startup.StartupEvents

/**
 * The defaults come from the app instance, and callers can pass their own. isAppActive is read
 * once when the object is built, so every beacon from one instance reports the same active or
 * inactive value.
 */
class PushNotificationBeacons constructor(
         private  val analyticsUtil: AnalyticsUtil = AnalyticsUtil(),
         private val segmentAnalytics:SegmentAnalyticsInterface = TurboTaxUniversalApp.getInstance().eventPublisher.get(),
         private val eventLogger: EventRecordLogger = TurboTaxUniversalApp.getInstance()?.eventRecordLogger?:EventRecordLogger(),
         private val isAppActive:Boolean = TurboTaxUniversalApp.getInstance()?.isAppInActiveState ?: false) {
    companion object {
        const val SUBSCOPE_BRAZE = "braze"
        const val SUBSCOPE_PNG = "png"
        const val SPLASH_SCREEN = "SPLASH_SCREEN"
        const val PUSH_NOTIFICATION_BEACON_DELIVERED = "PUSH_NOTIFICATION_BEACON_DELIVERED";
        const val PUSH_NOTIFICATION_BEACON_OPENED = "PUSH_NOTIFICATION_BEACON_OPENED"
    }

    /**
     * pushID becomes event.event_value, and the returned map is the same one passed to trackEvent.
     */
    fun pushNotificationDelivered(pushID: String?, recipeID: String?, testID: String?):Map<String,String> {
        eventLogger.addEventRecord(StartupEvents.StartUpEventType.EVENT_PUSH_NOTIFICATION_DELIVERED,null,"pushId: "+pushID + "recipeId: "+ recipeID + "testId: "+testID)
        val eventMap = constructTrinityBeaconWithParameter("PageView", "page", pushID, recipeID, testID).apply {
            put("event.screen_id","push notification delivered")
        }
        analyticsUtil.trackEvent("PageView",eventMap)
        return eventMap
    }

    fun pushNotificationOpened(pushID: String? = null, recipeID: String? = null, testID: String? = null, campaignId: String? = null, campaignName: String? = null, campaignAppId:String? =null, pushText: String? = null, subScope: String):Map<String,String> {
        eventLogger.addEventRecord(StartupEvents.StartUpEventType.EVENT_PUSH_NOTIFICATION_OPENED,null,"pushId: "+pushID + "recipeId: "+ recipeID + "testId: "+testID)
        // The segment beacon is published for every sub-scope, before the png check.
        val segmentEventMap = constructSegmentBeaconWithParameters(subScope, pushText, pushID, campaignId)
        segmentAnalytics.publish(BeaconConstants.EventType.CLICKED, segmentEventMap)
        // Only the png sub-scope gets the second beacon and the campaign hand-off; for example,
        // "braze" publishes the segment map alone and returns it.
        if(subScope == SUBSCOPE_PNG){
            val trinityMap = constructTrinityBeaconWithParameter("click", "dom", pushID, recipeID, testID).apply {
                put("event.properties.ui_element.id","push notification opened")
            }
            analyticsUtil.trackEvent("click",trinityMap)
            // The campaign fields are stored as given, so absent values go into the Bundle as null
            // strings.
            val bundle = Bundle()
            bundle.putString("campaignId",campaignId)
            bundle.putString("campaignName",campaignName)
            bundle.putString("campaignAppId",campaignAppId)
            PushNotificationManager.pushOpened(bundle)
            return trinityMap
        }

        return segmentEventMap
    }

    /**
     * Eight keys are always set, and ui_object_detail, object_detail and campaign are added only
     * when their argument is non-null, so the map holds between eight and eleven entries.
     */
    fun constructSegmentBeaconWithParameters(subScope:String,pushText:String?,pushID:String?,campaignId:String?):MutableMap<String,String>{
        val eventMap = mutableMapOf<String,String>()
        eventMap.put("scope_area","notifications")
        eventMap.put("sub_scope_area",subScope)
        eventMap.put("screen",SPLASH_SCREEN)
        eventMap.put("action","engaged")
        eventMap.put("object","content")
        eventMap.put("ui_action",BeaconConstants.EventType.CLICKED.value)
        eventMap.put("event_class","user_action")
        pushText?.run { eventMap.put("ui_object_detail", pushText) }
        pushID?.run{eventMap.put("object_detail",pushID)}
        campaignId?.run{eventMap.put("campaign",campaignId)}
        // This marks whether the app was active when this instance was created.
        eventMap.put("ui_access_point", if(isAppActive) "active" else "inactive")
        return eventMap
    }

    /**
     * Event name, category and ui_element context are always set, and the value, recipe and test
     * ids only when non-null, giving three to six entries before the callers add their own key.
     */
    fun constructTrinityBeaconWithParameter(event:String,category:String,eventValue:String?,recipeID:String?,testID:String?):MutableMap<String,String>{
        val eventMap = mutableMapOf<String,String>()
        eventMap.put("event.event_name", event)
        eventMap.put("event.event_category",category)
        eventValue?.run{eventMap.put("event.event_value",eventValue)}
       recipeID?.run{ eventMap.put("event.traffic.recipe_id",recipeID)}
       testID?.run{ eventMap.put("event.traffic.test_id",testID)}
        eventMap.put("event.properties.ui_element.context",if(isAppActive) "active" else "inactive")
        return eventMap
    }
}
