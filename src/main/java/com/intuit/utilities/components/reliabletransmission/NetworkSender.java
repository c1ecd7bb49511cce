package com.intuit.utilities.components.reliabletransmission;

/**
 * Implementations report a failed transmission by throwing. Any exception type may be thrown.
 */
public interface NetworkSender {
    /**
     * Sends the network request to server.
     * @param networkRequest Network request to transmit.
     */
    void transmitNetworkRequest(final NetworkRequest networkRequest) throws Exception;
}
