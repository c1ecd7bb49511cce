/*
 * Carries an SDK name and version and caches one identifier string that joins them with the
 * parent's text, returned by both getSDKIdentifier and toString.
 */
package com.intuit.identity.exptplatform.sdk.tracking;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.intuit.identity.exptplatform.assignment.tracking.AssignmentLibInfo;

public class SDKInfo extends AssignmentLibInfo {
    private static final String NAME = "asdk";
    private static final String VERSION = "7.0.0";
    private String sdkVersion;
    private String sdkName;

    private String toStringMsg;

    public SDKInfo(final String name, final String version) {
        this.sdkName = name;
        this.sdkVersion = version;
        // super.toString() runs the parent's implementation, not this class's override. The string
        // is fixed here, so the no-arg form always gives asdk=7.0.0, a space, then the parent's
        // text.
        this.toStringMsg = this.sdkName + "=" + this.sdkVersion + " " + super.toString();
    }

    public SDKInfo() {
        this.sdkVersion = VERSION;
        this.sdkName = NAME;
        this.toStringMsg = this.sdkName + "=" + this.sdkVersion + " " + super.toString();
    }

    @JsonIgnore
    public String getSDKIdentifier() {
        return toStringMsg;
    }

    @Override
    public String toString() {
        return toStringMsg;
    }
}
