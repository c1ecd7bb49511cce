package com.intuit.spc.authorization.handshake;

/**
 * An instance which can be invoked upon completion of activating a new device or setup as a new user.
 */
public interface ActivationCompletionHandler {

    /**
     * Invoked when activation has been completed.
     *
     * @param e               an exception which occurred, if any
     */
    void activationCompleted(Exception e);
}
