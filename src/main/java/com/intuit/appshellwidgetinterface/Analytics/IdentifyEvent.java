/*
 * Models a user identify call. It has a fixed name, the IDENTIFY segment type, prod purpose,
 * android platform and ecsVersion "4.0.0", and its page fields are set to NoValueProvided. The org
 * comes from the caller.
 */
package com.intuit.appshellwidgetinterface.Analytics;

import java.util.HashMap;

public class IdentifyEvent extends StandardEvent {

    public String newUserId;
    public IdentifyEvent(String userId, ECS.Org org) {

        this.name = "Identify:User";
        this.segmentType = SegmentType.IDENTIFY;
        this.org = org;
        this.purpose = ECS.Purpose.prod;
        this.platform = ECS.Platform.android;
        this.ecsVersion = "4.0.0";

        this.scope = ECS.NoValueProvided;
        this.scopeArea = ECS.NoValueProvided;
        this.screen = ECS.NoValueProvided;
        this.action = ECS.NoValueProvided;
        this.object = ECS.NoValueProvided;
        this.newUserId = userId;
    }

    @Override
    public HashMap<String, Object> asMap() {
        HashMap<String, Object> map = super.asMap();
        // Added after the base map is built, under a camelCase key that no base key uses; a null
        // userId is stored as a null value.
        map.put("newUserId", this.newUserId);
        return map;
    }
}
