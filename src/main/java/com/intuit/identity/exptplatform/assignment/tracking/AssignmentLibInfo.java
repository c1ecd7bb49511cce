/*
 * Holds a library name and version pair and renders it as "name=version", built once in the
 * constructor; the no-argument form yields "andasgmt=7.1.3", which NullTrackingData reports as its
 * version info.
 */
package com.intuit.identity.exptplatform.assignment.tracking;

public class AssignmentLibInfo {
    private static final String   NAME               = "andasgmt";
    private static final String   VERSION            = "7.1.3";
    private static final String   UNKNOWN            = "UNKNOWN";

    private String                name               = NAME;
    private String                version            = VERSION;
    /**
     * Precomputed from name and version; with no setters for either field, it always matches them.
     */
    private String                toStringMsg;          


    public AssignmentLibInfo(String name, String version) {
        this.name = name;
        this.version = version;
        this.toStringMsg = name + "=" + version;
    }
    
    public AssignmentLibInfo() {
        this.name = NAME;
        this.version = VERSION;
        this.toStringMsg = name + "=" + version;
    }

    @Override
    public String toString() {
        return toStringMsg;
    }
}
