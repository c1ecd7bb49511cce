package com.intuit.identity.exptplatform.sdk.security;

import java.util.concurrent.CompletableFuture;

/**
 * Supplies the value sent as the Authorization header, in blocking and asynchronous forms.
 */
public interface Credentials {
    /**
     * @return: String authorization header as used by Web Authentication.
     *          e.g. Authorization: Basic <credentials>
     */
    String getAuthorizationHeader();

    /**
     * @return: String authorization header as used by Web Authentication.
     *          e.g. Authorization: Basic <credentials>
     */
    CompletableFuture<String> getAuthorizationHeaderAsync();
}
