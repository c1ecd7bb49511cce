package com.dorrotro.android.client.appsdk.adaptive;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

/**
 * Data of a FIDO OOB method that asks the server for the out-of-band mode: a QR code, the raw QR
 * data, and/or a push notification.
 */
public class OobModeRequestData {

    public static class OobMode {
        @Expose
        public boolean qr;
        @Expose
        public boolean rawData;
        @Expose
        public boolean push;
        @Expose
        public String webUrl;
        @Expose
        public String qrType;
    }

    @Expose
    public OobMode oobMode = new OobMode();

    public OobModeRequestData(boolean qr, boolean rawData, boolean push, String webUrl, String qrType) {
        oobMode.qr = qr;
        oobMode.rawData = rawData;
        oobMode.push = push;
        oobMode.webUrl = webUrl;
        oobMode.qrType = qrType;
    }

    /**
     * @return {"oobMode":{...}}; null values are left out
     */
    public JsonObject toJSON() {
        return new Gson().toJsonTree(this).getAsJsonObject();
    }
}
