package com.dorrotro.android.client.extension;

/**
 * When an extension processor adds its extension, as configured in mfac_config
 * (e.g. "sendMetrics": "silently").
 */
public enum ExtensionMode {
    /** Never added. */
    never,
    /** Added only when the server's request asked for it (contains the extension id). */
    requested,
    /** Added always, without asking the user for anything the processor would need. */
    silently,
    /** Added always; the processor may ask the user (e.g. for a permission). */
    always
}
