/*
 * Holds helpers for the sign-in and sign-up screens: EditText input limits and keyboard mode,
 * fragment attachment checks that log who asked, locale and screen density lookups, link span
 * replacement and small string tests. proceedToSignedIn and proceedToSignedUp follow the same
 * path. Each resets the client's flow id, broadcasts a success metric and emits an internal
 * success event. It then finishes the activity through the calling fragment unless the activity
 * opts out, and finally syncs the push token when that feature is on. isFragmentNotNullAndAttached
 * uses findCaller, which walks the current thread's stack to name the method that called it.
 */
package com.intuit.iip.common.util

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.intuit.FeatureManager
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.AuthorizationClientActivity
import com.intuit.identity.InternalEvent
import com.intuit.identity.Logger
import com.intuit.identity.signinup.SignUpSignInInfoObject
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.ui.AuthorizationClientActivityInteraction
import com.intuit.spc.authorization.ui.common.DefensiveURLSpan
import java.util.Locale
import kotlin.math.roundToInt

object CommonUtil {

    /**
     * Set the maximum number of characters of an editable text view.
     * @param editText EditText whose maximum number of characters to be set
     * @param maxLength Integer value representing the maximum number of characters to allow
     */
    fun setMaxLength(editText: EditText, maxLength: Int) {
        // Replaces every filter already on the view with this single length filter, so any filters
        // set earlier are dropped.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    /**
     * The view's context must be an AppCompatActivity for the cast to succeed. The mode is set on
     * the whole window, not only on this field.
     */
    fun showSoftKeyboard(editText: EditText) {
        (editText.context as AppCompatActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /***
     * @param fragment : Displayed fragment inside iip activity.
     * @return : If Fragment Instance is with !null && is attached to activity.
     */
    fun isFragmentNotNullAndAttached(fragment: Fragment?): Boolean {
        // A fragment counts as attached only when its activity is non-null and isAdded is true; in
        // that case nothing is logged.
        return if (fragment != null && fragment.activity != null && fragment.isAdded) {
            true
        } else try {
            // Passes this method's own name so that findCaller can step past its frame and return
            // the frame of whoever called isFragmentNotNullAndAttached.
            val el = findCaller("isFragmentNotNullAndAttached")
            val callerName = if (el != null) el.className + "." + el.methodName else "UNKNOWN_METHOD"
            val frgObName = fragment?.javaClass?.simpleName ?: "null"
            // For example, a detached LoginFragment checked from Foo.bar logs "Fragment is not
            // attached to activity! Skipping Foo.bar() fragment: LoginFragment".
            val logMsg = (if (fragment != null) "Fragment is not attached to activity! Skipping " else "Fragment is null! caller is  ") + callerName + "() fragment: " + frgObName
            Logger.getInstance().logInfo(logMsg)
            false
        } catch (x: Exception) {
            Logger.getInstance().log(x)
            false
        }
    }

    /**
     * Looks for the frames getStackTrace, then CommonUtil.findCaller, then methodName, and returns
     * the frame after them. Returns null when that sequence is absent, for example when findCaller
     * is called directly and not from methodName. The bounds checks keep each lookahead from i+1
     * to i+3 inside the array.
     */
    fun findCaller(methodName: String): StackTraceElement? {
        for (i in Thread.currentThread().stackTrace.indices) {
            if ("getStackTrace" == Thread.currentThread().stackTrace[i].methodName
                && i + 1 < Thread.currentThread().stackTrace.size
                && CommonUtil::class.java.name == Thread.currentThread().stackTrace[i + 1].className
                && "findCaller" == Thread.currentThread().stackTrace[i + 1].methodName
                && i + 2 < Thread.currentThread().stackTrace.size
                && Thread.currentThread().stackTrace[i + 2].methodName == methodName
                && i + 3 < Thread.currentThread().stackTrace.size
            ) {
                // For a stack of getStackTrace, findCaller, isFragmentNotNullAndAttached,
                // SomeFragment.onResume, this returns the SomeFragment.onResume frame.
                return Thread.currentThread().stackTrace[i + 3]
            }
        }
        return null
    }

    /**
     * @param bundle Bundle from which ARG_NOT_FROM_APPKILL_RESTORE is checked
     * @return Whether the key is set to true; the key is removed from the bundle in that case.
     */
    fun isNotFromAppKillRestore(bundle: Bundle?): Boolean {
        // A missing key reads as false, so a null bundle or an unset key returns false and leaves
        // the bundle unchanged.
        if (bundle != null && bundle.getBoolean("ARG_NOT_FROM_APPKILL_RESTORE")) {
            // Removing the key means a second call with the same bundle returns false, so the flag
            // is consumed only once.
            bundle.remove("ARG_NOT_FROM_APPKILL_RESTORE")
            return true
        }
        return false
    }

    /**
     * callingFragment must be non-null whenever shouldFinishBeforeProceeding returns true, because
     * it is force-unwrapped there.
     */
    fun proceedToSignedIn(username: String?, scopes: Collection<String>?, authorizationClientActivityInteraction: AuthorizationClientActivityInteraction, callingFragment: Fragment?) {
        val internalAuthClient = authorizationClientActivityInteraction.authorizationClient
        internalAuthClient.resetSignInFailureCountInternal() // Reset sign-in count
        internalAuthClient.resetFlowId() // Reset flow id before the internal sign-in event triggers
        MetricsEventBroadcaster.broadcastEvent("sign_in_success_into_product", MetricsAttributeName.EVENT_CATEGORY, "api", internalAuthClient.offeringId)
        // The scopes are copied into a new ArrayList, and a null collection is passed on as null.
        internalAuthClient.internalIdentityEvents.tryEmit(InternalEvent.SignIn.Success(username, scopes?.let { ArrayList(it) }))
        if (shouldFinishBeforeProceeding(authorizationClientActivityInteraction)) {
            // The activity finishes only after the success event has been emitted, and the push
            // token sync still runs afterwards.
            authorizationClientActivityInteraction.activityShouldFinish(callingFragment!!)
        }
        syncPushToken(authorizationClientActivityInteraction)
    }

    fun proceedToSignedUp(username: String?, scopes: Collection<String>?, signUpInfoObject: SignUpSignInInfoObject?, authorizationClientActivityInteraction: AuthorizationClientActivityInteraction, callingFragment: Fragment?) {
        authorizationClientActivityInteraction.authorizationClient.resetFlowId() // Reset flow id before the internal sign-up event triggers
        // Uses the same event name as sign-in and adds a MINIMAL attribute. If signUpInfoObject or
        // its flow type is null, the value sent is the string "null".
        MetricsEventBroadcaster.broadcastEvent("sign_in_success_into_product", mapOf(MetricsAttributeName.EVENT_CATEGORY to "api", MetricsAttributeName.MINIMAL to signUpInfoObject?.signUpFlowType?.isMinimal.toString()), authorizationClientActivityInteraction.authorizationClient.offeringId)
        authorizationClientActivityInteraction.authorizationClient.internalIdentityEvents.tryEmit(InternalEvent.SignUp.Success(username, scopes?.toList(), signUpInfoObject))
        if (shouldFinishBeforeProceeding(authorizationClientActivityInteraction)) {
            authorizationClientActivityInteraction.activityShouldFinish(callingFragment!!)
        }
        syncPushToken(authorizationClientActivityInteraction)
    }

    /**
     * Only an AuthorizationClientActivity can opt out of finishing. Any other
     * AuthorizationClientActivityInteraction always returns true.
     */
    internal fun shouldFinishBeforeProceeding(authorizationClientActivityInteraction: AuthorizationClientActivityInteraction) = if (authorizationClientActivityInteraction is AuthorizationClientActivity) {
        !authorizationClientActivityInteraction._hack_shouldNotFinishAfterSignInSignUpForMint()
    } else {
        true
    }

    fun proceedToUserUpdate(authorizationClientActivityInteraction: AuthorizationClientActivityInteraction, skipFidoSuggestionPrompt: Boolean?) {
        authorizationClientActivityInteraction.signUpInUpdateMode(skipFidoSuggestionPrompt)
    }

    /**
     * Checks whether the given authorization client is of type [AuthorizationClient].
     * @param authorizationClient Authorization client of type [AuthorizationClientInternal]
     * @param callerName String representing the name of the calling method
     * @return true, if client is of the correct type.
     * @throws ClassCastException if client is not of the correct type.
     */
    @Throws(ClassCastException::class)
    fun validateAuthorizationClientType(authorizationClient: AuthorizationClientInternal?, callerName: String): Boolean {
        // The !is check also matches null, so a null client throws too; the method either returns
        // true or throws.
        if (authorizationClient !is AuthorizationClient) {
            val message = "authorizationClient for $callerName must be an instance of AuthorizationClient"
            Logger.getInstance().logError(message)
            throw ClassCastException(message)
        }
        return true
    }

    fun getCurrentLocale(context: Context): Locale {
        // On API 24 and above, the first entry of the configuration's locale list is used.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
    }

    fun dp2px(context: Context, dp: Float): Int {
        // Scales by densityDpi over the baseline of 160. For example, 16 dp on a 480 dpi screen
        // gives 16 × 3 = 48 px, rounded to the nearest whole number.
        return (dp * (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).roundToInt()
    }

    fun applyDefensiveURLSpan(tv: TextView, authorizationClientActivityInteraction: AuthorizationClientActivityInteraction, useBrowse: Boolean) {
        // The view's text must be a SpannableString; its spans are changed in place on that
        // object.
        val hasLinks = tv.text as SpannableString
        for (span in hasLinks.getSpans(0, hasLinks.length, URLSpan::class.java)) {
            val start = hasLinks.getSpanStart(span)
            val end = hasLinks.getSpanEnd(span)
            hasLinks.removeSpan(span)
            // Each URLSpan is swapped for a DefensiveURLSpan with the same url over the same start
            // and end range.
            val hackSpan = DefensiveURLSpan(span.url, authorizationClientActivityInteraction, useBrowse)
            hasLinks.setSpan(hackSpan, start, end, 0)
        }
    }

    /**
     * Returns true for any non-empty text, including whitespace such as "   ", and false for null
     * or empty text.
     */
    fun getAnalyticsElementValue(elementText: CharSequence?): Boolean {
        return !(elementText == null || elementText.isEmpty())
    }

    fun String?.notNullOrEmpty(): Boolean {
        return !(this == null || this.isEmpty())
    }

    fun String?.equalsIgnoreCase(other: String?): Boolean {
        // The identity check returns true when both are null or are the same object. A null on one
        // side gives false, and unequal lengths reject early before the case-insensitive compare.
        return this === other || (this != null && other != null && this.length == other.length && this.equals(other, ignoreCase = true))
    }

    /**
     * Sync push token with auth server
     */
    private fun syncPushToken(authorizationClientActivityInteraction: AuthorizationClientActivityInteraction) {
        // When the FactorsPush feature is off, no sync is attempted.
        if (!FeatureManager.FactorsPush.isEnabled()) {
            return
        }
        try {
            authorizationClientActivityInteraction.authorizationClient.syncPushToken()
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }
    }
}
