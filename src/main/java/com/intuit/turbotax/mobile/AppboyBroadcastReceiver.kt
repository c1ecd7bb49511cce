/*
 * Receives Braze push broadcasts and routes them. For a received push, the string extras are
 * copied into a map, and the first test that matches sends them to the smartlook event handler, to
 * the pub/sub delegate for background smartlook topics, or to the pub/sub delegate for triton
 * topics; anything else is dropped. An opened notification is beaconed with its campaign id. Then
 * it either brings the app's current activity back to the front or, when the app is not active,
 * lets Braze route the opening intent. Dependencies are Dagger Lazy handles, resolved only when a
 * branch calls get().
 */
package com.intuit.turbotax.mobile

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.braze.push.BrazeNotificationUtils
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPubSubDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.core.interfaces.ISmartlook
import com.intuit.turbotax.platform.pushnotifications.analytics.PushNotificationBeacons
import com.intuit.turbotax.platform.pushnotifications.analytics.SUBSCOPE_BRAZE
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.uxfabric.pubsub.DefaultPubSubDelegate
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppboyBroadcastReceiver : Hilt_AppboyBroadcastReceiver()  {

    @Inject
    lateinit var smartlook: Lazy<ISmartlook>

    @Inject
    lateinit var loggingDelegate: Lazy<ILoggingDelegate>

    @Inject
    lateinit var pubsubDelegate: Lazy<IPubSubDelegate>

    @Inject
    lateinit var pushNotificationBeacons: Lazy<PushNotificationBeacons>

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injection runs in the generated superclass's onReceive, so this call must come
        // before any Lazy field is used. Actions other than the two below are ignored.
        super.onReceive(context, intent)
        val action = intent.action
        when (action) {
            "com.braze.push.intent.NOTIFICATION_RECEIVED" -> onPushReceived(intent)
            "com.braze.push.intent.NOTIFICATION_OPENED" -> onNotificationOpened(intent, context)
        }
    }

    private fun onPushReceived(intent: Intent) {
        val bundle = intent.getBundleExtra("extra")
        val extras = HashMap<String, String>()
        // getString yields null for values that are not strings, so those are left out. A push
        // with only non-string extras reaches handleNotifications with an empty map.
        if (bundle != null && !bundle.keySet().isNullOrEmpty()) {
            for (key in bundle.keySet()) {
                bundle.getString(key)?.let { extras.put(key, it) }
            }
            handleNotifications(extras)
        }
    }

    private fun handleNotifications(extras: HashMap<String, String>) {
        if (isSmartlookNotification(extras)) {
            handleSmartlookNotifications(extras)
        } else if (isSmartlookPubSub(extras)) {
            handleSmartlookPubsub(extras)
        } else  if (isTritonNotification(extras)) {
            handleTritonNotification(extras)
        }
    }

    private fun isSmartlookNotification(extras: HashMap<String, String>): Boolean{
        val targetWidget = extras["targetWidget"]
        return "smartlook" == targetWidget
    }

    private fun isSmartlookPubSub(extras: HashMap<String, String>): Boolean{
        // toString turns a missing topic into "null", which fails the check instead of throwing.
        val topic = extras["topic"].toString()
        return topic.contains("BACKGROUND.SMARTLOOK")
    }

    private fun isTritonNotification(extras: HashMap<String, String>): Boolean{
        val topic = extras["topic"]
        return topic != null && topic.contains("triton") && extras["data"]!=null
    }

    private fun onNotificationOpened(intent: Intent, context: Context) {
        val priority = intent.extras?.getString("a")
        val cid = intent.extras?.getString("cid")

        pushNotificationBeacons.get().pushNotificationOpened(
            campaignId = cid,
            subScope = SUBSCOPE_BRAZE
        )

        val appController = TurboTaxUniversalApp.getInstance()
        // Three outcomes: if the app is active but in the background, the foreground activity is
        // brought forward; if it is active and in front, nothing happens; if it is not active,
        // Braze routing takes over.
        if (appController.isAppInActiveState) {
            if( !appController.isAppInForeground )
            {
                val currentActivity = appController.foregroundActivity
                currentActivity?.let { activity ->
                    foregroundCurrentlyRunningActivity(context, activity)
                }
            }
        } else {
            launchApp(context, intent)
        }
    }

    private fun launchApp(context: Context, intent: Intent) {
        BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
    }

    private fun foregroundCurrentlyRunningActivity(context:Context, currentActivity: Activity) {
        val bringCurrentToForegroundIntent = Intent(context, currentActivity.javaClass)
        // NEW_TASK is needed to start an activity from a receiver's non-activity context.
        // SINGLE_TOP reuses the instance already on top instead of stacking a copy.
        bringCurrentToForegroundIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(bringCurrentToForegroundIntent)
    }

    private fun handleSmartlookNotifications(extras: HashMap<String, String>){
        loggingDelegate.get().log(LogLevelType.info, "push_received_with_extra", extras.toMap() as Map<String?, Any>)
        smartlook.get().handleEvent(Gson().toJson(extras).toString())
    }

    private fun handleSmartlookPubsub(extras: HashMap<String, String>){
        loggingDelegate.get().log(LogLevelType.info,"SMARTLOOK_BACKGROUND_ICE_TOPIC_PUSH_RECEIVED", extras.toMap() as Map<String?, Any>)
        // The map is serialized to JSON. If the delegate is not a DefaultPubSubDelegate, the
        // payload is silently dropped.
        var payload = Gson().toJson(extras).toString()
        (pubsubDelegate.get() as? DefaultPubSubDelegate)?.onPushNotification(payload)
    }

    private fun handleTritonNotification(extras: Map<String, String>){
        var payload = Gson().toJson(extras).toString()
        (pubsubDelegate.get() as? DefaultPubSubDelegate)?.onPushNotification(payload)
    }
}
