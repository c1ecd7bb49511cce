/*
 * Request holder for unregistering that keeps user ids and registration tokens in two separate
 * HashSets, so duplicates collapse. The add, remove and clear methods edit those sets in place,
 * and the isUserAdded and isRegistrationTokenAdded checks report whether their set holds at least
 * one entry.
 */
package com.intuit.mobile.png.sdk.cbo;

import com.intuit.mobile.png.sdk.util.Util;

import java.util.HashSet;
import java.util.Set;

/**
 *
 * A composite object holding the data required by push client for un-registering user(s).
 *
 * User needs to provide one or more user Id for this purpose.
 *
 */
public class PushUnregister {

    private String bearerToken;
    private Set<String> users = new HashSet<>();
    private Set<String> registrationTokens = new HashSet<>();


    public String getBearerToken() {
        return bearerToken;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    public void addUser(String user) {
        this.users.add(user);
    }

    /**
     * Both getters return the live sets rather than copies, so callers that edit them change this
     * object.
     */
    public Set<String> getUsers() {
        return users;
    }

    public Set<String> getRegistrationTokens() {
        return registrationTokens;
    }

    public void removeUser(String user) {
        this.users.remove(user);
    }

    public void clearUsers() {
        this.users.clear();
    }

    public boolean isUserAdded() {
        return ((users != null) && (users.size() > 0));
    }
    /**
     * Kept only as an alias that forwards to addRegistrationToken.
     */
    @Deprecated
    public void addGCMRegistrationId(String registrationToken) {
        addRegistrationToken(registrationToken);
    }
    public void addRegistrationToken(String registrationToken) {
        // Tokens are filtered through Util.isNotNull before they are stored, while addUser stores
        // any value as given.
        if (Util.isNotNull(registrationToken)) this.registrationTokens.add(registrationToken);
    }

    public void removeRegistrationToken(String registrationToken) {
        this.registrationTokens.remove(registrationToken);
    }

    public void clearRegistrationTokens() {
        this.registrationTokens.clear();
    }

    public boolean isRegistrationTokenAdded() {
        return ((registrationTokens != null) && (registrationTokens.size() > 0));
    }
}
