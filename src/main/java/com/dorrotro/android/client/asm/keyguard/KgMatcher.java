/*
 * Verifies the user by launching KgActivity through the caller's activity proxy and wrapping the
 * returned RESULT in KSMatcherOutParams. register and authenticate both go through startKeyguard,
 * which builds the intent with the registration flag, transaction text and optional prompt
 * extension, then stores the outcome in mResult for them to read right after. isUserEnrolled
 * checks for a secure lock screen; settings always answers ERRORAUTH and isUserIDValid accepts
 * every ID.
 */
package com.dorrotro.android.client.asm.keyguard;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;

import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherOutParams;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.asm.sdk.UVTMatcherInParams;
import com.dorrotro.android.client.asm.sdk.UVTMatcherOutParams;
import com.dorrotro.android.client.utils.Logger;

public class KgMatcher implements IMatcher {
	/**
	 * Not reset between calls, so it holds the latest startKeyguard outcome, or SUCCESS before the
	 * first call.
	 */
	public RESULT mResult = RESULT.SUCCESS;
	private final Context context;

	public KgMatcher(Context context, ProtocolType protocolType) {
		this.context = context;
		// ignore protocolType
	}

	@Override
	public void cancel()
	{
		// todo: is it possible to cancel Keyguard dialog???
	}

	@Override
	public MatcherDefinedParamsClassList getMatcherDefinedParamsClassList() {
		return new MatcherDefinedParamsClassList(UVTMatcherInParams.class, UVTMatcherOutParams.class,
				MatcherSettingsInParams.class, MatcherSettingsOutParams.class);
	}

	@Override
	public boolean isUserIDValid(byte[] userID) {
		return true;
	}

	@Override
	public EnrollState isUserEnrolled() {
		// Below Lollipop this throws instead of returning an EnrollState, so callers must handle
		// the exception.
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			throw new IllegalStateException("Keyguard is not supported on this version of Android");
		}

		KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
		// A secure keyguard, meaning a PIN, pattern or password lock, is what counts as enrolled.
		if (keyguardManager.isKeyguardSecure()) {
			return EnrollState.ENROLLED;
		} else {
			return EnrollState.NOT_ENROLLED;
		}
	}

	@Override
	public MatcherOutParams register(MatcherInParams matcherInParams)
	{
		startKeyguard(matcherInParams, true);
		if (mResult != RESULT.SUCCESS) {
			Logger.e("KgMatcher", "perform registration failed.");
		}

		// The result is wrapped even on failure; the error log above is the only other effect of a
		// failed match.
		return new KSMatcherOutParams.KSMatcherOutParamsBuilder()
									 .setMatchResult(mResult)
									 .createKSMatcherOutParams(context);
	}

	@Override
	public MatcherOutParams authenticate(MatcherInParams matcherInParams) {
		startKeyguard(matcherInParams, false);
		if (mResult != RESULT.SUCCESS) {
			Logger.e("KgMatcher", "perform authentication failed.");
		}

		return new KSMatcherOutParams.KSMatcherOutParamsBuilder()
									 .setMatchResult(mResult)
				                     .createKSMatcherOutParams(context);
	}

	private void startKeyguard(MatcherInParams matcherInParams, boolean isRegOperation) {
		// A proxy without an activity is rejected with IllegalArgumentException before any intent
		// is built.
		if (!matcherInParams.getCallerActivityProxy().hasActivity()) {
			throw new IllegalArgumentException("Caller Activity is required for openning KeyGuard UI");
		}

		Intent intent = new Intent(context, KgActivity.class);
		intent.putExtra(KgActivity.KEY_IS_REG_OPERATION, isRegOperation);
		// The transaction text may be null; KgActivity then falls back to the authentication
		// default prompt unless a prompt or the registration flag decides first.
		intent.putExtra(KgActivity.KEY_IN_TRANSACTION_TEXT, matcherInParams.getTransText());

		if (matcherInParams.getExtensions() != null) {
			for (Extension e : matcherInParams.getExtensions()) {
				// Only the first dorrotro.prompt extension is used; its data is decoded from
				// URL-safe, unpadded Base64, and the bytes are read with the platform's default
				// charset.
				if (e.id.equals("dorrotro.prompt")) {
					byte[] bytes = Base64.decode(e.data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
					String promptTxt = new String(bytes);
					intent.putExtra(KgActivity.KEY_PROMPT_TEXT, promptTxt);
					break;
				}
			}
		}

		// The proxy's return value is taken as KgActivity's result and cast to RESULT, matching
		// the values KgActivity stores with ActivityInOutParams.setResult; a value of any other
		// type would throw ClassCastException.
		Object activityResult = matcherInParams.getCallerActivityProxy().startActivityForResult(intent, null);
		mResult = (RESULT) activityResult;
	}

	@Override
	public IMatcher.MatcherSettingsOutParams settings(IMatcher.MatcherSettingsInParams matcherSettingsInParams) {
		// Settings are not supported by this matcher: every request gets ERRORAUTH.
		return new IMatcher.MatcherSettingsOutParams(IMatcher.RESULT.ERRORAUTH);
	}
}
