package com.intuit.intuitappshelllib.extensions;

/**
 * IExtensionHandler
 *
 * An interface to notify clients about Extension data
 */
public interface IExtensionHandler {
    /**
     * May throw; a failure stops the rest of the notification and is passed back to the caller.
     */
    void handleExtensionAdded(Extension extension) throws Exception;
    void handleExtensionRemoved(String extension);
}
