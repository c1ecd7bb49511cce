package com.dorrotro.android.client.appsdk.jsonapi;

import com.google.gson.annotations.Expose;

/**
 * Push notification data: the server names the sender, the client returns its registration ID.
 */
public class Notify {

    public static class NotificationID {
        @Expose
        public String senderID;
        @Expose
        public String id;
    }

    /** Firebase (Google) push. */
    @Expose
    public NotificationID gcm;
    /** Huawei push. */
    @Expose
    public NotificationID hms;
}
