/*
 * Holds state that player fragments share with the app shell: the sandbox, plus widget and asset
 * info that subclasses pass into the sandbox's context delegate. It also turns JSON beacons from
 * the player into analytics events. sendBeacon parses the beacon with Gson into a PlayerBeacon,
 * copies its fields into a BasicEvent and hands it to the sandbox's analytics delegate. If no
 * sandbox is set, the event is built and then dropped. Subclasses supply the PlayerViewModel and
 * the flow string.
 */
package com.intuit.uxfabric.player

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.Analytics.BasicEvent
import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.R
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.player.android.lifecycle.PlayerViewModel
import com.intuit.player.android.ui.PlayerFragment
import com.intuit.uxfabric.player.beacon.PlayerBeacon

abstract class BasePlayerFragment : PlayerFragment() {
    var sandbox: ISandbox? = null
    /**
     * These objects are updated in place by the setters below, so anything holding the same
     * objects sees later changes.
     */
    var mWidgetInfo = IContextDelegate.WidgetInfo(null, null)
    var mAssetInfo = IContextDelegate.AssetInfo(null, null)
    private val gson = Gson()

    fun setWidgetInfo(widgetId: String, widgetVersion: String) {
        mWidgetInfo.widgetId = widgetId
        mWidgetInfo.widgetVersion = widgetVersion
    }

    /**
     * Copies the fields instead of keeping the passed object, so later changes to the argument do
     * not reach mAssetInfo.
     */
    fun setAssetInfo(assetInfo: IContextDelegate.AssetInfo) {
        mAssetInfo.assetId = assetInfo.assetId
        mAssetInfo.assetAlias = assetInfo.assetAlias
    }

    abstract override val playerViewModel: PlayerViewModel

    abstract fun getFlow(): String

    fun sendBeacon(beacon: String) {
        // Malformed JSON makes Gson's fromJson throw, and the exception is not caught here.
        val html: PlayerBeacon = gson.fromJson(beacon, PlayerBeacon::class.java)
        // view and action each fill two fields, and a null assetID becomes ECS.NoValueProvided.
        // The other beacon fields are passed as they are.
        val basicEvent = BasicEvent(
            html.analyticsEventName,
            html.view,
            html.view,
            getString(R.string.player),
            html.beaconObject,
            ECS.NoValueProvided,
            html.action,
            html.action,
            getString(R.string.player),
            html.assetElement,
            html.assetID ?: ECS.NoValueProvided,
            ECS.Org.ip,
            ECS.Purpose.prod,
            html.segmentType,
            "4.0",
            HashMap()
        )
        sandbox?.getAnalyticsDelegate()?.track(basicEvent, HashMap())
    }
}
