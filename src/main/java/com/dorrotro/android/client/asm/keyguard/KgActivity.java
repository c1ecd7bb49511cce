/*
 * Shows the system confirm-device-credential screen and turns its outcome into an IMatcher.RESULT
 * handed back through ActivityInOutParams.setResult. onCreate reads the prompt, transaction text
 * and registration flag from the launching intent, checks for a secure lock screen and an API
 * level of Lollipop or higher, picks the message, and starts the system screen with request code
 * 1. onActivityResult, onBackPressed and, while finishing, onDestroy report through
 * finishWithResult, which records the result before calling finish.
 */
package com.dorrotro.android.client.asm.keyguard;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.Logger;

public class KgActivity extends Activity {

	// input:
	private String promptText = null;
	private String transactionText = null;
	public static final String KEY_PROMPT_TEXT = "KEY_PROMPT_TEXT";
	public static final String KEY_IS_REG_OPERATION = "KEY_IS_REG_OPERATION";
	public static final String KEY_IN_TRANSACTION_TEXT = "TRANSACTION_TEXT";
	private boolean isRegOperation = false;

	public KgActivity() {
		super();
	}

	/**
	 * Logs and stores the result through ActivityInOutParams before finishing, so that value is
	 * what the launcher of this activity gets back.
	 */
	private void finishWithResult(IMatcher.RESULT result) {
		Logger.i(TAG, "Set result: " + result.toString());
		ActivityInOutParams.setResult(this, result);
		finish();
	}

	private static final String TAG = "KgActivity";

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// isFinishing is false when the activity is only being recreated, for example on a
		// configuration change, so SYSTEM_CANCELED is reported only when the activity is really
		// going away.
		if (isFinishing()) {
			finishWithResult(IMatcher.RESULT.SYSTEM_CANCELED);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.d(TAG, "onActivityResult(" + "requestCode=" + requestCode + ", resultCode=" + resultCode + ")");

		// Only request code 1, the one used in onCreate, is expected; any other code reports
		// ERRORAUTH.
		if (requestCode != 1) {
			finishWithResult(IMatcher.RESULT.ERRORAUTH);
			return;
		}

		switch (resultCode) {
			case Activity.RESULT_OK:
				// The user successfully confirmed their credentials.
				finishWithResult(IMatcher.RESULT.SUCCESS);
				break;
			case Activity.RESULT_CANCELED:
				// The user cancelled the task. User credentials were not confirmed.
				finishWithResult(IMatcher.RESULT.CANCEL);
				break;
			// Any result code other than OK or CANCELED counts as an authentication error.
			default:
				finishWithResult(IMatcher.RESULT.ERRORAUTH);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		Logger.v(TAG, "onBackPressed");
		// Leaving with back counts as a user cancel, the same as RESULT_CANCELED from the system
		// screen.
		finishWithResult(IMatcher.RESULT.CANCEL);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Logger.i(TAG, "onCreate");

		// Read input parameters
		transactionText = getIntent().getStringExtra(KEY_IN_TRANSACTION_TEXT);
		promptText = getIntent().getStringExtra(KEY_PROMPT_TEXT);
		isRegOperation = getIntent().getBooleanExtra(KEY_IS_REG_OPERATION, false);

		// When this returns false, onCreate stops here without starting the system screen and
		// without setting a result itself.
		if (!ActivityInOutParams.onActivityCreate(this)) {
			return;
		}

		KeyguardManager mKeyguardManager = (KeyguardManager)getSystemService(KEYGUARD_SERVICE);
		if (!mKeyguardManager.isKeyguardSecure()) {
			// The user hasn't set up a lock screen.
			finishWithResult(IMatcher.RESULT.USER_NOT_ENROLLED);
			return;
		}

		// createConfirmDeviceCredentialIntent exists only from Lollipop (API 21), so older
		// versions report ERRORAUTH.
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			finishWithResult(IMatcher.RESULT.ERRORAUTH);
			return;
		}

		String title = getString(R.string.nnl_kg_title);
		String message = "";

		// A non-empty prompt wins; otherwise registration uses its default; otherwise any non-null
		// transaction text, even an empty one, picks the transaction default, and only a null one
		// falls to the authentication default. Example: prompt "", isRegOperation false,
		// transaction text "" gives the transaction default.
		if (promptText != null && !promptText.isEmpty()) {
			message = promptText;
		} else if (isRegOperation) {
			message = getString(R.string.nnl_asmsdk_uaf_reg_default_prompt);
		} else {
			if (transactionText != null) {
				message = getString(R.string.nnl_asmsdk_uaf_trans_default_prompt);
			} else {
				message = getString(R.string.nnl_asmsdk_uaf_auth_default_prompt);
			}
		}

		// Create the Confirm Credentials screen.
		Intent intent = mKeyguardManager.createConfirmDeviceCredentialIntent(title, message);
		// The platform returns null when no secure lock screen is set, so this is treated like the
		// earlier not-enrolled case.
		if (intent == null) {
			finishWithResult(IMatcher.RESULT.USER_NOT_ENROLLED);
			return;
		}

		// Request code 1 must match the check in onActivityResult.
		startActivityForResult(intent, 1);
	}
}
