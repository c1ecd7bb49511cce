/*
 * Carries a set of included-user strings and an optLock integer; Jackson serializes both public
 * fields as JSON properties of those names.
 */
package com.intuit.identity.exptplatform.sdk.metadata.request;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

@JsonSerialize
public class InclListRequest {
    public Set<String> includedUsers;
    public int optLock;

    public InclListRequest(Set<String> includedUsers, int optLock) {
        this.includedUsers = includedUsers;
        this.optLock = optLock;
    }
}
