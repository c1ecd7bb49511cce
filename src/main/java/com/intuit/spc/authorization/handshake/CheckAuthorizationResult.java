/*
 * Holds an authorization state and a header map for web requests. The constructor sets both once,
 * and after that they are only read.
 */
package com.intuit.spc.authorization.handshake;

import java.util.HashMap;
import java.util.Map;

public class CheckAuthorizationResult {
    private AuthorizationState mAuthorizationState;
    private Map<String, String> mWebRequestAuthorizationHeaders;

    public CheckAuthorizationResult(AuthorizationState authorizationState, Map<String, String> webRequestAuthorizationHeaders) {
        mAuthorizationState = authorizationState;
        mWebRequestAuthorizationHeaders = webRequestAuthorizationHeaders;
    }

    public AuthorizationState getAuthorizationState() {
        return mAuthorizationState;
    }
    public Map<String, String> getWebRequestAuthorizationHeaders() {
        // A null map gives a new empty HashMap on each call, so callers never receive null. A
        // non-null map is returned as is, so changes to it show up in this result.
        return mWebRequestAuthorizationHeaders == null ? new HashMap<String, String>() : mWebRequestAuthorizationHeaders;
    }
}
