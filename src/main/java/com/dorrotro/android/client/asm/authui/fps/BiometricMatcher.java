/*
 * Shows the platform BiometricPrompt on the main thread and blocks the calling thread until
 * BiometricAuthenticationCallback releases a semaphore, then packs the outcome into
 * KSMatcherOutParams. authenticate and register both go through authenticateAndWait; the flag that
 * register passes only changes the default prompt text. Whether a CryptoObject and strong-only
 * authenticators are used comes from isStrongBiometric, which the StrongMatcher and WeakMatcher
 * subclasses fix. The prompt description and the confirmation setting come from the request's
 * extensions. isUserEnrolled picks its enrollment check by API level.
 */
package com.dorrotro.android.client.asm.authui.fps;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherInParams;
import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherOutParams;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.utils.Logger;

import java.security.InvalidParameterException;
import java.security.Signature;
import java.util.List;
import java.util.concurrent.Semaphore;

public abstract class BiometricMatcher implements IMatcher {

  /**
   * Supplies the main looper, the main executor, string resources and system services.
   */
  private final Context context;

  public BiometricMatcher(Context context, ProtocolType protocolType) {
    this.context = context;
  }

  /**
   * Implementation for stronger authenticator
   */
  public static class StrongMatcher extends BiometricMatcher {
    public StrongMatcher(Context context, ProtocolType protocolType) {
      super(context, protocolType);
    }

    @Override
    protected boolean isStrongBiometric() {
      return true;
    }
  }

  /**
   * Implementation for weaker authenticator
   */
  public static class WeakMatcher extends BiometricMatcher {
    public WeakMatcher(Context context, ProtocolType protocolType) {
      super(context, protocolType);
    }

    @Override
    protected boolean isStrongBiometric() {
      return false;
    }
  }

  /**
   * Whether this matcher requires a strong biometric bound to a crypto object
   */
  protected abstract boolean isStrongBiometric();

  /**
   * to store result inside callback
   */
  static class BiometricResult {
    /**
     * Starts as ERRORAUTH; every callback that releases the semaphore assigns it first.
     */
    IMatcher.RESULT result = IMatcher.RESULT.ERRORAUTH;
    Signature signature = null;
    /**
     * Starts with zero permits, so acquire blocks until a callback releases one.
     */
    final Semaphore semaphore = new Semaphore(0, true);
  }

  /**
   * Synchronous method that waits for biometric prompt result
   */
  private BiometricMatcher.BiometricResult authenticateAndWait(IMatcher.MatcherInParams matcherInParams, boolean isCryptoMethodRequired) {
    // Precondition: the caller's activity must be present before any prompt is posted.
    if (!matcherInParams.getCallerActivityProxy().hasActivity()) {
      throw new IllegalArgumentException("Caller Activity is required for openning Biometric UI");
    }
    // sync
    BiometricMatcher.BiometricResult result = new BiometricMatcher.BiometricResult();
    BiometricAuthenticationCallback callback = new BiometricAuthenticationCallback(result);
    // The prompt is built on the main thread while this thread blocks, so this method must be
    // called off the main thread; otherwise acquire would stall the looper before showPrompt could
    // run.
    new Handler(context.getMainLooper()).post(() -> showPrompt(callback, isCryptoMethodRequired, matcherInParams));
    try {
      result.semaphore.acquire();
    } catch (InterruptedException ex) {
      // On interrupt, the prompt is cancelled if its signal still exists, which it does not after
      // a timeout or an error, and the wait fails with IllegalStateException.
      CancellationSignal signal = callback.getCancellationSignal();
      if (signal != null) {
        signal.cancel();
      }
      throw new IllegalStateException("Problem during wait", ex);
    }
    return result;
  }

  @Override
  public MatcherOutParams authenticate(IMatcher.MatcherInParams matcherInParams) {
    if (matcherInParams == null) {
      throw new InvalidParameterException("Invalid KeyMatcherInparams");
    }
    // Passing false only selects the authentication or transaction default text in showPrompt.
    BiometricResult result = authenticateAndWait(matcherInParams, false);
    return new KSMatcherOutParams.KSMatcherOutParamsBuilder()
      .setAuthSignature(result.signature)
      .setMatchResult(result.result)
      .createKSMatcherOutParams(context);
  }

  @Override
  public MatcherDefinedParamsClassList getMatcherDefinedParamsClassList() {
    return new MatcherDefinedParamsClassList(
      KSMatcherInParams.class,
      KSMatcherOutParams.class,
      MatcherSettingsInParams.class,
      MatcherSettingsOutParams.class);
  }

