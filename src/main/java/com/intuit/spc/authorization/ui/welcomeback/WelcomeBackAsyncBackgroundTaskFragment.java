/*
 * Runs the contact-info update request for the welcome back screen and sends the user on from its
 * result. onCreate passes the stored WelcomeBackDataObject to the authorization client with this
 * fragment as the handler. recordContactInfoStatusCompleted then shows an error dialog, pushes a
 * one-time password challenge, or continues sign-in. When that challenge reaches the parent
 * container, onBackStackChanged subscribes to its result events, and onClick handles the error
 * dialog's buttons. The back stack listener is added in onCreate and removed in onDestroy, so it
 * lives exactly as long as this fragment.
 */
package com.intuit.spc.authorization.ui.welcomeback;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.intuit.spc.authorization.R;
import com.intuit.spc.authorization.analytics.MetricsAttributeName;
import com.intuit.spc.authorization.analytics.MetricsEventBroadcaster;
import com.intuit.spc.authorization.handshake.RecordContactInfoStatusHandler;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException;
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction;
import com.intuit.spc.authorization.ui.AsyncBackgroundTaskFragment;
import com.intuit.spc.authorization.ui.challenge.AdditionalChallenge;
import com.intuit.spc.authorization.ui.challenge.onetimepassword.EditBehaviour;
import com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordChallengeFragment;
import com.intuit.spc.authorization.ui.challenge.onetimepassword.editor.ConfirmationEditorData;
import com.intuit.spc.authorization.ui.challenge.onetimepassword.sender.ConfirmationSender;
import com.intuit.spc.authorization.ui.challenge.onetimepassword.updateuserinfo.RecordContactInfoDelegate;
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.ConfirmationVerifier;
import com.intuit.spc.authorization.ui.common.AlertDialogFragment;
import com.intuit.spc.authorization.util.CommonUtil;
import com.intuit.spc.authorization.util.FragmentExtensions;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Expects its target fragment to be a WelcomeBackFragment, since setButtonsAndLinksEnabled casts
 * it. onClick also finds that screen again by its class-name tag.
 */
