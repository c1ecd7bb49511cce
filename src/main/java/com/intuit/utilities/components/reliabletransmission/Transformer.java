package com.intuit.utilities.components.reliabletransmission;

import java.util.List;
import java.util.Map;

/**
 * Turns a batch of queued items (each an {@link Item}) into the body, headers and query
 * parameters of one request.
 */
public interface Transformer {

    HTTPTransformResult transform(Map<String, String> headers, Map<String, String> queryParams, List<Object> items) throws Exception;
}
