/*
 * Connects BiometricPrompt callbacks to a thread that is waiting for the result. Each final
 * outcome, whether an error or a success, writes a RESULT and an optional Signature into the
 * shared BiometricResult and then releases its semaphore. startTimer arms a 60-second
 * CountDownTimer. When it expires, the timer cancels the prompt's CancellationSignal, and each
 * failed attempt restarts that window. The signal is set to null once it is cancelled, so later
 * paths skip cancelling it again.
 */
package com.dorrotro.android.client.asm.authui.fps;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.os.CountDownTimer;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.Logger;

public class BiometricAuthenticationCallback extends BiometricPrompt.AuthenticationCallback {
  /**
   * Created in the constructor and handed to the prompt through getCancellationSignal; after a
   * timeout or an error it is null, so getCancellationSignal returns null from then on.
   */
  private CancellationSignal cancellationSignal;
  /**
   * Shared with the thread blocked in BiometricMatcher.authenticateAndWait, which reads result and
   * signature only after a release here.
   */
  private final BiometricMatcher.BiometricResult result;
  private CountDownTimer timer;

  BiometricAuthenticationCallback(BiometricMatcher.BiometricResult result) {
    this.result = result;
    cancellationSignal = new CancellationSignal();
  }

   void startTimer(){
       // The tick interval equals the total of 60000 ms, so onTick does no useful work and only
       // onFinish matters, 60 seconds after start or after the last restart.
       timer = new CountDownTimer(60000, 60000) {
          @Override
          public void onTick(long millisUntilFinished) {}

          @Override
          public void onFinish() {
              // Cancelling ends the pending prompt but releases nothing, so the waiter stays
              // blocked until a later error or success callback releases the semaphore.
              synchronized (result.semaphore) {
                if(cancellationSignal != null) {
                    cancellationSignal.cancel();
                    cancellationSignal = null;
                }
                Logger.d("Timer","Time out: Biometric dialog is closed");
              }
          }
       }.start();
  }

  CancellationSignal getCancellationSignal() {
    return cancellationSignal;
  }

  @Override
  public void onAuthenticationError(int errorCode, CharSequence errString) {
    super.onAuthenticationError(errorCode, errString);
    // Stops the countdown so it cannot cancel anything after the outcome is known.
    if ( timer != null) {
        timer.cancel();
    }
    if(cancellationSignal != null) {
        cancellationSignal.cancel();
        cancellationSignal = null;
    }

    // Every error clears the signature, so a failure code never comes with a crypto result.
    result.signature = null;
    // Maps platform error codes onto RESULT; for example, temporary LOCKOUT and LOCKOUT_PERMANENT
    // both become USER_LOCKOUT, and any code not listed becomes ERRORAUTH.
    switch (errorCode) {
      case BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT:
      case BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT:
        result.result = IMatcher.RESULT.USER_LOCKOUT;
        break;
      case BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED:
        result.result = IMatcher.RESULT.CANCEL;
        break;
      case BiometricPrompt.BIOMETRIC_ERROR_CANCELED:
        result.result = IMatcher.RESULT.SYSTEM_CANCELED;
        break;
      case BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS:
        result.result = IMatcher.RESULT.USER_NOT_ENROLLED;
        break;
      case BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE:
        result.result = IMatcher.RESULT.AUTHENTICATOR_UNAVAILABLE;
        break;
      case BiometricPrompt.BIOMETRIC_ERROR_TIMEOUT:
          result.result = IMatcher.RESULT.TIMEOUT;
          break;
      default:
        result.result = IMatcher.RESULT.ERRORAUTH;
        break;
    }
    // One permit per final callback wakes the waiting thread.
    result.semaphore.release();
  }

  @Override
  public void onAuthenticationFailed() {
    super.onAuthenticationFailed();
    // A rejected attempt leaves the prompt open, so the 60-second window restarts in full from
    // this attempt.
    if(timer != null) {
        timer.cancel();
        timer.start();
    }
    Logger.d("BiometricAuthenticationCallback", "timeout is restarted");
  }

  @Override
  public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    super.onAuthenticationHelp(helpCode, helpString);
  }

  @Override
  public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
    super.onAuthenticationSucceeded(authenticationResult);
    if (timer != null) {
        timer.cancel();
    }
    // Only a prompt started with a CryptoObject returns one; on the weak path signature stays null
    // even on success.
    if (authenticationResult.getCryptoObject() != null) {
      result.signature = authenticationResult.getCryptoObject().getSignature();
    }
    result.result = IMatcher.RESULT.SUCCESS;
    result.semaphore.release();
  }
}
