// Stand-in for the merchant attribution SDK (com.rallelio.merchant ButtonMerchant): a plain
// stand-in with no attribution server. It keeps the configured app id, has no deferred deep link
// to give, and accepts reports only once it is configured.
package com.rallelio.merchant;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public final class ButtonMerchant {
    private static volatile String applicationId;

    private ButtonMerchant() {
    }

    /** Result of a report: error is null when the report was accepted. */
    public interface OrderListener {
        void onResult(Throwable error);
    }

    public static void configure(Context context, String appId) {
        applicationId = appId;
    }

    /** Attribution of incoming links happens on the server this stand-in does not have. */
    public static void trackIncomingIntent(Context context, Intent intent) {
    }

    /** No attribution server here, so there is never a deferred deep link. */
    public static void handlePostInstallIntent(Context context, PostInstallIntentListener listener) {
        listener.onResult(null, null);
    }

    public static void reportOrder(Context context, Order order, OrderListener listener) {
        listener.onResult(applicationId == null ? new IllegalStateException("ButtonMerchant is not configured") : null);
    }

    public static void reportEvent(Context context, String eventName, Map<String, Object> properties) {
    }
}
