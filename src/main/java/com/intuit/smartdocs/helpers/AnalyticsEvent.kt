package com.intuit.smartdocs.helpers

/**
 * Builds the payload of one analytics event. The constructor writes six descriptive fields plus a
 * fixed org value into eventData under snake_case keys, and callers read eventData to send it.
 */
class AnalyticsEvent(
    val eventName: String,
    `object`: String,
    action: String,
    uiObject: String,
    uiAction: String,
    scopeArea: String,
    screen: String
) {
    /**
     * Mutable and exposed, so keys added later are visible to anyone already holding this map.
     */
    val eventData = HashMap<String, Any>()

    init {
        eventData[KEY_OBJECT] = `object`
        eventData[KEY_ACTION] = action
        eventData[KEY_UI_OBJECT] = uiObject
        eventData[KEY_UI_ACTION] = uiAction
        eventData[KEY_UI_SCOPE_AREA] = scopeArea
        eventData[KEY_SCREEN] = screen
        eventData[KEY_ORG] = Org.CTO.value
    }

    /**
     * Nests the whole map under one key; a second call replaces the first map rather than merging.
     */
    fun setAdditionalProperties(additionalProperties: Map<String, Any>) {
        eventData[KEY_ADDITIONAL_PROPERTIES] = additionalProperties
    }

    /**
     * Org value stamped on every event; only "cto" exists.
     */
    enum class Org(val value: String) {
        CTO("cto")
    }

    companion object {
        private const val KEY_OBJECT = "object"
        private const val KEY_ORG = "org"
        private const val KEY_ACTION = "action"
        private const val KEY_UI_OBJECT = "ui_object"
        private const val KEY_UI_ACTION = "ui_action"
        private const val KEY_UI_SCOPE_AREA = "scope_area"
        private const val KEY_SCREEN = "screen"
    }
}
