/*
 * Runs a FingerprintManager authentication for one prompt and keeps its icon and status text in
 * step with sensor events. startListening must be called first, because it creates the
 * CancellationSignal and starts the sensor; stopListening cancels that signal. Success, terminal
 * errors and rejected fingers are passed on to the Callback. Rejections and help messages also
 * flash a warning that reverts to the hint after 1.6 seconds. A system cancel is retried up to
 * five times before it is reported.
 */
package com.dorrotro.android.client.asm.authui.fps;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Small helper class to manage text/icon around fingerprint authentication UI.
 */
public class FpUiHandler extends FingerprintManager.AuthenticationCallback {

    /**
     * Interface to authentication events callbacks
     */
    public interface Callback {
        void onAuthenticated(FingerprintManager.AuthenticationResult result);
        void onAuthenticationFailed();
        void onError(int errorcode);

    }

    private final FingerprintManager fingerprintManager;
    private final ImageView iconView;
    private final TextView statusView;
    private final Callback callback;
    /**
     * Non-null only between a startListening that got past its hardware check and the next
     * stopListening.
     */
    private CancellationSignal cancellationSignal;
    private FingerprintManager.CryptoObject cryptoObject;
    /**
     * Set before cancelling, so the cancel error that follows is neither retried nor forwarded.
     */
    private boolean stopped;
    /**
     * Counts restarts after system cancels, and is reset on each startListening.
     */
    private int retryCount = 0;

    /**
     * Restores the hint text, colour and icon after a warning.
     */
    private final Runnable hintResetRunnable = new Runnable() {
        @Override
        public void run() {
            statusView.setTextColor(statusView.getResources().getColor(R.color.nnl_hint_color, null));
            statusView.setText(statusView.getResources().getString(R.string.nnl_asm_native_fps_hint));
            iconView.setImageResource(R.drawable.nnl_asm_native_fps_ic);
        }
    };

    public FpUiHandler(ImageView iconView, TextView statusView, Callback callback) {
        this.fingerprintManager = iconView.getContext().getSystemService(FingerprintManager.class);
        this.iconView = iconView;
        this.statusView = statusView;
        this.callback = callback;
    }

    private void showError(CharSequence error) {
        iconView.setImageResource(R.drawable.nnl_asm_native_fps_ic_fingerprint_error);
        statusView.setText(error);
        statusView.setTextColor(
                statusView.getResources().getColor(R.color.nnl_warning_color, null));
        // Removing the pending reset first gives each new warning a full 1.6 seconds, instead of
        // letting an older timer clear it early.
        statusView.removeCallbacks(hintResetRunnable);
        statusView.postDelayed(hintResetRunnable, 1600);
        // Screen readers hear the message as well.
        statusView.announceForAccessibility(error);
    }

    @Override  // FingerprintManager.AuthenticationCallback
    public void onAuthenticationError(int errMsgId,
            CharSequence errString) {
        if (!stopped) {
            // A system cancel while still listening restarts authentication with the same crypto
            // object and signal, so stopListening can still cancel it. While retryCount is 0 to 4
            // it restarts; the sixth cancel since startListening goes to onError.
            if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED && retryCount < 5) {

                ++retryCount;

                fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
            } else {
                callback.onError(errMsgId);

            }
        }
    }

    @Override  // FingerprintManager.AuthenticationCallback
    public void onAuthenticationFailed() {
        showError(
                iconView.getResources().getString(R.string.nnl_asm_native_fps_not_recognized));
        // The sensor keeps listening after a rejected finger, so this event is not terminal.
        callback.onAuthenticationFailed();
    }

    @Override  // FingerprintManager.AuthenticationCallback
    public void onAuthenticationHelp(int helpMsgId,
            CharSequence helpString) {
        showError(helpString);
    }

    @Override  // FingerprintManager.AuthenticationCallback
    public void onAuthenticationSucceeded(
            FingerprintManager.AuthenticationResult result) {

        callback.onAuthenticated(result);

    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        // Without hardware or an enrolled finger, nothing starts and cancellationSignal stays
        // null, so stopListening then does nothing.
        if (!fingerprintManager.isHardwareDetected()
                || !fingerprintManager.hasEnrolledFingerprints()) {
            // No fingerprint hardware or user has no fingerprints registered.
            return;
        }

        this.cryptoObject = cryptoObject;
        cancellationSignal = new CancellationSignal();
        stopped = false;
        retryCount = 0;
        fingerprintManager.authenticate(this.cryptoObject, cancellationSignal,
                0 /* flags */, this, null);
        iconView.setImageResource(R.drawable.nnl_asm_native_fps_ic);
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            stopped = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
