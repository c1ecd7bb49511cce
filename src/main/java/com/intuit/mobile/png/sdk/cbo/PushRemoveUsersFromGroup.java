/*
 * Mutable request holder that pairs a destination group with a set of users and a bearer token.
 * Users are kept in a HashSet, so adding the same name twice stores it once and insertion order is
 * not kept.
 */
package com.intuit.mobile.png.sdk.cbo;

import java.util.HashSet;
import java.util.Set;

/**
 *
 * A composite object holding the data for removing users from a destination group.
 *
 */
public class PushRemoveUsersFromGroup {


    private String destinationGroup;
    private Set<String> users = new HashSet<>();

    private String bearerToken;

    public String getDestinationGroup() {
        return destinationGroup;
    }

    public void setDestinationGroup(String destinationGroup) {
        this.destinationGroup = destinationGroup;
    }

    public void addUser(String user) {
        this.users.add(user);
    }

    /**
     * Returns the live set, so changes made through it also change this object.
     */
    public Set<String> getUsers() {
        return users;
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

    public String getBearerToken() {
        return bearerToken;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }
}
