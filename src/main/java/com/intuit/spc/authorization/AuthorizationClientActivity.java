/*
 * Hosts the sign-in, sign-up, captcha, step-up and biometric-registration flows in one container.
 * onCreate reads intent extras to set screen security, orientation, the back icon and stored
 * license and privacy URLs, then builds one starting fragment for the flow type. Fragments reach
 * this activity through AuthorizationClientActivityInteraction, which is wired in
 * onAttachFragment, and call back into it for navigation, scrolling, dialogs, local broadcasts and
 * restarting sign-in. mIsActive, toggled by onPause and onResume, decides whether a dialog is
 * shown at once or held in the pending fields until the next resume. Both hardware back and the
 * back icon are handed to the current fragment.
 */
package com.intuit.spc.authorization;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.credentials.Credential;
import com.intuit.iip.fido.android.FidoSuggestBiometricFragment;
import com.intuit.spc.authorization.dto.AccountIdentifierGroup;
import com.intuit.spc.authorization.handshake.SmartLockAccountSelectionHandler;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.exception.IntuitAuthorizationException;
import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction;
import com.intuit.spc.authorization.ui.AuthorizationClientActivityInteraction;
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment;
import com.intuit.spc.authorization.ui.BaseFlowConfiguration;
import com.intuit.spc.authorization.ui.captcha.CaptchaConfiguration;
import com.intuit.spc.authorization.ui.captcha.CaptchaFragment;
import com.intuit.spc.authorization.ui.common.AlertDialogFragment;
import com.intuit.spc.authorization.ui.common.OneIntuitAccountLogoItem;
import com.intuit.spc.authorization.ui.common.UiUtil;
import com.intuit.spc.authorization.ui.signin.SignInConfiguration;
import com.intuit.spc.authorization.ui.signin.SignInFragment;
import com.intuit.spc.authorization.ui.signin.identifierfirst.IdentifierFirstSignInFragment;
import com.intuit.spc.authorization.ui.signup.SignUpConfiguration;
import com.intuit.spc.authorization.ui.signup.SignUpFragment;
import com.intuit.spc.authorization.ui.stepup.StepUpChallengeOrchestratorFragment;
import com.intuit.spc.authorization.ui.welcomeback.WelcomeBackFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * AuthorizationClientActivity is the built-in Activity used for the authentication flows.
 * It hosts the fragments of the selected flow and hands them access to the AuthorizationClient.
 */
public class AuthorizationClientActivity extends AppCompatActivity implements View.OnClickListener, AuthorizationClientActivityInteraction {
    /**
     * Name of the private SharedPreferences file that holds the license and privacy URLs passed in
     * by intent; getLicenseUrl and getPrivacyUrl read them back from it.
     */
    public static final String AUTH_CLIENT_PREFERENCES = "AUTH_CLIENT_PREFERENCES";
    public static final String SAVED_LICENSE_URL = "SAVED_LICENSE_URL";
    private static final String SAVED_PRIVACY_URL = "SAVED_PRIVACY_URL";
    /**
     * Used as the prefix of the warning logged when showing an alert dialog fails.
     */
    public final String TAG = AuthorizationClientActivity.class.getSimpleName();

    private ImageButton backIconImageView;
    /**
     * Comes from INTENT_AUTHORIZED_IDENTITY_SLOT; 0 makes getAuthorizationClient return the
     * default client, and any other value is passed to getAuthorizationClient(slot).
     */
    private int authorizedIdentitySlot = 0;

    private SharedPreferences sharedPreferences;
    /**
     * True from onResume until onPause; presentAlertDialog shows dialogs only while this is true
     * and otherwise stores the request.
     */
    private boolean mIsActive;
    /**
     * The three pending fields together hold a single deferred dialog request, so a second request
     * made while inactive overwrites the first and only the last one is shown on resume.
     */
    private String mPendingAlertDialogFragmentTag;
    private Bundle mPendingAlertDialogFragmentArguments;
    private Fragment mPendingFragmentPresentingAlertDialog;

