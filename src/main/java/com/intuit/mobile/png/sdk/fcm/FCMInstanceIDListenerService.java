package com.intuit.mobile.png.sdk.fcm;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.intuit.mobile.png.sdk.callback.PushCallback;
import com.intuit.mobile.png.sdk.cbo.internal.PushClientError;
import com.intuit.mobile.png.sdk.util.LogUtil;
import com.intuit.mobile.png.sdk.util.Util;

import java.util.Map;

/**
 *
 * Required at the service layer to ensure updated registration token is updated appropriately.

 *
 */

public class FCMInstanceIDListenerService extends FirebaseMessagingService {

    /**
     * The prefix groups this SDK's log tags together.
     */
    private static final String TAG = "PNG_" + "FCMInstanceIDListenerService";

    /**
     * Stays null unless setContext is called, in which case setToken falls back to the application
     * context.
     */
    private Context ctx = null;

    public FCMInstanceIDListenerService() {

    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        setToken(s);
    }

    void setContext(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Chooses an action from the stored token and the saved registration: store the token, store
     * it and register, or refresh it on the server.
     */
    void setToken(final String refreshedToken) {

        // Null tokens are ignored before anything is read or stored.
        if (Util.isNull(refreshedToken)) return;

        // Fall back to this service's context when none was set.
        final Context ctx = this.ctx != null ? this.ctx : getApplicationContext();

            // The stored token and the new token are both written to the debug log.
            final String currentToken = Util.getCurrentToken(ctx);
            LogUtil.d(TAG, "Current registration token in memory:  " + currentToken);
            LogUtil.d(TAG, "New registration token retrieved: " + refreshedToken);

            // No stored token and no registration yet: only store the token.
            if (Util.isNull(currentToken) && (Util.getPushRegister(ctx) == null)) {
                Util.setCurrentToken(refreshedToken, ctx);
                return;
            }

            // No stored token but a pending registration: store the token and register.
            if (Util.isNull(currentToken) && (Util.getPushRegister(ctx) != null)) {
                Util.setCurrentToken(refreshedToken, ctx);
                PNGRegistration.getInstance(ctx).register(Util.getPushRegister(ctx), Util.getInstallation(ctx), null);
                return;
            }

            // Token changed: refresh it on the server and store it on success.
            if (!Util.isNull(currentToken) && !currentToken.equals(refreshedToken) && (Util.getInstallation(ctx) != null)) {
                // The token is stored only after the refresh succeeds, so after a failure the old
                // token stays and the same refresh runs on the next token event.
                PNGRegistration.getInstance(ctx).refreshToken(refreshedToken, new PushCallback() {
                    @Override
                    public void onSuccess(Map<String, String> success) {
                        Util.setCurrentToken(refreshedToken, ctx);
                    }

                    // Failures are ignored here.
                    @Override
                    public void onFailure(PushClientError error, int httpResponseCode) { }
                });
            }
        }
    }
