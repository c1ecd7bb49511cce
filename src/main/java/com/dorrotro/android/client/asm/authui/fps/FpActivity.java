/*
 * Runs the FingerprintManager-based flow as an activity. onCreate reads prompt options from the
 * Intent, takes the Signature and lockout flag from ActivityInOutParams, and shows or reuses an
 * FpAuthUiFragment bound to that Signature. Outcomes from back press, inactivity timeout, lock
 * screen or pause, as well as outside callers, all go through onCompleted, which stores an
 * FpMatcher.ActivityStarterResult through ActivityInOutParams and finishes the activity. The
 * InactivityTimer runs only while the activity is resumed.
 */
package com.dorrotro.android.client.asm.authui.fps;

import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.ITimeoutListener;
import com.dorrotro.android.client.utils.InactivityTimer;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ShowWhenLocked;

import java.security.Signature;

/**
 * An activity that drive FingerPrint sensor.
 */
public class FpActivity extends FragmentActivity implements ITimeoutListener {
  /**
   * These are Intent extra keys read in onCreate; KEY_FPS_ACTION carries an FPS_ACTION ordinal.
   */
  public static final String KEY_PROMPT_TEXT = "KEY_PROMPT_TEXT";
  public static final String KEY_FPS_ACTION = "FPS_ACTION";
  public static final String KEY_IN_TRANSACTION_TEXT = "TRANS_TEXT";
  public static final String KEY_FALLBACK_TEXT = "KEY_FALLBACK_TEXT";
  public static final String KEY_SHOW_WHEN_LOCKED = "KEY_SHOW_WHEN_LOCKED";

  /**
   * ACTION_MAX is the default when the extra is missing, and onCreate returns without showing the
   * fragment for it.
   */
  public enum FPS_ACTION {
    REGISTER,
    AUTHENTICATE,
    ACTION_MAX
  }
  private InactivityTimer inactivityTimer;