public class WelcomeBackAsyncBackgroundTaskFragment extends AsyncBackgroundTaskFragment implements
        RecordContactInfoStatusHandler, AlertDialogFragment.OnClickListener, FragmentManager.OnBackStackChangedListener {

    /**
     * Argument key under which callers put a serializable WelcomeBackDataObject; onCreate reads
     * and casts it with no null check.
     */
    public static final String ARG_WELCOME_BACK_DATA_OBJECT = "ARG_WELCOME_BACK_DATA_OBJECT";
    /**
     * Key put into the alert dialog's arguments, not this fragment's. onClick reads it back from
     * the bundle it receives to decide whether to reveal the password field.
     */
    private static final String ARG_SHOW_PASSWORD_FIELD = "ARG_SHOW_PASSWORD_FIELD";

    /**
     * State shared by every callback here: it supplies the request fields, the action that picks
     * dialog texts, and the username and scopes passed on at the end.
     */
    WelcomeBackDataObject welcomeBackDataObject;
    /**
     * Last OTP challenge fragment seen in the container; a different instance replaces it and gets
     * its own observers.
     */
    private Fragment observedChallengeFragment;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listening on the parent manager is what lets this fragment notice the OTP challenge it
        // pushes later.
        getParentFragmentManager().addOnBackStackChangedListener(this);
        // The data object is always read from the arguments. The check below consumes the flag
        // from the arguments, so a recreate after process death skips the request.
        welcomeBackDataObject = (WelcomeBackDataObject) getArguments().getSerializable(ARG_WELCOME_BACK_DATA_OBJECT);
        if (CommonUtil.isNotFromAppKillRestore(getArguments())) {
            // Progress text depends on the action. Any action other than continue or skip still
            // sends the request, but no dialog is shown.
            if ("continue".equalsIgnoreCase(welcomeBackDataObject.getAction())) {
                displayProgressDialog(R.string.updating_info);
            } else if("skip".equalsIgnoreCase(welcomeBackDataObject.getAction())) {
                displayProgressDialog(R.string.skipping_update_info);
            }
            // The handler argument is this fragment, so the result arrives in
            // recordContactInfoStatusCompleted, which dismisses the progress dialog opened above.
            authorizationClientActivityInteraction.getAuthorizationClient().recordContactInfoStatusAsync(
                    welcomeBackDataObject.getAction(),
                    welcomeBackDataObject.getEmail(),
                    welcomeBackDataObject.getUsername(),
                    welcomeBackDataObject.getFirstName(),
                    welcomeBackDataObject.getLastName(),
                    welcomeBackDataObject.getPhoneNumber(),
                    welcomeBackDataObject.getPassword(),
                    welcomeBackDataObject.isEmailUpdateRequired(),
                    welcomeBackDataObject.isUsernameUpdateRequired(),
                    welcomeBackDataObject.isFullNameUpdateRequired(),
                    welcomeBackDataObject.isPhoneUpdateRequired(),
                    welcomeBackDataObject.isPhoneVerificationRequired(),
                    welcomeBackDataObject.isPasswordRequired(),
                    this);
        }
    }

    @Override
    public void onBackStackChanged() {
        // Only the fragment now in the activity's container is checked, so an OTP challenge is
        // seen once it becomes the shown entry, as after the push in
        // recordContactInfoStatusCompleted.
        Fragment fragment = this.getParentFragmentManager().findFragmentById(R.id.authorization_client_activity_fragment_container);
        if (fragment instanceof OneTimePasswordChallengeFragment && fragment != observedChallengeFragment) {
            observedChallengeFragment = fragment;
            OneTimePasswordChallengeFragment oneTimePasswordChallengeFragment = (OneTimePasswordChallengeFragment) fragment;
            // Observers are tied to this fragment's lifecycle. They are added once per OTP
            // fragment instance, so later back stack changes do not add more.
            oneTimePasswordChallengeFragment.getChallengeResultModel().getChallengePassedEvent().observe(this, new Observer<Unit>() {
                @Override
                public void onChanged(Unit unitValue) {
                    proceedToPostSignInTasks(welcomeBackDataObject.getUsername(), welcomeBackDataObject.getScopes());
                }
            });
            // A skip is handled like a pass; the skip reason is not used.
            oneTimePasswordChallengeFragment.getChallengeResultModel().getChallengeSkippedEvent().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String challengeSkipReason) {
                    proceedToPostSignInTasks(welcomeBackDataObject.getUsername(), welcomeBackDataObject.getScopes());
                }
            });
            // A failed challenge pops the parent back stack instead of continuing.
            oneTimePasswordChallengeFragment.getChallengeResultModel().getChallengeFailedEvent().observe(this, new Observer<Unit>() {
                @Override
                public void onChanged(Unit unitValue) {
                    FragmentExtensions.safePopParentBackStack(WelcomeBackAsyncBackgroundTaskFragment.this);
                }
            });
            // A request for an additional challenge also continues sign-in; its details are not
            // used here.
            oneTimePasswordChallengeFragment.getChallengeResultModel().getAdditionalChallengeRequiredEvent().observe(this, new Observer<AdditionalChallenge>() {
                @Override
                public void onChanged(AdditionalChallenge additionalChallenge) {
                    proceedToPostSignInTasks(welcomeBackDataObject.getUsername(), welcomeBackDataObject.getScopes());
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the parent manager keeps no reference to
        // this destroyed fragment.
        getParentFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    protected void setButtonsAndLinksEnabled()
    {
        // Does nothing when this fragment or its target is detached. Otherwise the target is cast
        // to WelcomeBackFragment, which throws if a fragment of another type was set as target.
        if (!CommonUtil.isFragmentNotNullAndAttached(this) || !isTargetFragmentNotNullAndAttached())
        {
            return;
        }

        ((WelcomeBackFragment)getTargetFragment()).enableContinueButtonIfNeeded();
    }

    @Override
    public void recordContactInfoStatusCompleted(final Exception exception) {

        // A result that arrives after detaching is dropped without dismissing the progress dialog
        // or showing anything.
        if (!CommonUtil.isFragmentNotNullAndAttached(this)) {
            return;
        }

        dismissProgressDialog();

        // On failure a metrics event is sent and an alert is built whose buttons depend on the
        // action.
        if (exception != null) {
            Map<MetricsAttributeName, String> metricsAttributeMap = new HashMap<>();
            metricsAttributeMap.put(MetricsAttributeName.SCREEN_ID, "update_user_failure");
            metricsAttributeMap.put(MetricsAttributeName.ERROR_DOMAIN, MetricsEventBroadcaster.getErrorDomain(getClass().getPackage()));
            metricsAttributeMap.put(MetricsAttributeName.EVENT_CATEGORY, "error");
            MetricsEventBroadcaster.broadcastEvent("update_user_failure", metricsAttributeMap, getOfferingId(), getUserIdPseudonym());

            Bundle args = new Bundle();

            if ("continue".equalsIgnoreCase(welcomeBackDataObject.getAction())) {
                args.putInt("ARG_ALERT_DIALOG_TITLE_RES_ID", R.string.welcome_back_error_title);
                args.putInt("ARG_ALERT_POSITIVE_BUTTON_LABEL_RES_ID", R.string.alert_ok);
                // The password field is offered only when an IdentityServerException carries a
                // message equal, ignoring case, to the localized password-required string. The
                // flag then travels inside the dialog arguments to onClick.
                if (exception instanceof IdentityServerException && exception.getLocalizedMessage() != null && exception.getLocalizedMessage().equalsIgnoreCase(getActivity().getApplicationContext().getString(R.string.welcome_back_error_password_required_message))) {
                    args.putBoolean(ARG_SHOW_PASSWORD_FIELD, true);
                }
            }
            else if ("skip".equalsIgnoreCase(welcomeBackDataObject.getAction())) {
                args.putInt("ARG_ALERT_DIALOG_TITLE_RES_ID", R.string.welcome_back_generic_error_title);
                args.putInt("ARG_ALERT_NEGATIVE_BUTTON_LABEL_RES_ID", R.string.skip);
                args.putInt("ARG_ALERT_POSITIVE_BUTTON_LABEL_RES_ID", R.string.alert_dismiss);
            }
            // A null message falls back to a fixed text, so the dialog always has a body. Actions
            // other than continue or skip get only this message and no button labels.
            args.putString("ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE", exception.getLocalizedMessage() == null ? "Unexpected error" : exception.getLocalizedMessage());
            Logger.getInstance().log(exception);
            // Clicks come back through onClick because this fragment is passed as the dialog's
            // listener.
            authorizationClientActivityInteraction.presentAlertDialog(
                    args,
                    this,
                    "UnableToUpdateDialog");
        }
        else {
            Map<MetricsAttributeName, String> metricsAttributeMap = new HashMap<>();
            metricsAttributeMap.put(MetricsAttributeName.SCREEN_ID, "update_user_success");
            metricsAttributeMap.put(MetricsAttributeName.EVENT_CATEGORY, "api");
            MetricsEventBroadcaster.broadcastEvent("update_user_success", metricsAttributeMap, getOfferingId(), getUserIdPseudonym());

            // Phone verification runs only when it is required and the action is not skip; in
            // every other case sign-in continues at once.
            if (welcomeBackDataObject.isPhoneVerificationRequired() && !"skip".equalsIgnoreCase(welcomeBackDataObject.getAction())) {
                // The challenge sends an SMS to the formatted national number. The number can be
                // edited in a dialog seeded with the default phone list and the current time in
                // milliseconds. The cancel label reads try again later when verification is
                // forced, and skip otherwise.
                OneTimePasswordChallengeFragment challengeFragment = OneTimePasswordChallengeFragment.Companion.newInstance(
                        new OneTimePasswordChallengeFragment.Config(
                                new ConfirmationSender(welcomeBackDataObject.getFormattedNationalNumber(), BaseMFATransaction.ChallengeType.SMS),
                                new ConfirmationVerifier(),
                                new EditBehaviour.ShowEditorDialog(
                                        new ConfirmationEditorData(
                                                welcomeBackDataObject.getFormattedNationalNumber(),
                                                welcomeBackDataObject.getDefaultPhoneList(),
                                                Calendar.getInstance().getTime().getTime()
                                        ),
                                        new RecordContactInfoDelegate(welcomeBackDataObject.getUsername())
                                ),
                                welcomeBackDataObject.isPhoneVerificationForced() ? R.string.mfa_try_again_later : R.string.skip
                        )
                );
                // The pushed challenge reports its outcome through the observers attached in
                // onBackStackChanged.
                authorizationClientActivityInteraction.pushFragmentOntoStack(challengeFragment, true, false);
            }
            else {
                proceedToPostSignInTasks(welcomeBackDataObject.getUsername(), welcomeBackDataObject.getScopes());
            }
        }
    }

    @Override
    public void backButtonClicked(final ImageButton backButton) {
        // disallow back button click while doing the async task
    }

    /**
     * Handles the buttons of the error dialog built in recordContactInfoStatusCompleted; other
     * values of which are ignored.
     */
    @Override
    public void onClick(final AlertDialogFragment fragment, final Bundle argsBundle, final int which)
    {
        switch (which)
        {
            // -2 is the value Android's DialogInterface uses for the negative button, which only
            // the skip dialog labels. Choosing it continues sign-in without the update.
            case -2:
                proceedToPostSignInTasks(
                        welcomeBackDataObject.getUsername(),
                        welcomeBackDataObject.getScopes()
                );
                break;
            // -1 is the positive button value. It only closes the dialog unless the password flag
            // was set; then the WelcomeBackFragment found by its class-name tag shows its password
            // field.
            case -1:
                if(argsBundle.getBoolean(ARG_SHOW_PASSWORD_FIELD)) {
                    WelcomeBackFragment welcomeBackFragment = (WelcomeBackFragment) getParentFragmentManager().findFragmentByTag(WelcomeBackFragment.class.getName());
                    if (welcomeBackFragment != null)
                        welcomeBackFragment.displayPassword();
                }
                break;
        }
    }
}
