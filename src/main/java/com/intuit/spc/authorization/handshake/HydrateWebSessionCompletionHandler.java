package com.intuit.spc.authorization.handshake;

/**
 * An instance which can be invoked upon hydration completion.
 */
public interface HydrateWebSessionCompletionHandler {

    /**
     * Invoked if hydration was successful.
     */
    void hydrationCompleted();

    /**
     * Invoked if hydration failed.
     *
     * @param e               an {@link Exception} containing details about the error.
     */
    void hydrationFailed(Exception e);
}
