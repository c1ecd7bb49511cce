/*
 * Holds a hydration result: response code, cookie strings and base URL.
 */
package com.intuit.intuitappshelllib.hydration;

import java.util.List;

public class HydrationResponse {
    public Integer responseCode;
    public List<String> cookies;
    public String baseUrl;
}
