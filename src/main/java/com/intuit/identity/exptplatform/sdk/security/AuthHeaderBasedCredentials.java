package com.intuit.identity.exptplatform.sdk.security;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import kotlin.NotImplementedError;

/**
 * Capsule to authorize with provided authHeader
 */
public class AuthHeaderBasedCredentials implements Credentials {
    String authHeader;

    /**
     * @param authHeader: String authorization header as used by Web Authentication.
     *                    e.g. Authorization: Basic <credentials>
     */
    public AuthHeaderBasedCredentials(final String authHeader) {
        this.authHeader = authHeader;
    }

    /**
     * No-argument constructor; it leaves authHeader null.
     */
    private AuthHeaderBasedCredentials() {
    }

    public void setAuthorizationHeader(final String authHeader) {
        this.authHeader = authHeader;
    }

    @Override
    public String getAuthorizationHeader() {
        return authHeader;
    }

    @Override
    public CompletableFuture<String> getAuthorizationHeaderAsync() {
        // The async variant is not implemented here and always throws, so callers must use the
        // blocking getAuthorizationHeader.
        throw new NotImplementedError();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthHeaderBasedCredentials)) {
            return false;
        }

        final AuthHeaderBasedCredentials creds = (AuthHeaderBasedCredentials) obj;
        // Two null headers are equal, while a null header on only one side gives false.
        return Objects.equals(this.getAuthorizationHeader(), creds.getAuthorizationHeader());
    }

    @Override
    public int hashCode() {
        // Hashes the same single value that equals compares, so equal credentials share a hash
        // code.
        return Objects.hash(getAuthorizationHeader());
    }
}
