package com.intuit.player.shell;

/**
 * This interface is used to establish a callback used for React Native to respond back
 * to the client-side JavaScript which defines if the private data should be hidden.
 */
public interface HidePrivateDataCallback {
    /**
     * isHidden is boxed and may be null. error carries a message when hiding failed.
     */
    void invoke(Boolean isHidden, String error);
}
