/*
 * Wraps an external CheckUsernameAvailabilityCompletionHandler and decides what happens when the
 * server demands a captcha. Finished checks go straight to the external handler. For a captcha
 * demand under the API flow type, it registers a local broadcast receiver for captcha completion
 * and cancellation. It then stores a CaptchaCompletionHandler that reruns the check with the
 * captcha token, and starts the authorization client activity with a captcha configuration. The
 * receiver reads the shared mCaptchaCompletionHandler field, which is replaced on each captcha
 * demand.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.checkusernameavailability;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.AuthorizationClientActivity;
import com.intuit.spc.authorization.CheckUsernameAvailabilityCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.ui.captcha.CaptchaCompletionHandler;
import com.intuit.spc.authorization.ui.captcha.CaptchaConfiguration;
import com.intuit.spc.authorization.ui.captcha.CaptchaFragment;
import com.intuit.spc.authorization.util.SignUpSignInInputServices;

public class CheckUsernameAvailabilityCompletionHandlerInternal {

    private CheckUsernameAvailabilityCompletionHandler mExternalCheckUsernameAvailabilityCompletionHandler;

    /**
     * The flow type starts as DEFAULT, under which captcha demands are ignored. It must be set to
     * API before the task finishes for the captcha screen to open.
     */
    public void setFlowType(SignUpSignInInputServices.FlowType flowType) {
        mFlowType = flowType;
    }

    private SignUpSignInInputServices.FlowType mFlowType = SignUpSignInInputServices.FlowType.DEFAULT;

    private CaptchaCompletionHandler mCaptchaCompletionHandler;

    /**
     * Handles one captcha attempt. In both outcomes it unregisters itself, which removes it from
     * both filters it was registered under.
     */
    private class InternalCaptchaCompletionBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_RECAPTCHA_COMPLETED".equals(intent.getAction())) {
                // The handler is read from the outer field when the broadcast arrives, so it is
                // whichever handler the latest captcha demand stored.
                mCaptchaCompletionHandler.captchaCompleted(intent.getStringExtra("ARG_CAPTCHA_TOKEN"));
                unregisterCaptchaCompletionReceiver(context);
            } else if ("ACTION_RECAPTCHA_CANCELLED".equals(intent.getAction())) {
                unregisterCaptchaCompletionReceiver(context);
            }
        }

        private void unregisterCaptchaCompletionReceiver(Context context) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        }
    }

    public CheckUsernameAvailabilityCompletionHandlerInternal(CheckUsernameAvailabilityCompletionHandler checkUsernameAvailabilityCompletionHandler) {
        mExternalCheckUsernameAvailabilityCompletionHandler = checkUsernameAvailabilityCompletionHandler;
    }

    public void checkUsernameAvailabilityCaptchaRequired(final String username, final Activity parentActivity, final AuthorizationClient authorizationClient) {
        // Only the API flow type continues. Every other flow type makes this method a no-op.
        if (mFlowType != SignUpSignInInputServices.FlowType.API) {
            return;
        }

        if (parentActivity instanceof AuthorizationClientActivity) {
            Logger.getInstance().logError("parentActivity should not be AuthorizationClientActivity for the default implementation of checkUsernameAvailabilityCaptchaRequired(), as this implementation is meant for invocations of external CheckUsernameAvailability API");
            return;
        }

        InternalCaptchaCompletionBroadcastReceiver internalCaptchaCompletionBroadcastReceiver = new InternalCaptchaCompletionBroadcastReceiver();

        // The application context backs the broadcast manager, and the receiver is registered
        // under each action with its own filter.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(parentActivity.getApplicationContext());
        localBroadcastManager.registerReceiver(internalCaptchaCompletionBroadcastReceiver, new IntentFilter("ACTION_RECAPTCHA_COMPLETED"));
        localBroadcastManager.registerReceiver(internalCaptchaCompletionBroadcastReceiver, new IntentFilter("ACTION_RECAPTCHA_CANCELLED"));

        // The retry uses the API flow type and passes this same internal handler, so if the retry
        // is also met with a captcha demand, it comes back through this method. Cancellation does
        // nothing here or in the receiver beyond unregistering.
        mCaptchaCompletionHandler = new CaptchaCompletionHandler() {
            @Override
            public void captchaCompleted(String captchaToken) {
                authorizationClient.signUpInputValidators(SignUpSignInInputServices.FlowType.API).
                        checkUsernameAvailabilityInternal(username, captchaToken, parentActivity, authorizationClient, CheckUsernameAvailabilityCompletionHandlerInternal.this);
            }

            @Override
            public void captchaCancelled() {

            }
        };

        // The username and the API captcha flow type are passed as extras to the captcha screen,
        // which is started from the application context.
        Bundle captchaLaunchActivityExtras = new Bundle();
        captchaLaunchActivityExtras.putString("ARG_USERNAME", username);
        captchaLaunchActivityExtras.putSerializable("captcha_flow_type", CaptchaFragment.CaptchaFlowType.API_CAPTCHA);
        Logger.getInstance().logDebug("Captcha - launch from check username availability");
        authorizationClient.startAuthorizationClientActivity(parentActivity.getApplicationContext(), new CaptchaConfiguration(captchaLaunchActivityExtras));
    }

    /**
     * Marked final so subclasses cannot change how finished checks reach the external handler. The
     * task calls it only when no captcha was demanded.
     */
    public final void checkUsernameAvailabilityCompleted(CheckUsernameAvailabilityAsyncTask.Result result) {
        mExternalCheckUsernameAvailabilityCompletionHandler.checkUsernameAvailabilityCompleted(result);
    }
}
