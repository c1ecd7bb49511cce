/*
 * Defines the web widgets the app can load and builds the initial property map that each widget
 * hands to its host. Each subclass rebuilds that map from its constructor values on every read of
 * properties. Monetization fills the map directly. HelpSystem sets defaults and then passes them
 * through getWidgetProperties, which merges extra entries into the widgetContext sub-map.
 */
package com.intuit.fullservice.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.turbotax.platform.web.interfaces.Appearance
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class MobileWebWidget : WebWidget {

    /**
     * Merges widgetContextProperties into the widgetContext map taken from widgetProperties, with
     * the new entries winning on key clashes, and returns a copy of widgetProperties that carries
     * the merged context. For example, a context of {taxYear=2023} plus {taxYear=2024, mode=x}
     * gives {taxYear=2024, mode=x}.
     */
    fun getWidgetProperties(widgetProperties: Map<String, Any>? = null, widgetContextProperties: Map<String, Any>? = null): WidgetLoadInitialProperties {
        //get previous widget context properties
        val oldWidgetContext = if (widgetProperties != null) widgetProperties["widgetContext"] else null
        // A widgetContext value that is not a HashMap is treated as absent, so none of its entries
        // reach the merged map.
        val oldWidgetContextMap = if (oldWidgetContext is HashMap<*, *>)  oldWidgetContext as HashMap<String, Any> else null

        //create new widget context and copy old properties
        val newWidgetContextMap = mutableMapOf<String, Any>()
        newWidgetContextMap.putAll(oldWidgetContextMap.orEmpty())

        //set new widget context with new properties passed in new properties
        if (widgetContextProperties != null) newWidgetContextMap.putAll(widgetContextProperties)

        //create widget properties to be passed to WebWidget
        val newWidget = WidgetLoadInitialProperties().apply {
            if (widgetProperties != null) putAll(widgetProperties)
            // If the merged map is empty, the widgetContext copied from widgetProperties stays as
            // it was; otherwise the merged map replaces it.
            if (newWidgetContextMap.isNotEmpty()) put("widgetContext", newWidgetContextMap)
        }

        return newWidget
    }

    @Parcelize
    data class Monetization(
            private val location: String,
            private val taxYear: String,
            private val productId: String,
            override val id: String = ID,
            override val version: String = "1.0.0",
            override val appearance: Appearance? = null
    ) : MobileWebWidget(), Parcelable {

        override val properties: WidgetLoadInitialProperties
            get() {
                return WidgetLoadInitialProperties().apply {
                    put("location", location)
                    // This map is built fresh on each read and does not go through
                    // getWidgetProperties.
                    put("widgetContext", mutableMapOf("taxYear" to taxYear, "productId" to productId))
                }
            }

        companion object {
            const val ID = "pmec/forge"
        }
    }

    @Parcelize
    data class HelpSystem(
            val taxYear: String,
            val productId: String,
            private val initialWidgetProperties: Map<String, @RawValue Any>? = null,
            private val widgetContextProperties: Map<String, @RawValue Any>? = null
    ) : MobileWebWidget(), Parcelable {

        override val properties: WidgetLoadInitialProperties
            get() {
                val initialWidgetProps = HashMap<String, Any>()
                initialWidgetProps["widgetContext"] = hashMapOf<String, Any>("taxYear" to taxYear, "productId" to productId)
                initialWidgetProps["appName"] =  "TTU"
                initialWidgetProps["platform"] = "android"
                // Caller entries override the defaults key by key, so a widgetContext supplied
                // here replaces the whole taxYear and productId map.
                initialWidgetProperties?.let { initialWidgetProps.putAll(it) }
                return getWidgetProperties(initialWidgetProps, widgetContextProperties)
            }

        /**
         * These are body properties, not constructor ones, so Parcelize does not write them and
         * data-class equality ignores them.
         */
        override val id: String = "one-intuit-help-system/oihs-orchestrator"
        override val version: String = "1.0.0"
        override val appearance: Appearance = Appearance()

    }

}
