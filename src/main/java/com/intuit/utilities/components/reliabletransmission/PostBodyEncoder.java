package com.intuit.utilities.components.reliabletransmission;

import java.util.List;

/**
 * Turns a batch of queued items into request body bytes. Throwing signals that the batch could not
 * be formatted.
 */
public interface PostBodyEncoder {
    /**
     * Format the data to be sent to the backend server.
     * @param itemsInBatch Items to be formatted.
     * @return Formatted data.
     * @throws Exception If there is an error in formatting the data.
     */
    byte[] formatPostBody(List<Object> itemsInBatch) throws Exception;

    /***
     * Set the content type to transmit if requires.
     * @param contentType Content type to transmit.
     */
    void setContentType(String contentType);

}