  @Override
  public EnrollState isUserEnrolled() {
    // From API 30, canAuthenticate checks the authenticator class that matches this matcher; only
    // NONE_ENROLLED maps to NOT_ENROLLED, so other results such as missing hardware still report
    // ENROLLED.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
      int authenticators = isStrongBiometric()
        ? BiometricManager.Authenticators.BIOMETRIC_STRONG
        : BiometricManager.Authenticators.BIOMETRIC_WEAK;
      BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
      return biometricManager.canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        ? EnrollState.NOT_ENROLLED
        : EnrollState.ENROLLED;

    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
      // On Q the no-argument overload is used, which does not tell strong from weak.
      BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
      return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        ? EnrollState.NOT_ENROLLED
        : EnrollState.ENROLLED;

    } else {
      if (!isStrongBiometric()) {
        return EnrollState.ENROLLED; // for weaker matcher we can't identify user presence
      }
      // check with old api
      FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
      // Below Q, the strong matcher needs both fingerprint hardware and at least one enrolled
      // fingerprint.
      return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()
        ? EnrollState.ENROLLED
        : EnrollState.NOT_ENROLLED;
    }
  }

  @Override
  public boolean isUserIDValid(byte[] bytes) {
    // Accepts every input, including null.
    return true;
  }

  @Override
  public MatcherOutParams register(MatcherInParams matcherInParams) {
    Logger.i("BiometricMatcher", "Creating Protected Key");
    if (matcherInParams == null) {
      throw new InvalidParameterException("Invalid KeyMatcherInparams");
    }
    // Passing true selects the registration default text; the signature still comes back only on
    // the strong path.
    BiometricResult result = authenticateAndWait(matcherInParams, true);
    return new KSMatcherOutParams.KSMatcherOutParamsBuilder()
      .setAuthSignature(result.signature)
      .setMatchResult(result.result)
      .createKSMatcherOutParams(context);
  }

  @Override
  public IMatcher.MatcherSettingsOutParams settings(IMatcher.MatcherSettingsInParams matcherSettingsInParams) {
    return new MatcherSettingsOutParams(IMatcher.RESULT.ERRORAUTH);
  }

  @Override
  public void cancel() {
  }

  private void showPrompt(BiometricAuthenticationCallback keyBiometricAuthenticationCallback,
                          boolean isCryptoMethodRequired,
                          MatcherInParams matcherInParams) {
    // The 60-second window starts before the prompt is built and shown.
    keyBiometricAuthenticationCallback.startTimer();

    BiometricPrompt.Builder promptHelper = new BiometricPrompt.Builder(context)
      .setTitle(context.getString(R.string.nnl_asm_native_fps_bm_title));

    String description = null;
    // Get descr from ext
    List<Extension> extensions = matcherInParams.getExtensions();
    // Only the first extension with id "dorrotro.prompt" is used; its data is URL-safe Base64
    // without padding, decoded and then turned into a String with the platform default charset.
    if (extensions != null) {
      for (Extension extension : extensions) {
        if (extension.id.equals("dorrotro.prompt")) {
          description = new String(Base64.decode(extension.data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
          break;
        }
      }
    }

    // Fallback order: registration text, then transaction text when getTransText is non-null, then
    // authentication text; an extension that decodes to an empty string also falls through here.
    if (description == null || description.isEmpty()) {
      if (isCryptoMethodRequired) {
        description = context.getString(R.string.nnl_asmsdk_uaf_reg_default_prompt); // default prompt for reg
      } else if (matcherInParams.getTransText() != null) {
        description = context.getString(R.string.nnl_asmsdk_uaf_trans_default_prompt); // default prompt for transaction
      } else {
        description = context.getString(R.string.nnl_asmsdk_uaf_auth_default_prompt); // default prompt for authentication
      }
    }

    promptHelper.setDescription(description);

    // The negative button goes through the same error path as a user cancel, so the timer stops
    // and the waiter receives CANCEL.
    promptHelper.setNegativeButton(context.getString(R.string.nnl_asm_native_fps_cancel), context.getMainExecutor(), (dialog, which) -> {
      keyBiometricAuthenticationCallback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Canceled by user");
    });

    // setConfirmationRequired exists from Q onward; confirmation is turned off only when the
    // options extension is present and its JSON has a confirmationRequired that reads as false,
    // for example {"confirmationRequired":false}, while {} keeps the builder's default.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      boolean isConformationRequired = true;
      extensions = matcherInParams.getExtensions();
      boolean isDorroTroBiometricExtPresent = false;
      if (extensions != null && extensions.size() != 0) {
        // Only the first biometric options extension is considered
        for (Extension extension : extensions) {
          if (extension.id.equals("dorrotro.auth.biometric_options")) {
            isDorroTroBiometricExtPresent = true;
            byte[] data = extension.data;
            if (data != null) {
              // Data that is not a JSON object, or a confirmationRequired value that cannot be read
              // as a boolean, is ignored. A missing confirmationRequired key keeps the default of true.
              try {
                JsonObject extData = JsonParser.parseString(new String(data)).getAsJsonObject();
                if (extData.has("confirmationRequired") &&
                  !extData.get("confirmationRequired").getAsBoolean()
                ) {
                  isConformationRequired = false;
                } else if (extData.has("confirmationRequired")) {
                  isConformationRequired = true;
                }
              } catch (RuntimeException ex) {
                isConformationRequired = true;
              }
            }
            break;
          }
        }
      }

      if (isDorroTroBiometricExtPresent && !isConformationRequired) {
        promptHelper.setConfirmationRequired(false);
      }
    }

    // setAllowedAuthenticators needs API 30; on Q the strong path is limited only by the
    // CryptoObject below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isStrongBiometric()) {
      promptHelper.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }

    BiometricPrompt prompt = promptHelper.build();
    if (isStrongBiometric()) {
      // The strong path requires matcherInParams to be a KSMatcherInParams, or the cast throws on
      // the main thread.
      KSMatcherInParams strongMatcherInParams = (KSMatcherInParams) matcherInParams;
      Signature signatureObject = strongMatcherInParams.getSignatureObject();
      // The callback takes the Signature back from the CryptoObject in the success result and
      // stores it in BiometricResult.
      prompt.authenticate(new BiometricPrompt.CryptoObject(signatureObject), keyBiometricAuthenticationCallback.getCancellationSignal(), context.getMainExecutor(), keyBiometricAuthenticationCallback);
    } else {
      // With no crypto object, a success leaves signature null.
      prompt.authenticate(keyBiometricAuthenticationCallback.getCancellationSignal(), context.getMainExecutor(), keyBiometricAuthenticationCallback);
    }
  }
}
