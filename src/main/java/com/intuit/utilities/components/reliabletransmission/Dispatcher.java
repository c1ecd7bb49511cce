package com.intuit.utilities.components.reliabletransmission;

/**
 * Sends the network requests that the item queue builds, and reports each outcome to its
 * {@link DispatcherCallback}.
 */
public interface Dispatcher {

    void dispatch(NetworkRequest networkRequest);

    void setDispatcherCallback(DispatcherCallback dispatcherCallback);
}
