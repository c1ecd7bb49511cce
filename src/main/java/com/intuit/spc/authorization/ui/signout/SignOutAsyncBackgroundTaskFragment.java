/*
 * Runs a sign-out for the application's default authorization client and reports when it ends.
 * onCreate marks the fragment retained and starts signOutAsync with itself as the handler;
 * retention keeps onCreate from running again on configuration changes, so one sign-out runs per
 * fragment. onSignOutCompleted dismisses any progress dialog, broadcasts a sign_out metrics event
 * carrying the HTTP status for network failures and the cause passed in ARG_SIGNOUT_CAUSE, then
 * sends the local ACTION_SIGN_OUT_COMPLETED broadcast whether or not an error occurred. The
 * progress dialog is found by a fixed tag, so displayProgressDialog and dismissProgressDialog must
 * share it.
 */
package com.intuit.spc.authorization.ui.signout;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.AuthorizationClientIntegration;
import com.intuit.spc.authorization.analytics.MetricsAttributeName;
import com.intuit.spc.authorization.analytics.MetricsEventBroadcaster;
import com.intuit.spc.authorization.handshake.SignOutCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.UserIdPseudonym;
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException;
import com.intuit.spc.authorization.ui.common.ProgressDialogFragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A retained Fragment which runs the sign-out process asynchronously and can display
 * a progress dialog whilst this is being done.
 */
public class SignOutAsyncBackgroundTaskFragment extends Fragment implements SignOutCompletionHandler {

	/**
	 * Argument key for a Serializable cause whose toString becomes the metrics event cause; a
	 * SignoutCause yields its text, so API_CALL gives "App called API".
	 */
	public static final String ARG_SIGNOUT_CAUSE = "ARG_SIGNOUT_CAUSE";

	private final String PROGRESS_DIALOG_FRAGMENT_TAG = "SignOutAsyncBackgroundTaskProgressDialog";

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retain this fragment across configuration changes.
		setRetainInstance(true);

		// Start the sign out.
		FragmentActivity activity = getActivity();
		// Without an attached activity there is no application to get the client from, so no
		// sign-out starts.
		if (activity == null) return;

		AuthorizationClient authorizationClient = getDefaultAuthorizationClient(activity);
		authorizationClient.signOutAsync(this);
	}

	@Override
	public void onSignOutCompleted(@Nullable Throwable error) {
		final FragmentActivity activity = getActivity();
		// If the fragment is detached when sign-out finishes, no metrics event is recorded and no
		// completion broadcast is sent.
		if (activity == null) return;

		// Remove the progress dialog.
		dismissProgressDialog();

		// Record a Metrics event to tell the reason of sign-out
		Map<MetricsAttributeName, String> properties = new HashMap<MetricsAttributeName, String>();
		properties.put(MetricsAttributeName.EVENT_CATEGORY, "api");
		if (error instanceof NetworkCommunicationException) {
			// For example, a failure with status 401 records "401".
			properties.put(MetricsAttributeName.SERVER_STATUS_CODE, Integer.toString(((NetworkCommunicationException) error).getHttpStatusCode()));
		}

		if (null != getArguments()) {
			Serializable signoutCause = getArguments().getSerializable(ARG_SIGNOUT_CAUSE);
			// Arguments present but holding no cause still record the cause key, with a null
			// value.
			properties.put(MetricsAttributeName.EVENT_CAUSE, (signoutCause == null) ? null : signoutCause.toString());
		}

		MetricsEventBroadcaster.broadcastEvent("sign_out", properties, getDefaultAuthorizationClient(activity).getOfferingId(), UserIdPseudonym.getUserIdPseudonym(getDefaultAuthorizationClient(activity)));

		// Note: Broadcast "ACTION_SIGN_OUT_COMPLETED" event even if error occurred
		// Broadcast sign out complete to notify listener
		LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("ACTION_SIGN_OUT_COMPLETED"));
	}

	public void displayProgressDialog(int messageStringResourceID) {
		ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.Companion.newInstance(-1, messageStringResourceID);
		progressDialogFragment.setTargetFragment(this, 0);
		// Shown on the parent fragment manager under the shared tag so dismissProgressDialog can
		// find it.
		progressDialogFragment.show(getParentFragmentManager(), PROGRESS_DIALOG_FRAGMENT_TAG);
	}

	public void dismissProgressDialog() {
		try {
			// If no dialog with the tag exists the lookup yields null and dismiss throws; that,
			// like any other exception here, is only logged as a warning.
			ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getParentFragmentManager().findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG);
			progressDialogFragment.dismiss();
		} catch (Exception ex) {
			Logger.getInstance().logWarn("Exception in SignOutAsyncBackgroundTaskFragment$dismissProgressDialog()" + ex.toString());
		}
	}

	private AuthorizationClient getDefaultAuthorizationClient(FragmentActivity activity) {
		// The application class must implement AuthorizationClientIntegration; otherwise a
		// ClassCastException names the class that doesn't.
		if (activity.getApplication() instanceof AuthorizationClientIntegration) {
			return ((AuthorizationClientIntegration) getActivity().getApplication()).getDefaultAuthorizationClient();
		} else {
			throw new ClassCastException(getActivity().getApplication().getClass().getName()
					+ " must implement " + AuthorizationClientIntegration.class.getName()
					+ " in order to use this built-in fragment.");
		}
	}

	/**
	 * Enum values of signout cause.
	 * <p>
	 * The enum values are used to send in Metrics event.
	 */
	public enum SignoutCause {

		API_CALL("App called API"),
		APP_PIN_FAILURE("App PIN Unlock Failed"),
		APP_FINGERPRINT_FAILURE("App Fingerprint Unlock Failed"),
		APP_SCREEN_LOCK_FAILURE("App Screen Unlock Failed");

		private final String text;

		SignoutCause(String text) {
			this.text = text;
		}

		/**
		 * Returns the readable text, which the metrics event records as the cause.
		 */
		@Override
		public String toString() {
			return text;
		}
	}
}
