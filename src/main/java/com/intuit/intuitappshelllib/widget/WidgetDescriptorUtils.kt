/*
 * Turns a widget descriptor JSON string into a WidgetDescriptor with Gson and then checks it,
 * returning null when parsing throws or a required field is missing or empty. The public parse
 * method always runs the private validation afterwards, even after a failed parse, and each
 * rejection is logged together with the full JSON text.
 */
package com.intuit.intuitappshelllib.widget

import android.text.TextUtils
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.widget.json.WidgetDescriptor
import com.intuit.appshellwidgetinterface.widget.json.WidgetType
import com.intuit.intuitappshelllib.Logger
import kotlin.jvm.JvmStatic

object WidgetDescriptorUtils {
    private const val TAG = "WidgetDescriptorUtils"

    /**
     * Given a string representing a widget descriptor JSON body, parses it into a WidgetDescriptor object.
     */
    @JvmStatic
    fun parseJSONWidgetDescriptor(specJsonString: String): WidgetDescriptor? {
        val gson = Gson()
        // A parse exception is logged and turned into null instead of being rethrown, so callers
        // only ever see a descriptor or null.
        var widgetDescriptor: WidgetDescriptor? = try {
            gson.fromJson(specJsonString, WidgetDescriptor::class.java)
        } catch (e: Exception) {
            Logger.logError(TAG, "Exception parsing JSON description. Full JSON string=$specJsonString")
            null
        }
        // Validation also runs on a null result, which it rejects without logging a second
        // message.
        if (!validateWidgetDescriptor(widgetDescriptor, specJsonString)) {
            widgetDescriptor = null
        }
        return widgetDescriptor
    }

    private fun validateWidgetDescriptor(widgetDescriptor: WidgetDescriptor?, specJsonString: String): Boolean {
        if (widgetDescriptor == null) {
            return false
        }
        // An id and a main value must both be non-empty, and any widget type is accepted as long
        // as it is non-null.
        if (TextUtils.isEmpty(widgetDescriptor.id)) {
            Logger.logError(TAG, "Widget id is empty. Full widget definition: $specJsonString")
            return false
        }
        if (TextUtils.isEmpty(widgetDescriptor.main)) {
            Logger.logError(TAG, "Widget main is empty. Full widget definition: $specJsonString")
            return false
        }
        if (widgetDescriptor.widgetType == null) {
            Logger.logError(TAG, "Unsupported widget type. Full widget definition: $specJsonString")
            return false
        }
        val platformConfiguration = widgetDescriptor.platformConfiguration
        // Only WEB widgets need a platform configuration, with a non-empty hydration strategy and
        // at least one supported web shell; widgets of other types pass without one.
        if (widgetDescriptor.widgetType == WidgetType.WEB) {
            val isConfigurationUndefined = (platformConfiguration == null || TextUtils.isEmpty(platformConfiguration.hydrationStrategy)
                    || platformConfiguration.supportedWebShells.isEmpty())
            if (isConfigurationUndefined) {
                Logger.logError(TAG, "Widget context is empty. Full widget definition: $specJsonString")
                return false
            }
        }
        return true
    }
}
