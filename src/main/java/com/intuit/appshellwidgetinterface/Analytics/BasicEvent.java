/*
 * Builds a StandardEvent by copying each constructor argument into the inherited public fields, so
 * asMap can later turn it into a map. Only purpose, segmentType and ecsVersion get fallbacks when
 * null (prod, TRACK and "4.0.0"). Every other argument, org and additionalProperties included, is
 * stored exactly as given, null included.
 */
package com.intuit.appshellwidgetinterface.Analytics;

import java.util.HashMap;

public class BasicEvent extends StandardEvent {

    public BasicEvent(String name, String screen, String scope, String scopeArea,
                      String object, String objectDetail, String action,
                      String uiAction, String uiAccessPoint, String uiObject,
                      String uiObjectDetail, ECS.Org org, ECS.Purpose purpose,
                      SegmentType segmentType, String ecsVersion,
                      HashMap<String, String> additionalProperties) {
        this.name = name;
        this.screen = screen;
        this.scope = scope;
        this.scopeArea = scopeArea;
        this.object = object;
        this.objectDetail = objectDetail;
        this.action = action;
        this.uiAction = uiAction;
        this.uiAccessPoint = uiAccessPoint;
        this.uiObject = uiObject;
        this.uiObjectDetail = uiObjectDetail;

        this.org = org;
        // Example: passing null purpose and null ecsVersion gives asMap entries purpose=prod and
        // ecs_version="4.0.0" instead of the base class defaults of null and NoValueProvided.
        this.purpose = purpose != null ? purpose : ECS.Purpose.prod;
        this.segmentType = segmentType != null ? segmentType : SegmentType.TRACK;
        this.ecsVersion = ecsVersion != null ? ecsVersion : "4.0.0";


        // Only the reference is kept, so entries the caller adds to this map later still appear in
        // the next asMap result.
        this.additionalProperties = additionalProperties;
    }

}
