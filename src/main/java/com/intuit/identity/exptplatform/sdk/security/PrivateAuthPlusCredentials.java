/*
 * Holds four credential strings and formats them into one authorization header value on each
 * synchronous call. The fields can be filled through the four-argument constructor or, starting
 * from the private no-arg constructor, through the setters, and unknown properties are ignored
 * when the type is read from JSON. Only the synchronous header method returns a value; the async
 * one throws.
 */
package com.intuit.identity.exptplatform.sdk.security;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.concurrent.CompletableFuture;

import kotlin.NotImplementedError;

/**
 * The capsule to authorize with PrivateAuthPlusCredentials.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PrivateAuthPlusCredentials implements Credentials {
    String appID;
    String appSecret;
    String authID;
    String ticket;

    /**
     * @param appID:     client application identifier
     * @param appSecret: secret key
     * @param authID:    auth id, sent both as user id and auth id
     * @param ticket:    authentication ticket
     */
    public PrivateAuthPlusCredentials(final String appID, final String appSecret, final String authID, final String ticket) {
        this.appID = appID;
        this.appSecret = appSecret;
        this.authID = authID;
        this.ticket = ticket;
    }

    private PrivateAuthPlusCredentials() {
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(final String appID) {
        this.appID = appID;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(final String appSecret) {
        this.appSecret = appSecret;
    }

    public String getAuthID() {
        return authID;
    }

    public void setAuthID(final String authID) {
        this.authID = authID;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(final String ticket) {
        this.ticket = ticket;
    }

    @Override
    public String getAuthorizationHeader() {
        // Values are inserted as they are through %s, with no escaping, and a null field prints as
        // the text null. authID fills both the user id and the auth id slots, so with authID u and
        // ticket t the header carries intuit_token=t, intuit_userid=u and x_intuit_authid=u, and
        // the token type is always IAM-Ticket.
        return String.format("Intuit_IAM_Authentication intuit_appid=%s, intuit_app_secret=%s, intuit_token=%s, intuit_userid=%s, intuit_token_type=IAM-Ticket, x_intuit_authid=%s",
                this.appID, this.appSecret, this.ticket, this.authID, this.authID);
    }

    @Override
    public CompletableFuture<String> getAuthorizationHeaderAsync() {
        // NotImplementedError is a Kotlin error that extends java.lang.Error, so callers that
        // catch only Exception do not catch it.
        throw new NotImplementedError();
    }
}
