/*
 * Collects the sixteen fields of a BasicEvent through chained setters, then passes them in the
 * same order to the BasicEvent constructor. Each setter returns the builder itself via apply, so
 * calls can be chained and repeated, and the last call for a field wins. String fields start as
 * empty strings and the rest as null, so build() works even when no setter was called.
 */
package com.intuit.smartlook.analytics.beaconing.builder

import com.intuit.appshellwidgetinterface.Analytics.BasicEvent
import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.Analytics.SegmentType

import java.util.HashMap

/**
 * Constructor parameters double as starting values, so a caller can preset fields here and still
 * override them later with the setters.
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
    private var additionalProperties: HashMap<String, String>? = null,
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
     * Unlike the other nullable setters, org accepts only a non-null value, so this method cannot
     * reset org back to null once it is set.
     */
    fun org(org: ECS.Org) = apply { this.org = org }
    fun purpose(purpose: ECS.Purpose?) = apply { this.purpose = purpose }
    fun segmentType(segmentType: SegmentType?) = apply { this.segmentType = segmentType }
    fun ecsVersion(ecsVersion: String?) = apply { this.ecsVersion = ecsVersion }
    /**
     * The map is stored as passed and not copied here, so changes made to it before build() reach
     * the built event.
     */
    fun additionalProperties(additionalProperties: HashMap<String, String>?) = apply { this.additionalProperties = additionalProperties }

    /**
     * Arguments are positional, so their order must match the BasicEvent constructor; swapping two
     * String fields here would compile but put values in the wrong slots. Calling build() again
     * makes a new event from the current state.
     */
    fun build(): BasicEvent = BasicEvent(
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
        additionalProperties,
    )
}
