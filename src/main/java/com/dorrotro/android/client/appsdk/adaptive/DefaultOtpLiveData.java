/*
 * Drives the OTP dialogs for an OtpMethodUI: asking for an email or phone identifier, confirming
 * that a code should be sent to it, and prompting for the received code. Each dialog is built
 * inside executeInActivity, and its buttons or cancel listener pass an OtpUIResult to
 * activityProxy.onResult. The returned value is then mapped to an OtpMethodUI call:
 * processIdentifier, processConfirmIdentifier, processCode, resendCode or cancel. The operation
 * type, method type, identifier and entered code are kept in fields across callbacks for later
 * dialogs. methodType must therefore be set, by onGetIdentifier or onConfirmIdentifier, before
 * onGetCode runs.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import static com.dorrotro.android.client.appsdk.adaptive.IMethodUI.OperationType.AUTHENTICATION;
import static com.dorrotro.android.client.appsdk.adaptive.IOtpLiveData.OtpMethodType.EMAIL;
import static com.dorrotro.android.client.appsdk.adaptive.IOtpLiveData.OtpMethodType.SMS_EMAIL;
import static com.dorrotro.android.client.appsdk.adaptive.OtpMethodUI.OtpStatus.SUCCESS;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.dorrotro.android.client.appsdk.adaptive.IMethodUI.OperationType;
import com.dorrotro.android.client.appsdk.adaptive.IOtpLiveData.OtpMethodType;
import com.dorrotro.android.client.appsdk.adaptive.OtpMethodUI.OtpStatus;
import com.dorrotro.android.client.appsdk.adaptive.databinding.AdaptiveOtpInitDialogBinding;
import com.dorrotro.android.client.appsdk.adaptive.databinding.AdaptiveVerifyGetCodeDialogBinding;
import com.dorrotro.android.client.appsdk.adaptive.databinding.AdaptiveVerifyOtpPromptDialogBinding;
import com.dorrotro.android.client.utils.ActivityProxy;

class DefaultOtpLiveData implements IOtpLiveData, DialogInterface.OnCancelListener {

    private final OtpMethodUI methodUi;
    private final ActivityProxy activityProxy;

    /**
     * Set only by onGetIdentifier. If it is still null when the code dialog is shown, that dialog
     * takes the non-authentication branch.
     */
    private OperationType operationType;
    private OtpMethodType methodType;
    /**
     * Set by onConfirmIdentifier or by a Next click in the identifier dialog. It is shown in the
     * send-code dialog and, for authentication, in the code dialog.
     */
    private String identifier;
    /**
     * Written by the code dialog's Next click and read once executeInActivity returns Success.
     */
    private String otpCode;

    DefaultOtpLiveData(ActivityProxy activityProxy, OtpMethodUI methodUi) {
        this.activityProxy = activityProxy;
        this.methodUi = methodUi;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A back-key cancel reports Cancel just like the Cancel button, so the waiting dialog
        // method ends in methodUi.cancel().
        activityProxy.onResult(OtpUIResult.Cancel);
    }

    @Override
    public void onConfirmIdentifier(OtpMethodType methodType, String identifier) {
        this.methodType = methodType;
        this.identifier = identifier;
        // Both values are stored before the dialog is built because its lambda reads them from the
        // fields.
        showSendCodeDialog();
    }

    @Override
    public void onFinish(OtpStatus status) {
        // A non-success status appears only as a long toast through the application context;
        // SUCCESS shows nothing.
        if (status != SUCCESS) {
            Toast.makeText(activityProxy.getApplicationContext(), status.getLocalizedMessage(activityProxy.getApplicationContext()), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetCode(OtpStatus status) {
        // A non-success status, for example after a rejected code, is shown as an error line
        // inside the prompt.
        showCodeDialog(status);
    }

    @Override
    public void onGetIdentifier(OperationType operationType, OtpMethodType otpMethodType, OtpStatus status) {
        this.operationType = operationType;
        this.methodType = otpMethodType;
        showIdentifierDialog(status);
    }

    private void showCodeDialog(OtpStatus status) {
        // res is the OtpUIResult that a button or the cancel listener passes to
        // activityProxy.onResult.
        OtpUIResult res = (OtpUIResult) activityProxy.executeInActivity((activity -> {
            final DialogBuilder builder = DialogBuilder.forContext(activity);
            LayoutInflater factory = LayoutInflater.from(builder.getContext());

            AdaptiveVerifyOtpPromptDialogBinding oppdb = AdaptiveVerifyOtpPromptDialogBinding.inflate(factory);
            // In authentication the prompt shows the identifier; otherwise it shows the add-email
            // or add-phone title. Any type other than EMAIL, including SMS_EMAIL, gets the phone
            // strings.
            if (operationType == OperationType.AUTHENTICATION) {
                oppdb.tvAdaptiveData.setText(identifier);
            } else {
                oppdb.tvOtpPromptTitle.setText(
                        methodType.equals(OtpMethodType.EMAIL) ?
                                R.string.nnl_appsdk_adaptive_add_email_dialog_3_title :
                                R.string.nnl_appsdk_adaptive_add_phone_dialog_3_title);
            }
            oppdb.tvOtpPromptDesc.setText(
                    methodType.equals(OtpMethodType.EMAIL) ?
                            R.string.nnl_appsdk_adaptive_add_email_dialog_3_description :
                            R.string.nnl_appsdk_adaptive_add_phone_dialog_3_description);

            if (status != SUCCESS) {
                oppdb.tvOtpErrorMessage.setText(status.getLocalizedMessage(activity));
                oppdb.tvOtpErrorMessage.setVisibility(View.VISIBLE);
            }

            builder.setNegativeButton(activity.getString(R.string.nnl_appsdk_adaptive_button_cancel),
                    (dialog, which) -> activityProxy.onResult(OtpUIResult.Cancel));
            // Next and Try again get null listeners here and their real listeners after show(),
            // because getButton returns null before the dialog is shown. A listener set directly
            // on the button also stops the automatic dismiss, so invalid input can keep the dialog
            // open.
            builder.setPositiveButton(activity.getString(R.string.nnl_appsdk_adaptive_button_next), null);
            builder.setNeutralButton(activity.getString(R.string.nnl_appsdk_adaptive_try_again_button), null);
            builder.setOnCancelListener(this);

            AlertDialog dialog = builder.create(oppdb.getRoot());
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
                String input = oppdb.etOtpPromptOtp.getText().toString().trim();
                // Empty or whitespace-only input shows an error and keeps the dialog open, without
                // reporting a result.
                if (input.isEmpty()) {
                    oppdb.tvOtpErrorMessage.setText(activity.getString(R.string.nnl_appsdk_adaptive_otp_code_empty));
                    oppdb.tvOtpErrorMessage.setVisibility(View.VISIBLE);
                    return;
                }
                // Stored before onResult so the Success branch below can pass it to processCode.
                this.otpCode = input;
                dialog.dismiss();
                activityProxy.onResult(OtpUIResult.Success);
            });

            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(view -> {
                dialog.dismiss();
                // Try again closes the prompt and reports Resend, which maps to
                // methodUi.resendCode().
                activityProxy.onResult(OtpUIResult.Resend);
            });
        }));

        // A null result would throw NullPointerException in this enum switch, whereas the other
        // two dialogs treat any non-Success value as cancel.
        switch (res) {
            case Success:
                methodUi.processCode(otpCode);
                break;
            case Resend:
                methodUi.resendCode();
                break;
            case Cancel:
                methodUi.cancel();
                break;
        }
    }

    private void showIdentifierDialog(OtpStatus status) {
        OtpUIResult res = (OtpUIResult) activityProxy.executeInActivity((activity -> {
            final DialogBuilder builder = DialogBuilder.forContext(activity);
            LayoutInflater factory = LayoutInflater.from(builder.getContext());

            AdaptiveOtpInitDialogBinding aodb = AdaptiveOtpInitDialogBinding.inflate(factory);

            // For SMS_EMAIL the layout's own texts stay in place. EMAIL uses the email strings and
            // any other type uses the phone strings; the non-authentication variants also make the
            // description visible.
            if (!methodType.equals(SMS_EMAIL)) {
                if (methodType.equals(EMAIL)) {
                    if (operationType == AUTHENTICATION) {
                        aodb.tvAddRecoveryTitle.setText(R.string.nnl_appsdk_adaptive_account_description_email);
                        aodb.etAddRecoveryInput.setHint(R.string.nnl_appsdk_adaptive_hint_method_email);
                    } else {
                        aodb.tvAddRecoveryTitle.setText(R.string.nnl_appsdk_adaptive_add_email_dialog_1_title);
                        aodb.etAddRecoveryInput.setHint(R.string.nnl_appsdk_adaptive_hint_adaptive_email);
                        aodb.tvAddRecoveryDescription.setText(R.string.nnl_appsdk_adaptive_add_email_dialog_1_description);
                        aodb.tvAddRecoveryDescription.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (operationType == AUTHENTICATION) {
                        aodb.tvAddRecoveryTitle.setText(R.string.nnl_appsdk_adaptive_account_description_phone);
                        aodb.etAddRecoveryInput.setHint(R.string.nnl_appsdk_adaptive_hint_method_phone);
                    } else {
                        aodb.tvAddRecoveryTitle.setText(R.string.nnl_appsdk_adaptive_add_phone_dialog_1_title);
                        aodb.etAddRecoveryInput.setHint(R.string.nnl_appsdk_adaptive_hint_phone);
                        aodb.tvAddRecoveryDescription.setText(R.string.nnl_appsdk_adaptive_add_phone_dialog_1_description);
                        aodb.tvAddRecoveryDescription.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (status != SUCCESS) {
                aodb.tvInitErrorMessage.setText(status.getLocalizedMessage(activity));
                aodb.tvInitErrorMessage.setVisibility(View.VISIBLE);
            }

            builder.setNegativeButton(builder.getContext().getString(R.string.nnl_appsdk_adaptive_button_cancel),
                    (dialog, which) -> activityProxy.onResult(OtpUIResult.Cancel));
            builder.setPositiveButton(builder.getContext().getString(R.string.nnl_appsdk_adaptive_button_next), null);
            builder.setOnCancelListener(this);

            AlertDialog dialog = builder.create(aodb.getRoot());
            // The Next listener is attached in the show listener, when the button exists, and it
            // replaces the automatic dismiss so an empty entry can be rejected.
            dialog.setOnShowListener(di -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
                String input = aodb.etAddRecoveryInput.getText().toString().trim();
                // The field is updated on every Next click, including an empty entry that is then
                // rejected.
                this.identifier = input;
                if (input.isEmpty()) {
                    aodb.tvInitErrorMessage.setText(activity.getString(R.string.nnl_appsdk_adaptive_data_empty));
                    aodb.tvInitErrorMessage.setVisibility(View.VISIBLE);
                    return;
                }

                dialog.dismiss();
                activityProxy.onResult(OtpUIResult.Success);
            }));
            dialog.show();
        }));

        // Any result other than Success ends the flow through methodUi.cancel().
        if (res == OtpUIResult.Success) {
            methodUi.processIdentifier(identifier);
        } else {
            methodUi.cancel();
        }
    }

    private void showSendCodeDialog() {
        // Both buttons use builder listeners, so the dialog closes itself on either choice before
        // the result is reported.
        OtpUIResult uiResult = (OtpUIResult) activityProxy.executeInActivity((activity -> {
            final DialogBuilder builder = DialogBuilder.forContext(activity);
            LayoutInflater factory = LayoutInflater.from(builder.getContext());

            AdaptiveVerifyGetCodeDialogBinding oggdb = AdaptiveVerifyGetCodeDialogBinding.inflate(factory);
            oggdb.tvAdaptiveData.setText(identifier);

            // EMAIL gets the email texts; SMS and SMS_EMAIL get the phone texts.
            if (methodType.equals(EMAIL)) {
                oggdb.tvVerifySendingOtpTitle.setText(R.string.nnl_appsdk_adaptive_add_email_dialog_2_title);
                oggdb.tvVerifySendingOtpDesc.setText(R.string.nnl_appsdk_adaptive_add_email_dialog_2_description);
            } else {
                oggdb.tvVerifySendingOtpTitle.setText(R.string.nnl_appsdk_adaptive_add_phone_dialog_2_title);
                oggdb.tvVerifySendingOtpDesc.setText(R.string.nnl_appsdk_adaptive_add_phone_dialog_2_description);
            }

            builder.setNegativeButton(activity.getString(R.string.nnl_appsdk_adaptive_button_cancel),
                    (dialog, which) -> activityProxy.onResult(OtpUIResult.Cancel));
            builder.setPositiveButton(activity.getString(R.string.nnl_appsdk_adaptive_button_send),
                    (dialog, which) -> activityProxy.onResult(OtpUIResult.Success));
            builder.setOnCancelListener(this);

            builder.create(oggdb.getRoot()).show();
        }));

        if (uiResult == OtpUIResult.Success) {
            methodUi.processConfirmIdentifier();
        } else {
            methodUi.cancel();
        }
    }

    /**
     * Resend is produced only by the code dialog's Try again button.
     */
    private enum OtpUIResult {
        Success,
        Cancel,
        Resend
    }

    /**
     * Wraps the context in NNLDialogTheme, so layouts inflated from getContext() and the dialog
     * itself share that theme.
     */
    static class DialogBuilder extends AlertDialog.Builder {

        private DialogBuilder(Context ctx) {
            super(ctx);
        }

        static DialogBuilder forContext(Context context) {
            // A null context fails here, before any dialog is built.
            if (context == null)
                throw new IllegalStateException("Context should not be null");
            return new DialogBuilder(new ContextThemeWrapper(context, R.style.NNLDialogTheme));
        }

        public AlertDialog create(View view) {
            AlertDialog dialog = create();
            // Zero spacing lets the custom layout fill the dialog. Outside touches do not close
            // it, but the back key still cancels it and reaches the OnCancelListener.
            dialog.setView(view, 0, 0, 0, 0);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

    }

}
