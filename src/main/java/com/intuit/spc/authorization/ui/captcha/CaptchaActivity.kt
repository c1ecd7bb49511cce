/*
 * Hosts the CAPTCHA web page in its own activity, which is started through createIntent with all
 * its inputs carried as intent extras. onCreate loads the page through CaptchaFragment's shared
 * helpers. A redirect with a token, a redirect without one, the back button, or the activity
 * finishing all end in finishCaptcha. finishCaptcha emits a result event to the identity client
 * chosen by the app token and then closes the screen; isFinished makes sure that only the first of
 * these is reported.
 */
package com.intuit.spc.authorization.ui.captcha

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.intuit.identity.AppToken
import com.intuit.identity.InternalEvent
import com.intuit.identity.getIdentityClient
import com.intuit.spc.authorization.databinding.CaptchaWebviewBinding

/**
 * Shows the CAPTCHA challenge for a network call that the server answered with a CAPTCHA
 * request; the token (or the cancellation) is published to the authorization client of the app
 * token, where the waiting call picks it up.
 */
class CaptchaActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_APP_TOKEN = "EXTRA_APP_TOKEN"
        private const val EXTRA_OFFERING_ID = "EXTRA_OFFERING_ID"
        private const val EXTRA_CAPTCHA_BASE_URL = "EXTRA_CAPTCHA_BASE_URL"
        private const val EXTRA_REDIRECT_URL = "EXTRA_REDIRECT_URL"
        private const val EXTRA_CALLING_CONTEXT = "EXTRA_CALLING_CONTEXT"
        private const val EXTRA_SECURE_WINDOW = "EXTRA_SECURE_WINDOW"

        @JvmStatic
        fun createIntent(
            context: Context,
            appToken: String,
            offeringId: String,
            captchaBaseUrl: String,
            redirectUrl: String,
            callingContext: String?,
            secureWindow: Boolean
        ): Intent = Intent(context, CaptchaActivity::class.java).apply {
            // Starting an activity from a context that is not an activity, such as the
            // application, requires NEW_TASK; when started from an activity, the challenge stays
            // in the caller's task.
            if (context !is android.app.Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            putExtra(EXTRA_APP_TOKEN, appToken)
            putExtra(EXTRA_OFFERING_ID, offeringId)
            putExtra(EXTRA_CAPTCHA_BASE_URL, captchaBaseUrl)
            putExtra(EXTRA_REDIRECT_URL, redirectUrl)
            // The calling context may be null; captchaPageUrl then leaves it off the page URL.
            putExtra(EXTRA_CALLING_CONTEXT, callingContext)
            putExtra(EXTRA_SECURE_WINDOW, secureWindow)
        }
    }

    private lateinit var binding: CaptchaWebviewBinding

    /** Set once the challenge ended, so it is reported only once. */
    private var isFinished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is secured unless the caller explicitly passed false, because a missing extra
        // defaults to true; FLAG_SECURE blocks screenshots and hides the content in the recent
        // apps list.
        if (intent.getBooleanExtra(EXTRA_SECURE_WINDOW, true)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding = CaptchaWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This replaces the default back handling, so pressing back reports a cancellation before
        // the activity finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishCaptcha(null)
            }
        })

        val redirectUrl = intent.getStringExtra(EXTRA_REDIRECT_URL).orEmpty()
        CaptchaFragment.loadCaptchaPage(
            binding.webview,
            binding.captchaProgress,
            CaptchaFragment.captchaPageUrl(
                intent.getStringExtra(EXTRA_CAPTCHA_BASE_URL).orEmpty(),
                intent.getStringExtra(EXTRA_OFFERING_ID).orEmpty(),
                redirectUrl,
                intent.getStringExtra(EXTRA_CALLING_CONTEXT)
            ),
            redirectUrl,
            onToken = { token -> finishCaptcha(token) },
            onCanceled = { finishCaptcha(null) }
        )
    }

    /**
     * isFinishing is false on a configuration change, so recreating the activity (for example on
     * rotation) does not cancel the challenge.
     */
    override fun onDestroy() {
        // Leaving the screen any other way counts as canceling the challenge.
        if (isFinishing) finishCaptcha(null)
        super.onDestroy()
    }

    private fun finishCaptcha(token: String?) {
        // finish() leads to onDestroy, which calls this method again; the flag stops a second
        // event from being emitted.
        if (isFinished) return
        isFinished = true
        // The app token picks which identity client's authorizationClient receives the result, so
        // it must match the client whose call is waiting.
        val appToken = intent.getStringExtra(EXTRA_APP_TOKEN).orEmpty()
        val events = getIdentityClient(AppToken(appToken)).authorizationClient.internalIdentityEvents
        // A non-null token is reported as Completed with that token; null is reported as Canceled.
        events.tryEmit(if (token != null) InternalEvent.ReCaptcha.Completed(token) else InternalEvent.ReCaptcha.Canceled)
        finish()
    }
}
