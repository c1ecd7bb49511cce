package com.intuit.intuitappshelllib.eventBase;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.intuit.appshellwidgetinterface.sandbox.AbstractWidgetEventDelegate;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.config.ConfigManager;

import java.util.Map;

/**
 * Logs events and sends them as local broadcasts to listeners inside the app.
 */
public class DefaultWidgetEventDelegate extends AbstractWidgetEventDelegate {

    private final String TAG = DefaultWidgetEventDelegate.class.getSimpleName();

    /**
     * Logs a widget event and broadcasts its name locally.
     * @param eventName - disposition of a lifecycle event
     * @param eventData - data related to the event
     * @param context   - context of the event
     */
    @Override
    public void handleEvent(String eventName, Map<String, Object> eventData, Map<String, Object> context) {

        // eventData and context must not be null, or toString throws before the broadcast.
        Logger.logDebug(TAG, "[SampleApp]: Event received. eventName = " + eventName
                + ", eventData = " + eventData.toString()
                + " and context = " + context.toString() + " " );

        // Broadcast the event name when an app context is available
        Intent readyIntent = new Intent("widget-lifecycle-event-broadcast");
        // Only the event name goes into the intent; eventData and context are not broadcast.
        readyIntent.putExtra("widget-lifecycle-event-name", eventName);
        // The broadcast is skipped without an app context, since LocalBroadcastManager needs one.
        if (ConfigManager.INSTANCE.getAppContext() != null) {
            sendBroadcast(readyIntent);
        }
    }

    /**
     * Package-visible so tests can intercept broadcasts.
     */
    void sendBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(ConfigManager.INSTANCE.getAppContext()).sendBroadcast(intent);
    }
}
