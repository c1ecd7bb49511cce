/*
 * Describes the SDK as name=version followed by the inherited library description, with defaults
 * asdk and 3.3.0.
 */
package com.intuit.identity.exptplatform.android.tracking;

import com.intuit.identity.exptplatform.assignment.tracking.AssignmentLibInfo;

public class SDKInfo extends AssignmentLibInfo {
    private String sdkName;
    private String sdkVersion;
    private static final String NAME = "asdk";
    private static final String VERSION = "3.3.0";
    private String toStringMsg;

    public SDKInfo(String name, String version) {
        this.sdkName = name;
        this.sdkVersion = version;
        // The text is built once here, so later toString calls return this fixed string rather
        // than recomputing it.
        this.toStringMsg = this.sdkName + "=" + this.sdkVersion + ", " + super.toString();
    }

    public SDKInfo() {
        this.sdkVersion = VERSION;
        this.sdkName = NAME;
        this.toStringMsg = this.sdkName + "=" + this.sdkVersion + ", " + super.toString();
    }

    public String toString() {
        return this.toStringMsg;
    }
}
