/*
 * Holds the library version string that HttpUserAgent places in the User-Agent header.
 */
package com.intuit.spc.authorization.handshake.internal;

public abstract class LibraryVersion {
    private static final String VERSION = "2.0.0";

    protected LibraryVersion() {
    }

    public static String getVersion() {
        return VERSION;
    }
}
