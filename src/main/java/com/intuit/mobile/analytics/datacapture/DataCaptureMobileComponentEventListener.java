package com.intuit.mobile.analytics.datacapture;

/**
 * Lets the client change or replace a mobile component event just before it is sent.
 */
public interface DataCaptureMobileComponentEventListener {
    /**
     * This gets called by SDK just before a mobile component event is sent to server
     *
     * @param event - The {@link Event} instance fired by SDK.
     * @return The {@link Event} instance which should be sent to server.
     */
    Event dataCaptureMobileComponentEventPosted(final Event event);
}
