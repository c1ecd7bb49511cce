/*
 * Defines the analytics event subtypes and a factory that builds view events on top of
 * StandardEvent. getViewEvent returns a Viewed instance whose tracking fields are filled from its
 * arguments. Defaults describe a view of the cart price preview screen in the shopping area.
 */
package com.intuit.cgcommerce.pricepreview.models

import com.intuit.appshellwidgetinterface.Analytics.StandardEvent

sealed class AnalyticsEvent : StandardEvent() {
    class Viewed : AnalyticsEvent()
    class Clicked : AnalyticsEvent()

    companion object {
        fun getViewEvent(
            action: String = "viewed",
            scopeArea: String? = "shopping",
            screen: String = "cart-price-preview",
            objectDetail: String? = null,
            uiAction: String? = null,
            uiObject: String? = null,
            uiObjectDetail: String? = null,
            additionalProperties: HashMap<String, String>? = null,
        ): AnalyticsEvent {
            return Viewed().apply {
                this.action = action
                // The object field is fixed to "content" and the name to "VIEWED" whatever the
                // arguments are, so callers can only vary the other fields.
                this.`object` = "content"
                this.scopeArea = scopeArea
                this.screen = screen
                this.objectDetail = objectDetail
                this.uiAction = uiAction
                this.uiObject = uiObject
                this.uiObjectDetail = uiObjectDetail
                this.name = "VIEWED"
                this.additionalProperties = additionalProperties
            }
        }
    }
}
