/*
 * Callback contract for removing a user from a group, with inherited error reporting.
 */
package com.intuit.mobile.png.sdk.callback;

public interface RemoveUserFromGroupCallback extends BaseCallbacks {
    public void onUserRemovedFromGroup();
}
