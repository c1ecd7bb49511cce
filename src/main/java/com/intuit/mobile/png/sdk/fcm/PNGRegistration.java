/*
 * Entry point for registering a device with PNG and refreshing its token. One shared instance
 * keeps the first Context it receives in a static field. register sends the stored token, built
 * into JSON with headers by Util, to /png/v3/register through VolleyAsyncTask, and refreshToken
 * posts to /png/v3/tokenrefresh. Outcomes go to the PushCallback the caller passes in.
 */
package com.intuit.mobile.png.sdk.fcm;

import android.content.Context;

import com.intuit.mobile.png.sdk.callback.PushCallback;
import com.intuit.mobile.png.sdk.cbo.PushErrorType;
import com.intuit.mobile.png.sdk.cbo.PushInstallation;
import com.intuit.mobile.png.sdk.cbo.PushRegister;
import com.intuit.mobile.png.sdk.cbo.internal.PushCaller;
import com.intuit.mobile.png.sdk.network.http.VolleyAsyncTask;
import com.intuit.mobile.png.sdk.util.LogUtil;
import com.intuit.mobile.png.sdk.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/*
 *
 * Single Point of entry.
 *
 */
public class PNGRegistration {

    private static final String TAG = "PNG_" + "PNGRegistration";

    private static Context ctx;
    private static PNGRegistration instance = null;

    private PNGRegistration(Context context) {
        ctx = context;
    }
    /**
     * Lazily creates the singleton under the class lock. The context passed on later calls is
     * ignored, so the first caller's context is used for every request.
     */
    public static synchronized PNGRegistration getInstance(Context context) {
            if (instance == null) {
                instance = new PNGRegistration(context);
            }

        return instance;
    }

    /**
     * Registers the user with PNG using the current registration token.
     *
     * @param pushRegister PushRegister object captured from the application.
     * @param pushInstallation PushInstallation object captured from the application.
     * @param pushCallback pass null here for no callback, otherwise the callback will get called.
     */
    public void register(PushRegister pushRegister, PushInstallation pushInstallation, PushCallback pushCallback) {

        String registrationToken = Util.getCurrentToken(ctx);
        // Without a stored token no request is built: the failure goes to the callback through
        // Util.onFailure and the method returns. Past this point pushRegister must not be null,
        // because its bearer token is read for the headers.
        if (Util.isNull(registrationToken)) {
            Util.onFailure(pushCallback,
                Util.getPNGError(PushErrorType.NETWORK.desc(), "No registration token is available"),
                PushErrorType.NETWORK.code() + 1);
            return;
        }

        JSONObject registerJSON = Util.getRegisterJSON(pushRegister, registrationToken, ctx);
        LogUtil.d(TAG, "Register Payload is " + registerJSON.toString());
        final String url = Util.getURL(pushInstallation, "/png/v3/register");
        new VolleyAsyncTask(ctx, Util.getHeaders(pushInstallation, pushRegister.getBearerToken()), pushCallback, PushCaller.REGISTER, url, registerJSON).execute(new String[]{url});

    }


    public void refreshToken(String registrationToken, PushCallback pushCallback) {
        JSONObject tokenRefreshJSON = Util.getTokenRefreshJSON(registrationToken, ctx);
        if (tokenRefreshJSON != null) LogUtil.d(TAG, "Refresh Payload is " + tokenRefreshJSON.toString());
        final String url = Util.getURL(Util.getInstallation(ctx), "/png/v3/tokenrefresh");
        PushInstallation installation = Util.getInstallation(ctx);
        boolean isAuth = (installation != null && Util.isNotNull(installation.getIntuitApiKey()) && Util.isNotNull(installation.getIntuitAppId()));

        // When the auth details are missing, success is reported without a network call.
        // FCMInstanceIDListenerService stores the new token on success, so in that case the token
        // is saved locally as well.
        if (isAuth) {
            new VolleyAsyncTask(ctx, Util.getHeaders(Util.getInstallation(ctx), null), pushCallback, PushCaller.TOKEN_REFRESH, url, tokenRefreshJSON).execute(new String[]{url});
        } else {
            Map<String, String> mapResponse = new HashMap<>();
            mapResponse.put("pushClientStatus", "Not invoking token refresh for OAuth");
            Util.onSuccess(pushCallback, mapResponse);
        }



    }
}
