package com.intuit.utilities.components.reliabletransmission;

/**
 * Raised by reliable transmission for an invalid configuration or request, and for items that
 * cannot be queued.
 */
public class RTException extends Exception {

    public RTException(String message) {
        super(message);
    }
}