    private ScrollView scrollView;
    private String applicationDisplayName;
    /**
     * onActivityResult forwards RC_HINT results only when this handler has been set; while it is
     * null those results are ignored.
     */
    private SmartLockAccountSelectionHandler mSmartLockAccountSelectionHandler;

    /**
     * Receives hardware key events released in this Activity.
     */
    public static interface HardwareKeyboardHandler
    {
        /**
         * Invoked when a key event is detected.
         * @param keyCode Hardware keycode for the event
         * @return boolean value denoting if this event has been handled/should be handled further
         */
        public boolean onKey(int keyCode);
    }

    /*
     * Optional handler that gets the first chance to consume hardware key events.
     */
    HardwareKeyboardHandler mKeyboardHandler;

    public void setSmartLockAccountSelectionHandler(SmartLockAccountSelectionHandler smartLockAccountSelectionHandler) {
        mSmartLockAccountSelectionHandler = smartLockAccountSelectionHandler;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the window manager flag FLAG_SECURE is true (or not set), then don't allow screenshots.
        // To enable screenshots, pass in false for INTENT_WINDOW_MANAGER_FLAG_SECURE
        if(getIntent().getBooleanExtra("INTENT_WINDOW_MANAGER_FLAG_SECURE", true)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            Logger.getInstance().logWarn("FLAG_SECURE is set to false! Screen capture on sensitive data is enabled!");
        }

        setContentView(R.layout.authorization_client_activity);

        // When the flow type is missing the activity bails out before any view is looked up, so
        // scrollView and backIconImageView stay null in that case.
        BaseFlowConfiguration.FlowType flowType = (BaseFlowConfiguration.FlowType)getIntent().getSerializableExtra("INTENT_AUTHORIZATION_FLOW_TYPE");
        if(flowType == null) {
            Logger.getInstance().logError("flowType is null");
            bailout();
            return;
        }

        // -1 means keep the default orientation; any other value is passed straight to
        // setRequestedOrientation.
        int orientation = getIntent().getIntExtra("INTENT_SCREEN_ORIENTATION_OVERRIDE", -1);
        if(orientation != -1) {
            setRequestedOrientation(orientation);
        }

        scrollView = (ScrollView) findViewById(R.id.authorization_client_activity_scroll_view);

        backIconImageView = (ImageButton) findViewById(R.id.back_icon_button);
        backIconImageView.setOnClickListener(this);

        // A step-up flow always hides the back icon whatever the extra says; other flows show it
        // unless INTENT_SHOULD_DISPLAY_BACK_ICON is false.
        boolean shouldDisplayBackIcon = (getIntent().getBooleanExtra("INTENT_SHOULD_DISPLAY_BACK_ICON", true) && flowType != BaseFlowConfiguration.FlowType.STEP_UP);
        if(shouldDisplayBackIcon) {
            backIconImageView.setVisibility(View.VISIBLE);
        } else {
            backIconImageView.setVisibility(View.GONE);
        }

        hideSupportActionBar();
        // Must be assigned before saveSharedPrefs, which edits it, and before getLicenseUrl or
        // getPrivacyUrl can run.
        sharedPreferences = getSharedPreferences(AUTH_CLIENT_PREFERENCES, Context.MODE_PRIVATE);
        saveSharedPrefs(getIntent().getStringExtra("INTENT_LICENSE_URL"), getIntent().getStringExtra("INTENT_PRIVACY_URL"));
        // Read before any fragment is built, so a fragment calling getAuthorizationClient from its
        // own setup already gets the client for this slot.
        authorizedIdentitySlot = getIntent().getIntExtra("INTENT_AUTHORIZED_IDENTITY_SLOT", 0);

        if(savedInstanceState == null) { // If screen went through appkill, suppress cached autologin credentials from being added to signin/up.
            BaseAuthorizationClientActivityFragment fragment;
            Bundle fragmentArgs = getIntent().getBundleExtra("INTENT_FRAGMENT_ARGUMENTS");
            // When savedInstanceState is non-null this whole block is skipped and the
            // FragmentManager re-creates the earlier fragment, so only fresh launches carry this
            // flag.
            fragmentArgs.putBoolean("ARG_NOT_FROM_APPKILL_RESTORE", true);

            switch (flowType) {
                case SIGN_IN:
                    setTitle(R.string.sign_in_signIn_header);
                    // Fills applicationDisplayName first, because the identifier-first config
                    // below takes it as an argument.
                    configureAppNameFromBundle(fragmentArgs);
                    // Determine sign in type, identifier first or traditional
                    boolean isIdentifierFirst = fragmentArgs.getBoolean("ARG_IS_IDENTIFIER_FIRST", false);
                    // Identifier-first config defaults: Google SSO off and the sign-up option
                    // shown when those arguments are absent.
                    if (isIdentifierFirst) {
                        AccountIdentifierGroup presetCredential = fragmentArgs.getParcelable("ARG_ACCOUNT_IDENTIFIER_GROUP");
                        fragment = IdentifierFirstSignInFragment.Companion.newInstance(
                                new IdentifierFirstSignInFragment.Config(
                                        applicationDisplayName,
                                        getLogoItemsFromIntArray(
                                                fragmentArgs.getIntArray("ARG_ONE_INTUIT_ACCOUNT_LOGO_ITEMS")
                                        ),
                                        fragmentArgs.getBoolean("ARG_USE_GOOGLE_SSO", false),
                                        fragmentArgs.getBoolean("ARG_DISPLAY_SIGNUP_OPTION", true),
                                        presetCredential,
                                        fragmentArgs.getParcelable("ARG_ACCOUNT_EXCLUSION_FILTER"),
                                        fragmentArgs.getStringArrayList("ARG_PHONE_COUNTRIES_LIST_PROVIDED")
                                )
                        );
                    } else {
                        fragment = SignInFragment.newInstance(
                                new SignInConfiguration(fragmentArgs)
                        );
                    };

                    break;
                case SIGN_UP:
                    fragment = SignUpFragment.newInstance(
                            new SignUpConfiguration(fragmentArgs)
                    );
                    break;
                case RECAPTCHA:
                    fragment = CaptchaFragment.newInstance(
                            new CaptchaConfiguration(fragmentArgs)
                    );
                    break;
                case STEP_UP: {
                    configureAppNameFromBundle(fragmentArgs);
                    // containsKey is checked so that a missing target AAL becomes null rather than
                    // getInt's default of 0.
                    Integer targetAal = fragmentArgs.containsKey("ARG_TARGET_AAL")
                            ? fragmentArgs.getInt("ARG_TARGET_AAL")
                            : null;
                    fragment = StepUpChallengeOrchestratorFragment.Companion.newInstance(
                            new StepUpChallengeOrchestratorFragment.Config(
                                    targetAal,
                                    fragmentArgs.getStringArrayList("ARG_POLICY_NAMES")
                            )
                    );
                    break;
                }
                case BIOMETRIC_REGISTRATION:
                    fragment = FidoSuggestBiometricFragment.newInstance();
                    break;
                // Any other flow type falls back to traditional sign-in.
                default:
                    setTitle(R.string.sign_in_signIn_header);
                    fragment = SignInFragment.newInstance(
                            new SignInConfiguration(fragmentArgs)
                    );
                    break;
            }


            // Not added to the back stack, so this first fragment is the bottom of the flow; the
            // commit does not allow state loss, and a failure ends the activity via bailout.
            pushFragmentOntoStack(fragment, false, false);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Each attached flow fragment gets this activity as its interaction callback, including
        // fragments the FragmentManager re-creates on restore, which never pass through the switch
        // in onCreate.
        if(fragment instanceof BaseAuthorizationClientActivityFragment) {
            ((BaseAuthorizationClientActivityFragment)fragment).setAuthorizationClientActivityInteraction(this);
        }

        //Reset the scroll view to the top for the newly attached fragment
        if ( scrollView != null ) {
            // scrollView can still be null here because super.onCreate re-attaches restored
            // fragments before the view is looked up.
            scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Turns OneIntuitAccountLogoItem ordinals into enum values in the given order, e.g. [2, 0]
     * gives values()[2] then values()[0]; null or empty input yields the three default items. Each
     * value must be a valid ordinal, or indexing throws ArrayIndexOutOfBoundsException.
     */
    private List<OneIntuitAccountLogoItem> getLogoItemsFromIntArray(int[] ordinalValues) {
        final OneIntuitAccountLogoItem[] items = OneIntuitAccountLogoItem.values();

        List<OneIntuitAccountLogoItem> logoItems = new ArrayList<>();

        if (ordinalValues == null || ordinalValues.length <= 0) {
            logoItems.add(OneIntuitAccountLogoItem.LOGO_ITEM_TURBOTAX);
            logoItems.add(OneIntuitAccountLogoItem.LOGO_ITEM_QUICKBOOKS);
            logoItems.add(OneIntuitAccountLogoItem.LOGO_ITEM_MINT);
        } else {
            for (final int ordinalValue : ordinalValues) {
                logoItems.add(items[ordinalValue]);
            }
        }

        return logoItems;
    }

    /**
     * An explicit ARG_ONE_INTUIT_ACCOUNT_APP_NAME wins and the app label is the fallback; a null
     * bundle leaves the field unchanged. Only the SIGN_IN and STEP_UP paths call this, so in other
     * flows applicationDisplayName stays null.
     */
    private void configureAppNameFromBundle(final Bundle configuration) {
        if(configuration != null) {
            applicationDisplayName = configuration.getString("ARG_ONE_INTUIT_ACCOUNT_APP_NAME");
            if(applicationDisplayName == null) {
                applicationDisplayName = getAppNameFromInfo();
            }
        }
    }

    /**
     * Returns the application label from the package manager; any exception while loading it is
     * logged and the default_product_name string resource is returned.
     */
    protected String getAppNameFromInfo(){
        try{
            final PackageManager packageManager = getPackageManager();
            return getApplicationInfo().loadLabel(packageManager).toString();
        }catch(Exception e){
            Logger.getInstance().logError("Exception trying to get the app name from the ApplicationInfo: " + e.toString());
            return getString(R.string.default_product_name);
        }
    }

    /**
     * The action bar is hidden only when the theme supplies one; getSupportActionBar returns null
     * otherwise.
     */
    private void hideSupportActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public View getBackButtonView() {
        return backIconImageView;
    }

    /**
     * Only non-null URLs accepted by URLUtil.isValidUrl are written, so a missing or invalid URL
     * leaves any value stored by an earlier launch in place. commit writes synchronously, so the
     * getters see the new values at once.
     */
    private void saveSharedPrefs(String licenseUrl, String privacyUrl) {
        SharedPreferences.Editor editSharedPrefs = sharedPreferences.edit();
        if(licenseUrl != null && URLUtil.isValidUrl(licenseUrl)) {
            editSharedPrefs.putString(SAVED_LICENSE_URL, licenseUrl);
        }
        if(privacyUrl != null && URLUtil.isValidUrl(privacyUrl)) {
            editSharedPrefs.putString(SAVED_PRIVACY_URL, privacyUrl);
        }
        editSharedPrefs.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsActive = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the pending dialog is flushed, since presentAlertDialog would otherwise store
        // the request again.
        mIsActive = true;
        // Show the alert dialog that was requested while the activity was inactive
        if (mPendingAlertDialogFragmentArguments != null) {
            // Passing null makes presentAlertDialog fall back to
            // mPendingFragmentPresentingAlertDialog, which is why the pending fields are cleared
            // only after this call.
            presentAlertDialog(mPendingAlertDialogFragmentArguments, null, mPendingAlertDialogFragmentTag);
            mPendingAlertDialogFragmentArguments = null;
            mPendingFragmentPresentingAlertDialog = null;
            mPendingAlertDialogFragmentTag = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // Orientation is locked for the Google AccountPicker; re-enable rotation once it returns.
        if (requestCode == SignUpFragment.RC_HINT && mSmartLockAccountSelectionHandler != null) {
            // Rotation is re-enabled for both a picked account and a dismissed picker.
            UiUtil.reEnableRotation(this);
            if (resultCode == RESULT_OK) {
                // The Credential is read from the Google Play services extra; when it is absent
                // nothing is autofilled, and any result code other than RESULT_OK, including
                // cancel, goes to onAccountPickerDismiss.
                Credential credential = resultData.getParcelableExtra("com.google.android.gms.credentials.Credential");

                if (credential != null) {
                    mSmartLockAccountSelectionHandler.autofillAccountInfo(credential);
                }
            } else {
                mSmartLockAccountSelectionHandler.onAccountPickerDismiss(resultCode);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The back icon is the only view given this listener, so every click is treated as a back
        // action.
        handleBackEvent();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so system back neither pops fragments nor finishes
        // the activity by itself; the current fragment decides.
        handleBackEvent();
    }

    /**
     * The boolean named tag decides whether the transaction is added to the back stack. The
     * keyboard is hidden first, and any Throwable, including a rethrown IllegalStateException, is
     * logged and ends the activity via bailout.
     */
    @Override
    public void pushFragmentOntoStack(Fragment fragment, boolean tag, boolean allowStateLoss) {
        try {
            dismissKeyboard();

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = getFragmentTransaction(manager, fragment, tag);

            try {
                if (!allowStateLoss) {
                    transaction.commit();
                } else {
                    transaction.commitAllowingStateLoss();
                }
            } catch (IllegalStateException exception) {
                // A state-loss commit is retried when the message matches the
                // after-onSaveInstanceState error (case-insensitive), or whatever the message when
                // the fragment is a CaptchaFragment or WelcomeBackFragment; other
                // IllegalStateExceptions are rethrown to the outer catch.
                if ("Can not perform this action after onSaveInstanceState".equalsIgnoreCase(exception.getMessage())
                        || fragment instanceof CaptchaFragment
                        || fragment instanceof WelcomeBackFragment) {
                    Logger.getInstance().logWarn("fragmentTransaction.commit() failed for " + fragment.getClass().getName()
                            +"; attempting to use commitAllowingStateLoss()");

                    // A fresh transaction is built, since a transaction that has already been
                    // committed cannot be committed again.
                    transaction = getFragmentTransaction(getSupportFragmentManager(), fragment, tag);
                    transaction.commitAllowingStateLoss();
                } else {
                    throw exception;
                }
            }
        } catch (Throwable t) {
            Logger.getInstance().log(t);
            bailout();
        }
    }

    private FragmentTransaction getFragmentTransaction(FragmentManager manager, Fragment fragment, boolean tag){
        FragmentTransaction transaction = manager.beginTransaction();

        // replace removes whatever fragment is in the container; both the fragment tag and the
        // back-stack name are the fragment's class name.
        transaction.replace(R.id.authorization_client_activity_fragment_container, fragment, fragment.getClass().getName());
        if(tag) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        return transaction;
    }

    @Override
    public void dismissKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if(getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void sendLocalBroadcast(Intent intent) {
        // LocalBroadcastManager delivers the intent only to receivers registered within this app's
        // process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void activityShouldFinish(Fragment fragment) {
        // The fragment argument is ignored; any caller finishes the whole activity.
        finish();
    }

    private void handleBackEvent() {
        dismissKeyboard();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if(fragmentManager == null) {
            return;
        }

        isStepUpFlow();
        //Let the current fragment handle the back action
        Fragment fragment = fragmentManager.findFragmentById(R.id.authorization_client_activity_fragment_container);
        // When the container is empty or holds a fragment of another type, the back action does
        // nothing.
        if(fragment instanceof BaseAuthorizationClientActivityFragment) {
            ((BaseAuthorizationClientActivityFragment) fragment).backButtonClicked(backIconImageView);
        }
    }

    /**
     * Reads the flow type from the intent again on each call; true only for STEP_UP.
     */
    private boolean isStepUpFlow() {
        return ((BaseFlowConfiguration.FlowType)getIntent().getSerializableExtra("INTENT_AUTHORIZATION_FLOW_TYPE")) == BaseFlowConfiguration.FlowType.STEP_UP;
    }

    @Deprecated
    public boolean _hack_shouldNotFinishAfterSignInSignUpForMint() {
        // Always returns false.
        return false;
    }

    @Override
    public void bailout() {
        // finish is called first, then an IntuitAuthorizationException carrying bail_out_message
        // is logged, not thrown.
        finish();
        Logger.getInstance().log(new IntuitAuthorizationException( getString(R.string.bail_out_message).toString()));
    }

    @Override
    public void signInAgain(String message, boolean logAsError) {
        // Same as the three-argument form, with the stored username kept.
        signInAgain(message, logAsError, false);
    }

    @Override
    public void scrollToTop(boolean animated) {
        if(animated) {
            scrollView.smoothScrollTo(0, 0);
        } else {
            scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void scrollToBottom(boolean animated) {
        if(animated) {
            // The target y is the content child's height; ScrollView clamps to its maximum scroll,
            // so this lands at the bottom.
            scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getHeight());
        } else {
            scrollView.scrollTo(0, scrollView.getChildAt(0).getHeight());
        }
    }

    @Override
    public void scrollToYPosition(int y, boolean isAnimated) {
        if (isAnimated) {
            this.scrollView.smoothScrollTo(0, y);
        } else {
            this.scrollView.scrollTo(0, y);
        }
    }

    @Override
    public void signInAgain(String message, boolean logAsError, boolean clearUsername) {
        // The message is logged as an error or a warning depending on logAsError.
        if(logAsError) {
            Logger.getInstance().logError(message);
        } else {
            Logger.getInstance().logWarn(message);
        }

        try {
            // This activity finishes before the relaunch is attempted, so it is gone even when the
            // relaunch fails; any exception below is only logged.
            finish();
            Bundle fragmentArgs = getIntent().getBundleExtra("INTENT_FRAGMENT_ARGUMENTS");

            // getLicenseUrl falls back to the configured URL, so it is null only when neither a
            // stored nor a configured URL exists; either that or missing arguments abort the
            // relaunch.
            if(fragmentArgs == null || getLicenseUrl() == null) {
                throw new IntuitAuthorizationException(getString(R.string.bail_out_message).toString());
            }
            if(clearUsername) {
                // setUsername to null
                getAuthorizationClient().getSecureData().transactionAsync(new Function1<SecureDataTransaction, Unit>() {
                    @Override
                    public Unit invoke(SecureDataTransaction txn) {
                        txn.setUsername(null);
                        return Unit.INSTANCE;
                    }
                });
            }

            // Note that 'getApplicationContext()' is used instead of 'this' below intentionally
            getAuthorizationClient().startAuthorizationClientActivity(getApplicationContext(), new SignInConfiguration(fragmentArgs));

        } catch(Exception e) {
            Logger.getInstance().logError(e.getMessage());
        }
    }

    @Override
    public void signUpInUpdateMode() {
        // With no fragment-arguments bundle in the intent, this method does nothing.
        final Bundle bundle = getIntent().getBundleExtra("INTENT_FRAGMENT_ARGUMENTS");

        if(bundle != null) {
            bundle.putSerializable("ARG_SIGN_UP_MODE", SignUpConfiguration.SignUpMode.ACCOUNT_UPDATE);
            bundle.putSerializable("ARG_SIGN_UP_FLOW_TYPE", SignUpConfiguration.SignUpFlowType.NORMAL);

            // Posting to the UI thread lets this be called from a background thread; the sign-up
            // fragment replaces the current one without a back-stack entry.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AuthorizationClientActivity.this.pushFragmentOntoStack(SignUpFragment.newInstance(new SignUpConfiguration(bundle)), false, false);
                }
            });
        }

    }

    @Override
    public <T extends Fragment & AlertDialogFragment.OnClickListener> void presentAlertDialog(Bundle alertDialogFragmentArgs, T fragmentPresentingAlertDialog, String tag) {
        // While inactive the request is stored rather than shown and is replayed by onResume.
        if(mIsActive){
            AlertDialogFragment dialogFragment = new AlertDialogFragment();
            dialogFragment.setArguments(alertDialogFragmentArgs);

            // Fall back to the fragment saved while the activity was inactive
            if (fragmentPresentingAlertDialog == null && mPendingFragmentPresentingAlertDialog != null) {
                dialogFragment.setTargetFragment(mPendingFragmentPresentingAlertDialog, 0);
            } else {
                dialogFragment.setTargetFragment(fragmentPresentingAlertDialog, 0);
            }

            dialogFragment.setCancelable(true);
            try {
                // Any failure to show the dialog is logged and ends the activity via bailout.
                dialogFragment.show(getSupportFragmentManager(), tag);
            } catch (Exception e) {
                Logger.getInstance().logWarn(TAG + ": " + e.toString());
                bailout();
            }
        } else {
            mPendingAlertDialogFragmentArguments = alertDialogFragmentArgs;
            mPendingFragmentPresentingAlertDialog = fragmentPresentingAlertDialog;
            mPendingAlertDialogFragmentTag = tag;
        }
    }

    @Override
    public AuthorizationClient getAuthorizationClient() {

        // The check throws a ClassCastException with a message naming the required interface,
        // rather than failing inside the cast with a generic error.
        if(!(getApplication() instanceof AuthorizationClientIntegration)) {
            throw new ClassCastException(getApplication().getClass().getName() + " must implement " + AuthorizationClientIntegration.class.getName() + " in order to use this built-in Activity.");
        }

        if(authorizedIdentitySlot != 0) {
            return ((AuthorizationClientIntegration) getApplication()).getAuthorizationClient(authorizedIdentitySlot);
        } else {
            return ((AuthorizationClientIntegration) getApplication()).getDefaultAuthorizationClient();
        }
    }

    public void setKeyHandler(HardwareKeyboardHandler keyHandler)
    {
        mKeyboardHandler = keyHandler;
    }

    public void clearKeyHandler()
    {
        mKeyboardHandler = null;
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event)
    {
        // The handler gets the first chance at key-up events only; key-down events follow normal
        // dispatch.
        boolean consumed = (mKeyboardHandler != null) ? mKeyboardHandler.onKey(keyCode) : false;

        //if it was consumed, stop here; otherwise let the activity handle it
        if(consumed)
        {
            return true;
        }
        else
        {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public String getLicenseUrl() {
        // A stored URL wins and the configured license URL is the default; getAuthorizationClient
        // is evaluated on every call, even when a stored URL exists.
        String savedLicenseUrl = sharedPreferences.getString(SAVED_LICENSE_URL, getAuthorizationClient().getConfigurationUtil().getLicenseAgreementUrl());
        return savedLicenseUrl;
    }

    @Override
    public String getPrivacyUrl() {
        // Same lookup as getLicenseUrl, using the stored privacy URL and the configured privacy
        // statement URL as default.
        String savedPrivacyUrl = sharedPreferences.getString(SAVED_PRIVACY_URL, getAuthorizationClient().getConfigurationUtil().getPrivacyStatementUrl());
        return savedPrivacyUrl;
    }

    public String getApplicationDisplayName() {
        // Null unless the flow was SIGN_IN or STEP_UP, which are the only paths that set it.
        return applicationDisplayName;
    }
}
