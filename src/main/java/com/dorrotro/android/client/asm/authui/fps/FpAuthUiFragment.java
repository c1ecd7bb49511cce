/*
 * Shows the fingerprint prompt for FpActivity, either as a bottom sheet or as a plain themed
 * dialog depending on FingerprintUIConfig, and turns sensor events into an IMatcher.RESULT. The
 * host sets the crypto object, description and fallback title before the view is built.
 * onCreateView then starts an FpUiHandler, which calls back into onAuthenticated,
 * onAuthenticationFailed and onError. Those callbacks and the cancel and fallback buttons only
 * record the result and dismiss. The recorded result and any AuthenticationResult are handed to
 * the activity from onPause.
 */
package com.dorrotro.android.client.asm.authui.fps;

import android.app.Dialog;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dorrotro.android.client.asm.authui.fps.databinding.NnlAsmNativeFpsDialogContainerBinding;
import com.dorrotro.android.client.asm.json.FingerprintUIConfig;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.Logger;

public class FpAuthUiFragment extends BottomSheetDialogFragment implements TextView.OnEditorActionListener, FpUiHandler.Callback {

    /**
     * Stays null when no crypto object was given, because no listening starts then; onPause checks
     * for that.
     */
    private FpUiHandler uiHandler = null;
    private FingerprintManager.CryptoObject cryptoObject = null;
    /**
     * Replaced by the error description when no crypto object is set.
     */
    private String descriptionText = null;
    private String fallbackTitle = null;
    // Reported when the dialog goes away before the user or the sensor decided
    private IMatcher.RESULT result = IMatcher.RESULT.SYSTEM_CANCELED;
    NnlAsmNativeFpsDialogContainerBinding binding;
    /**
     * Set only on success, and passed along with the result to the activity's onCompleted.
     */
    private FingerprintManager.AuthenticationResult authResult = null;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes the GO action; returning false for any other action lets the default editor
        // handling run.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            return true;
        }
        return false;
    }

    /**
     * Sets the crypto object to be passed in when authenticating with fingerprint.
     */
    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public void setDescriptionText(String text){
        descriptionText = text;
    }

    public void setFallbackTitle(String title) {
        fallbackTitle = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = null;

        // Either branch yields a Dialog. setStyle must run before getTheme so that the plain
        // dialog picks up the fingerprint theme.
        if(FingerprintUIConfig.get(getContext()).useBottomSheetDialog) {
            dialog = super.onCreateDialog(savedInstanceState);
        }
        else {
            setStyle(STYLE_NORMAL, R.style.NNLFPDialogTheme);
            dialog = new Dialog(getActivity(), getTheme());
        }

        FpActivity activity = (FpActivity) getActivity();
        // Lets the prompt appear over the lock screen only when the activity asked for it and the
        // keyguard is actually locked.
        if(activity.isShowWhenLocked() && activity.isKeyguardLocked2()) {
            dialog.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = NnlAsmNativeFpsDialogContainerBinding.inflate(inflater, container, false);
        binding.okCancelButton.setOnClickListener((view)->{
            result = IMatcher.RESULT.CANCEL;
            dismiss();
        });

        // With no crypto object there is nothing to sign, so the dialog becomes an error notice:
        // the result is USER_NOT_ENROLLED, the button reads OK, and no sensor listening starts.
        if (cryptoObject == null) {
            result = IMatcher.RESULT.USER_NOT_ENROLLED;
            binding.includedFpsDialog.fingerprintStatus.setText(R.string.nnl_asm_native_fps_no_fp_template);
            binding.okCancelButton.setText(R.string.nnl_asm_native_fps_ok);
            descriptionText = getString(R.string.nnl_asm_native_fps_error_description);
        }
        else {
            // The fallback button gets a handler only for a non-blank title, so a title of "  "
            // leaves it unwired; onAuthenticationFailed makes it visible after a rejected finger.
            if (fallbackTitle != null && !fallbackTitle.trim().isEmpty()) {
                binding.fallbackButton.setText(fallbackTitle);
                binding.fallbackButton.setOnClickListener((view)->{
                    result = IMatcher.RESULT.FALLBACK;
                    dismiss();
                });
            }

            binding.okCancelButton.setText(R.string.nnl_asm_native_fps_cancel);

            // Listening starts as soon as the view is built, so the sensor is active even when
            // onStart hides the dialog.
            uiHandler = new FpUiHandler(binding.includedFpsDialog.fingerprintIcon, binding.includedFpsDialog.fingerprintStatus, this);
            uiHandler.startListening(cryptoObject);
        }
        getDialog().setTitle(getString(R.string.nnl_asm_native_fps_title));

        binding.includedFpsDialog.fingerprintDescription.setText(descriptionText);

        return binding.getRoot();
    }


    @Override
    public void onAuthenticated(FingerprintManager.AuthenticationResult authresult) {
        // Each sensor event restarts the activity's inactivity timer while the fragment is still
        // attached.
        if (getActivity() != null) {
            ((FpActivity) getActivity()).resetInactivityTimer();
        }
        result = IMatcher.RESULT.SUCCESS;
        authResult = authresult;
        dismissSafely();
    }

    @Override
    public void onAuthenticationFailed() {
        if (getActivity() != null) {
            ((FpActivity) getActivity()).resetInactivityTimer();
        }
        // A rejected finger reveals the fallback button, when one was configured, so the user can
        // choose another way.
        if (fallbackTitle != null && !fallbackTitle.trim().isEmpty()) {
            binding.fallbackButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(int errorcode) {
        Logger.e("FpAuthUiFragment", "Fingerprint returned error code: " + errorcode);

        if (getActivity() != null) {
            ((FpActivity) getActivity()).resetInactivityTimer();
        }

        // Maps sensor error codes to results: a system cancel stays SYSTEM_CANCELED, temporary and
        // permanent lockout both give USER_LOCKOUT, a user cancel gives CANCEL, and any other code
        // gives ERRORAUTH.
        switch(errorcode) {
            case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
            {
                result = IMatcher.RESULT.SYSTEM_CANCELED;
                break;
            }

            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
            case FpMatcher.FINGERPRINT_ERROR_LOCKOUT_PERMANENT:
            {
                result = IMatcher.RESULT.USER_LOCKOUT;
                break;
            }

            case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED:
            {
                result = IMatcher.RESULT.CANCEL;
                break;
            }

            default:
                result = IMatcher.RESULT.ERRORAUTH;
        }
        dismissSafely();
    }

    @Override
    public void onPause() {
        Logger.v("FpAuthUiFragment", "onPause");
        super.onPause();
        // When the activity is no longer attached to its window, nothing is reported or dismissed
        // here.
        if(!((FpActivity)getActivity()).mAttachedToWindow) {
            return;
        }

        // Stops the sensor before the result goes to the activity, so it is not left listening
        // afterwards.
        if (uiHandler != null) {
            uiHandler.stopListening();
        }
        ((FpActivity)getActivity()).onCompleted(result, authResult);
        dismissSafely();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Applies the per-device mode: hide keeps the dialog invisible while the sensor still
        // listens, and no_icon hides the icon but keeps its space in the layout.
        switch(FingerprintUIConfig.get(getContext()).currentDevice().mode) {
            case hide:
                getDialog().hide();
                break;
            case no_icon:
                binding.includedFpsDialog.fingerprintIcon.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(FingerprintUIConfig.get(getContext()).useBottomSheetDialog) {
            ViewTreeObserver vto = view.getViewTreeObserver();
            // Runs on each layout pass and forces the sheet fully expanded with zero peek height,
            // so it cannot rest half-collapsed.
            vto.addOnGlobalLayoutListener(() -> {
                BottomSheetBehavior dialogBehavior = BottomSheetBehavior.from(
                        (FrameLayout) ((BottomSheetDialog)getDialog()).findViewById(R.id.design_bottom_sheet)
                );

                dialogBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                dialogBehavior.setPeekHeight(0);
            });
        }

        // Clears the parent container's background so only the layout's own background shows.
        View container = (View)getView().getParent();
        container.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Dismiss can be reached from sensor callbacks at any point in the lifecycle; a
     * RuntimeException there is logged instead of crashing the app.
     */
    private void dismissSafely() {
        try {
            this.dismiss();
        } catch (RuntimeException e) {
            Logger.e("FpAuthUiFragment", "Fail to dismiss FP dialog", e);
        }
    }


}