  private String transactionText = null;
  private String fallbackText = null;
  private String promptText = null;
  private boolean showWhenLocked = false;
  private FPS_ACTION action;
  private Signature signature; // Crypto object
  /**
   * Set on attach and never cleared here, so after the first attach every pause ends the session
   * unless showWhenLocked is set.
   */
  public boolean mAttachedToWindow = false;  // true if currently attached


  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    Logger.i("FpActivity", "onAttachedToWindow");
    mAttachedToWindow = true;
  }

  /**
   * Show fingerprint authentication fragment
   */
  private void showAuthenticationFragment() {
    Logger.d("FpActivity", "showAuthenticationFragment");
    FragmentManager fm = getSupportFragmentManager();
    // Looking the fragment up by tag reuses one restored after recreation instead of adding a
    // second.
    FpAuthUiFragment fragment = (FpAuthUiFragment) fm.findFragmentByTag("FPSFragment");
    if (fragment == null) {
      fragment = new FpAuthUiFragment();
      fm.beginTransaction().add(fragment, "FPSFragment").commit();
    }

    // Both new and reused fragments receive the Signature wrapped for FingerprintManager.
    fragment.setCryptoObject(new FingerprintManager.CryptoObject(signature));

    // An explicit prompt text wins, then registration, transaction and authentication defaults; a
    // fallback title is set only in the plain authentication case.
    if (promptText != null && !promptText.isEmpty()) {
      fragment.setDescriptionText(promptText);
    } else if (FpActivity.FPS_ACTION.REGISTER.equals(action)) {
      fragment.setDescriptionText(getString(R.string.nnl_asmsdk_uaf_reg_default_prompt));
    } else if (transactionText != null) {
      fragment.setDescriptionText(getString(R.string.nnl_asmsdk_uaf_trans_default_prompt));
    } else {
      fragment.setDescriptionText(getString(R.string.nnl_asmsdk_uaf_auth_default_prompt));
      if (fallbackText != null) {
        fragment.setFallbackTitle(fallbackText);
      }
    }
  }

  /**
   * Returns true while the lock screen is showing.
   */
  boolean isKeyguardLocked2() {
    KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
    return km.isKeyguardLocked();
  }

  boolean isShowWhenLocked() {
    return showWhenLocked;
  }

  @Override
  public void onBackPressed() {
    Logger.v("FpActivity", "onBackPressed");

    //Don't call super() - report the cancellation instead
    onCompleted(IMatcher.RESULT.CANCEL, null);
  }

  /**
   * A success without a CryptoObject is downgraded: onCompleted(SUCCESS, null) stores ERRORAUTH
   * with a null signObject, while results other than success pass through with no crypto object.
   */
  public void onCompleted(IMatcher.RESULT result, FingerprintManager.AuthenticationResult authenticationResult) {
    FpMatcher.ActivityStarterResult retParams = new FpMatcher.ActivityStarterResult();
    retParams.Result = result;
    if (result == IMatcher.RESULT.SUCCESS) {
      if (authenticationResult != null && authenticationResult.getCryptoObject() != null) {
        retParams.signObject = authenticationResult.getCryptoObject();
      } else {
        retParams.Result = IMatcher.RESULT.ERRORAUTH;
        retParams.signObject = null;
      }
    }
    ActivityInOutParams.setResult(this, retParams);
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The timeout comes from AppSDKConfig, and this activity is the listener that receives
    // onTimeOut.
    inactivityTimer = new InactivityTimer(this, AppSDKConfig.getInstance(this).get(AppSDKConfig.Key.inactivityTimeout).getAsInt());

    fallbackText = getIntent().getStringExtra(KEY_FALLBACK_TEXT);
    promptText = getIntent().getStringExtra(KEY_PROMPT_TEXT);
    // Show-when-locked is enabled before the layout is set, and it also exempts the activity from
    // the lock and pause checks.
    if (getIntent().getBooleanExtra(KEY_SHOW_WHEN_LOCKED, false)) {
      showWhenLocked = true;
      ShowWhenLocked.enable(FpActivity.this);
    }

    setContentView(R.layout.nnl_asm_native_fps_activity_main);

    Intent incomingIntent = getIntent();  // Get the Intent that started this activity

    // The action setup runs only when ActivityInOutParams.onActivityCreate returns true.
    if (ActivityInOutParams.onActivityCreate(this)) {
      // The ordinal indexes values(), so a missing extra gives ACTION_MAX, and a value outside 0
      // to 2 throws ArrayIndexOutOfBoundsException.
      action = FPS_ACTION.values()[incomingIntent.getIntExtra(KEY_FPS_ACTION, FPS_ACTION.ACTION_MAX.ordinal())];

      if (FPS_ACTION.ACTION_MAX.equals(action)) {
        return;
      }
      transactionText = incomingIntent.getStringExtra(KEY_IN_TRANSACTION_TEXT);
      if (transactionText != null) {
        Logger.d("FpActivity", "Transaction Text: " + transactionText);
      }
      Logger.d("FpActivity", "Starting Identify and Sign Action");
      FpMatcher.ActivityParams activityParams = (FpMatcher.ActivityParams) ActivityInOutParams.getIncomingData(this);
      signature = activityParams.signature;  // Crypto object
      // With no Signature, onCreate returns without a fragment or a result, so the activity ends
      // only through timeout, back press or pause.
      if (signature == null) {
        Logger.e("FpActivity", "Signature crypto object is null");
        return;
      }

      // Lockout is reported at once, before any UI is shown.
      if (activityParams.locked) {
        Logger.e("FpActivity", "FPMatcher.UserLockout");
        onCompleted(IMatcher.RESULT.USER_LOCKOUT, null);
        return;
      }
      showAuthenticationFragment();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The countdown restarts on each resume and stops in onPause.
    inactivityTimer.start(); // Start count down the inactivity time

    // Resuming under the lock screen without show-when-locked counts as a user cancel.
    if (isKeyguardLocked2() && !isShowWhenLocked()) {
      onCompleted(IMatcher.RESULT.CANCEL, null);
    }
  }

  @Override
  public void onPause() {
    Logger.v("FpActivity", "onPause");

    super.onPause();

    inactivityTimer.stop();

    // Without show-when-locked, pausing while locked or after the first attach reports
    // SYSTEM_CANCELED.
    if (!isShowWhenLocked() && (isKeyguardLocked2() || mAttachedToWindow)) {
      onCompleted(IMatcher.RESULT.SYSTEM_CANCELED, null);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
  }

  @Override
  public void onTimeOut() {
    onCompleted(IMatcher.RESULT.TIMEOUT, null);
  }

  /**
   * Restarts the inactivity countdown from the full configured timeout.
   */
  public void resetInactivityTimer() {
    inactivityTimer.start();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Only request code 0 with a first result of granted shows the fragment again.
    if (requestCode == 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      Logger.d("FpActivity", "FPS permission granted, performing authentication");
      showAuthenticationFragment();

    } else {
      Logger.d("FpActivity", "FPS permission not granted");
    }
  }
}
