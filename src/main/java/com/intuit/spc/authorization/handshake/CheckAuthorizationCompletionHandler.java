/*
 * One callback gives the authorization state, the web request headers and any exception.
 */
package com.intuit.spc.authorization.handshake;

import java.util.Map;

public interface CheckAuthorizationCompletionHandler {
    void checkAuthorizationCompleted(AuthorizationState authorizationState, Map<String, String> webRequestAuthorizationHeaders, Exception e);
}
