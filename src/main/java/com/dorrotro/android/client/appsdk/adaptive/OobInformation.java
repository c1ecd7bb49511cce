/*
 * Holds the display data for one out-of-band step: the QR bitmap, the QR type, a push flag, the
 * remaining lifetime and the raw QR payload. It is built inside the package and read through
 * getters.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.graphics.Bitmap;

import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;

public class OobInformation {
    private final Bitmap qrImage;
    private final AppSDKPlus.QRType qrType;
    private final Boolean pushSent;
    private final Long remainingTimeMillis;
    private final String rawData;


    OobInformation(final Bitmap qrImage, final AppSDKPlus.QRType qrType, final Boolean pushSent, final Long remainingTimeMillis, final String rawData) {
        this.qrImage = qrImage;
        // The given type is kept and returned by getQrType.
        this.qrType = qrType;
        this.pushSent = pushSent;
        this.remainingTimeMillis = remainingTimeMillis;
        this.rawData = rawData;
    }

    public Bitmap getQrImage() {
        return qrImage;
    }

    public AppSDKPlus.QRType getQrType() {
        return qrType;
    }

    public String getRawData() {
        return rawData;
    }

    /**
     * Unboxes the stored Long, so it has to be non-null when read; isPushSent unboxes pushSent the
     * same way.
     */
    public long getRemainingTimeMillis() {
        return remainingTimeMillis;
    }

    public boolean isPushSent() {
        return pushSent;
    }

}
