/*
 * Carries a set of excluded-user strings and an optLock integer; Jackson serializes both public
 * fields as JSON properties of those names.
 */
package com.intuit.identity.exptplatform.sdk.metadata.request;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

@JsonSerialize
public class ExclListRequest {
    public Set<String> excludedUsers;
    public int optLock;

    public ExclListRequest(Set<String> excludedUsers, int optLock) {
        this.excludedUsers = excludedUsers;
        this.optLock = optLock;
    }
}
