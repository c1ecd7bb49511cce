/*
 * Collects the fields of an analytics BasicEvent through chained setters and creates the event in
 * one build call. Each setter stores its value and returns the same builder via apply, so calls
 * can be chained, and a repeated setter keeps the last value. Text fields that are never set stay
 * empty strings, and the nullable ones stay null.
 */
package com.intuit.chatactionbutton.analytic.beaconing.builder

import com.intuit.appshellwidgetinterface.Analytics.BasicEvent
import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.Analytics.SegmentType

/**
 * Constructor arguments can preset any field. Each build reads the current values, so one builder
 * can produce several events.
 */
class BasicEventBuilder(
    private var name: String = "",
    private var screen: String = "",
    private var scope: String = "",
    private var scopeArea: String = "",
    private var objectValue: String = "",
    private var objectDetail: String = "",
    private var action: String = "",
    private var uiAction: String = "",
    private var uiAccessPoint: String = "",
    private var uiObject: String = "",
    private var uiObjectDetail: String = "",
    private var org: ECS.Org? = null,
    private var purpose: ECS.Purpose? = null,
    private var segmentType: SegmentType? = null,
    private var ecsVersion: String? = null,
    private var additionalProperties: HashMap<String,String>? = null
) {
    fun name(name: String) = apply { this.name = name }
    fun screen(screen: String) = apply { this.screen = screen }
    fun scope(scope: String) = apply { this.scope = scope }
    fun scopeArea(scopeArea: String) = apply { this.scopeArea = scopeArea }
    fun objectValue(objectValue: String) = apply { this.objectValue = objectValue }
    fun objectDetail(objectDetail: String) = apply { this.objectDetail = objectDetail }
    fun action(action: String) = apply { this.action = action }
    fun uiAction(uiAction: String) = apply { this.uiAction = uiAction }
    fun uiAccessPoint(uiAccessPoint: String) = apply { this.uiAccessPoint = uiAccessPoint }
    fun uiObject(uiObject: String) = apply { this.uiObject = uiObject }
    fun uiObjectDetail(uiObjectDetail: String) = apply { this.uiObjectDetail = uiObjectDetail }
    /**
     * Only a non-null org is accepted here, though the field itself starts as null.
     */
    fun org(org: ECS.Org) = apply { this.org = org }
    /**
     * The purpose, segment type and version setters accept null, which clears a value set earlier.
     */
    fun purpose(purpose: ECS.Purpose?) = apply { this.purpose = purpose }
    fun segmentType(segmentType: SegmentType?) = apply { this.segmentType = segmentType }
    fun ecsVersion(ecsVersion: String?) = apply { this.ecsVersion = ecsVersion }
    fun additionalProperties(additionalProperties: HashMap<String, String>) = apply { this.additionalProperties = additionalProperties }

    fun build(): BasicEvent {
        // Arguments are positional, so this order must match the BasicEvent constructor. Swapping
        // two String fields would still compile but mislabel the event.
        return BasicEvent(
            name,
            screen,
            scope,
            scopeArea,
            objectValue,
            objectDetail,
            action,
            uiAction,
            uiAccessPoint,
            uiObject,
            uiObjectDetail,
            org,
            purpose,
            segmentType,
            ecsVersion,
            additionalProperties
        )
    }
}
