/*
 * Base for analytics events. Subclasses fill the public fields, and asMap flattens them into a
 * HashMap keyed by ECS field names. By default name, segmentType, org and purpose are null, while
 * scope, scopeArea, screen, action, object and ecsVersion hold NoValueProvided. objectDetail and
 * the four UI fields start as null.
 */
package com.intuit.appshellwidgetinterface.Analytics;

import java.util.HashMap;

public abstract class StandardEvent {

    public String name = null;

    // Segment Fields.
    public SegmentType segmentType = null;

    // Configuration Fields
    public ECS.Org org = null;
    public ECS.Purpose purpose = null;
    public ECS.Platform platform = ECS.Platform.android;
    public String ecsVersion = ECS.NoValueProvided;
    // Page
    public String scope = ECS.NoValueProvided;
    public String scopeArea = ECS.NoValueProvided;
    public String screen = ECS.NoValueProvided;
    public String action = ECS.NoValueProvided;
    public String object = ECS.NoValueProvided;
    public String objectDetail = null;
    public String uiAccessPoint = null;
    public String uiAction = null;
    public String uiObject = null;
    public String uiObjectDetail = null;

    // Optional additional properties to pass along
    public HashMap<String, String> additionalProperties = null;

    /**
     * Extras are copied first and the fixed keys written afterwards, so a fixed key overrides an
     * extra with the same name. Example: extras {"screen":"x","foo":"y"} with screen "Home" yield
     * screen=Home and foo=y. Unset fields still produce keys, with null values, and enum fields
     * are stored as enum objects.
     */
    public HashMap<String, Object> asMap() {
        HashMap<String, Object> retVal = new HashMap<>();

        if (additionalProperties != null) {
            retVal.putAll(additionalProperties);
        }

        retVal.put("event_name", name);
        // This key is a literal rather than an ECS.Field value, and it holds the SegmentType
        // object itself.
        retVal.put("type_key", this.segmentType);
        retVal.put(ECS.Field.org.getValue(), this.org);
        retVal.put(ECS.Field.purpose.getValue(), this.purpose);
        retVal.put(ECS.Field.platform.getValue(), this.platform);
        retVal.put(ECS.Field.ecsVersion.getValue(), this.ecsVersion);
        retVal.put(ECS.Field.scope.getValue(), this.scope);
        retVal.put(ECS.Field.scopeArea.getValue(), this.scopeArea);
        retVal.put(ECS.Field.screen.getValue(), this.screen);
        retVal.put(ECS.Field.action.getValue(), this.action);
        retVal.put(ECS.Field.object.getValue(), this.object);
        retVal.put(ECS.Field.object_detail.getValue(), this.objectDetail);
        retVal.put(ECS.Field.UI.accessPoint.getValue(), this.uiAccessPoint);
        retVal.put(ECS.Field.UI.action.getValue(), this.uiAction);
        retVal.put(ECS.Field.UI.object.getValue(), this.uiObject);
        retVal.put(ECS.Field.UI.objectDetail.getValue(), this.uiObjectDetail);

        return retVal;
    }
}
