/*
 * Static helpers shared by the authorization screens; no state is kept, and each method works only
 * on its arguments. They cover small view tweaks, fragment lookup, and an attachment check that
 * logs which method met a detached fragment. They also handle the one-time restore flag in
 * fragment arguments. For the final step after sign-in or sign-up, they record metrics, send a
 * local broadcast and may finish the activity. The rest convert units, read the locale, rewrite
 * links in text and compare strings.
 */
package com.intuit.spc.authorization.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.AuthorizationClientActivity;
import com.intuit.spc.authorization.analytics.MetricsAttributeName;
import com.intuit.spc.authorization.analytics.MetricsEventBroadcaster;
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.UserIdPseudonym;
import com.intuit.spc.authorization.ui.AuthorizationClientActivityInteraction;
import com.intuit.spc.authorization.ui.SignUpSignInInfoObject;
import com.intuit.spc.authorization.ui.common.DefensiveURLSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class CommonUtil
{
    public static void setMaxLength(final EditText editText, final int maxLength)
    {
        // Replaces any filters already on the field with a single length filter; for example,
        // maxLength 10 stops input after ten characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static void showSoftKeyboard(@NonNull EditText target)
    {
        // The field's context must be an AppCompatActivity or this cast throws. The keyboard is
        // requested through the window's soft input mode, not by focusing the field.
        AppCompatActivity activity = (AppCompatActivity) target.getContext();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Nullable
    public static Fragment findFirstNonNullFragmentForTags(final @NonNull AppCompatActivity appCompatActivity, final @NonNull String... tags)
    {
        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
        Fragment result = null;
        if (fragmentManager != null)
        {
            for (String tag : tags)
            {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null)
                {
                    result = fragment;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Treats a fragment as usable only when it is non-null, has an activity and is added;
     * otherwise it logs which method asked and returns false. An error while building that log
     * entry is logged and swallowed, so the check still returns false.
     */
    public static boolean isFragmentNotNullAndAttached(Fragment testFragment)
    {
        if (testFragment == null || testFragment.getActivity() == null || !testFragment.isAdded()) {
            try
            {
                String fragmentName = "UNKNOWN_METHOD";
                // findCaller names the method that called this check, such as
                // WelcomeBackAsyncBackgroundTaskFragment.recordContactInfoStatusCompleted, so the
                // log shows which callback was skipped.
                StackTraceElement callerElement = CommonUtil.findCaller("isFragmentNotNullAndAttached");
                if (callerElement != null)
                {
                    fragmentName = callerElement.getClassName() + "." + callerElement.getMethodName();
                }

                Logger.getInstance().logInfo((testFragment != null ? "Fragment is not attached to activity! Skipping " : "Fragment is null! caller is  ") + fragmentName + "() fragment: " + (testFragment != null ? testFragment.getClass().getSimpleName() : "null"));
            } catch(Exception exception) {
                Logger.getInstance().log(exception);
            }
            return false;
        }

        return true;
    }

    /**
     * Walks the current thread's stack for the chain getStackTrace, CommonUtil.findCaller,
     * methodName and returns the frame right after it. For a stack of getThreadStackTrace,
     * getStackTrace, findCaller, isFragmentNotNullAndAttached, recordContactInfoStatusCompleted,
     * the match is at index 1 and index 4 is returned. Returns null when the chain is absent or
     * nothing follows it.
     */
    public static StackTraceElement findCaller(String methodName) {
        StackTraceElement callerElement = null;
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (int index = 0; index < stackTrace.length; index++) {
            // Match getStackTrace -> findCaller -> methodName and take the frame that called methodName.
            if ("getStackTrace".equals(stackTrace[index].getMethodName())
                    && index + 1 < stackTrace.length
                    && stackTrace[index + 1].getClassName().equals(CommonUtil.class.getName())
                    && "findCaller".equals(stackTrace[index + 1].getMethodName())
                    && index + 2 < stackTrace.length
                    && stackTrace[index + 2].getMethodName().equals(methodName)
                    && index + 3 < stackTrace.length
            ) {
                callerElement = stackTrace[index + 3];
                break;
            }
        }

        return callerElement;
    }

    /**
     * Returns true only when the args exist and hold the flag set to true; the flag is removed on
     * that path, so a second call on the same bundle returns false. Null args give false.
     */
    public static boolean isNotFromAppKillRestore(@Nullable Bundle args)
    {
        if (args != null && args.getBoolean("ARG_NOT_FROM_APPKILL_RESTORE"))
        {
            // consume the flag so a later recreate from app kill restore is recognized
            args.remove("ARG_NOT_FROM_APPKILL_RESTORE");
            return true;
        }

        return false;
    }

    /**
     * Ends a sign-in: resets the failure count, sends a metrics event, then sends a local
     * ACTION_ON_SIGN_IN_SUCCESS broadcast. The broadcast carries the username, a copied scope list
     * when scopes are non-null, and the authorized identity slot. The activity is then asked to
     * finish unless shouldFinishBeforeProceeding says otherwise.
     */
    public static void proceedToSignedIn(
            final String username,
            final Collection<String> scopes,
            final AuthorizationClientActivityInteraction authorizationClientActivityInteraction,
            final Fragment fragment)
    {
        authorizationClientActivityInteraction.getAuthorizationClient().resetSignInFailureCount();

        MetricsEventBroadcaster.broadcastEvent(
                "sign_in_success_into_product",
                MetricsAttributeName.EVENT_CATEGORY,
                "api",
                authorizationClientActivityInteraction.getAuthorizationClient().getOfferingId(),
                UserIdPseudonym.getUserIdPseudonym(authorizationClientActivityInteraction.getAuthorizationClient())
        );

        Intent intent = new Intent("ACTION_ON_SIGN_IN_SUCCESS");
        intent.putExtra("KEY_USERNAME", username);
        if (scopes != null) {
            intent.putExtra("KEY_SCOPES", new ArrayList<String>(scopes));
        }
        intent.putExtra("KEY_SLOT", authorizationClientActivityInteraction.getAuthorizationClient().getAuthorizedIdentitySlot());
        authorizationClientActivityInteraction.sendLocalBroadcast(intent);

        if (shouldFinishBeforeProceeding(authorizationClientActivityInteraction))
        {
            authorizationClientActivityInteraction.activityShouldFinish(fragment);
        }
    }

    /**
     * Same sequence for sign-up, except the failure count is left alone and the intent carries the
     * info object instead of the slot. Its action is ACTION_ON_SIGN_UP_SUCCESS, while the metrics
     * event name matches the sign-in one.
     */
    public static void proceedToSignedUp(
            final String username,
            final Collection<String> scopes,
            final SignUpSignInInfoObject infoObject,
            final AuthorizationClientActivityInteraction authorizationClientActivityInteraction,
            final Fragment fragment)
    {
        MetricsEventBroadcaster.broadcastEvent(
                "sign_in_success_into_product",
                MetricsAttributeName.EVENT_CATEGORY,
                "api",
                authorizationClientActivityInteraction.getAuthorizationClient().getOfferingId(),
                UserIdPseudonym.getUserIdPseudonym(authorizationClientActivityInteraction.getAuthorizationClient())
        );

        Intent intent = new Intent("ACTION_ON_SIGN_UP_SUCCESS");
        intent.putExtra("KEY_USERNAME", username);
        intent.putExtra("KEY_INFO_OBJECT", infoObject);
        if (scopes != null) {
            intent.putExtra("KEY_SCOPES", new ArrayList<String>(scopes));
        }
        authorizationClientActivityInteraction.sendLocalBroadcast(intent);

        if (shouldFinishBeforeProceeding(authorizationClientActivityInteraction))
        {
            authorizationClientActivityInteraction.activityShouldFinish(fragment);
        }
    }

    /**
     * Returns false only when the interaction is an AuthorizationClientActivity whose opt-out
     * method called below returns true; any other interaction type leads to a finish.
     */
    private static boolean shouldFinishBeforeProceeding(AuthorizationClientActivityInteraction authorizationClientActivityInteraction)
    {
        return !( (authorizationClientActivityInteraction instanceof AuthorizationClientActivity) && ((AuthorizationClientActivity) authorizationClientActivityInteraction)._hack_shouldNotFinishAfterSignInSignUpForMint() );
    }

    public static void proceedToUserUpdate(
            final AuthorizationClientActivityInteraction authorizationClientActivityInteraction
    )
    {
        authorizationClientActivityInteraction.signUpInUpdateMode();
    }

    /**
     * Returns true or throws. A client that is not an AuthorizationClient is logged with the
     * fragment name and rejected with ClassCastException, so callers never see false.
     */
    public static boolean validateAuthorizationClientType(
            final AuthorizationClientInternal authorizationClient,
            final String fragmentName) throws ClassCastException
    {
        boolean result = true;

        if (!(authorizationClient instanceof AuthorizationClient))
        {
            String exceptionMessage = "authorizationClient for " + fragmentName
                    + " must be an instance of AuthorizationClient";

            Logger.getInstance().logError(exceptionMessage);

            throw new ClassCastException(exceptionMessage);
        }

        return result;
    }

    public static Locale getCurrentLocale(Context context) {
        // From API 24 the first entry of the configuration's locale list is used; older versions
        // read the single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else{
            //noinspection deprecation
            return context.getResources().getConfiguration().locale;
        }
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline and rounds. At 240 dpi, 10 dp gives 10 × 1.5
     * = 15 px; at 480 dpi, 16 dp gives 48 px.
     */
    public static int dp2px(Context context, float dp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Math.round(dp * (dm.densityDpi / 160f));
    }

    /**
     * The view's text must already be a SpannableString, since it is cast and edited in place.
     * Each URLSpan is removed, and a DefensiveURLSpan with the same URL is set over the same start
     * and end with flags 0. The new span receives the interaction and the contact-support flag.
     */
    public static void applyDefensiveURLSpan(TextView messageText, AuthorizationClientActivityInteraction authorizationClientActivityInteraction, boolean isContactSupportSpan) {
        SpannableString string = (SpannableString) messageText.getText();
        URLSpan[] urlSpans = string.getSpans(0, string.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            int start = string.getSpanStart(span);
            int end = string.getSpanEnd(span);
            string.removeSpan(span);
            DefensiveURLSpan defensiveURLSpan = new DefensiveURLSpan(span.getURL(), authorizationClientActivityInteraction, isContactSupportSpan);
            string.setSpan(defensiveURLSpan, start, end, 0);
        }
    }

    /**
     * Returns true only for a non-null input with at least one character; null and empty give
     * false.
     */
    public static boolean getAnalyticsElementValue(final @Nullable CharSequence stringInput)
    {
        if( stringInput != null && stringInput.length() > 0)
            return true;

        return false;
    }

    public static boolean notNullOrEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /**
     * Null-tolerant, case-insensitive comparison. The same reference, including two nulls, gives
     * true, and a single null gives false. Differing lengths give false before the character
     * check, while "abc" against "ABC" gives true.
     */
    public static boolean equalsIgnoreCase(String s1, String s2) {
        if (s1 == s2) {
            return true;
        }
        if (s1 != null && s2 != null) {
            return s1.length() == s2.length() && s1.equalsIgnoreCase(s2);
        }
        return false;
    }
}
