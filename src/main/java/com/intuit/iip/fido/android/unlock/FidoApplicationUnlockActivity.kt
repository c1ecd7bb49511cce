/*
 * Runs a FIDO unlock flow with no layout of its own. It builds its view model from intent extras,
 * the identity client and the device's supported biometric types, then reacts to that view model's
 * LiveData by adding fragments, finishing, or showing a dialog that offers to try again or sign
 * out. Pause and resume are passed on to the view model. Each authentication or registration
 * fragment that attaches has its view model registered as an event source, so its results reach
 * the unlock view model.
 */
package com.intuit.iip.fido.android.unlock

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IdentityClient
import com.intuit.identity.getIdentityClient
import com.intuit.iip.common.DialogWrapper
import com.intuit.iip.common.booleanExtra
import com.intuit.iip.common.requireSerializableExtra
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.android.IFidoAuthRegEvents
import com.intuit.iip.fido.android.auth.FidoAuthFragment
import com.intuit.iip.fido.android.auth.LocalBiometricAuthFragment
import com.intuit.iip.fido.android.reg.FidoRegFragment
import com.intuit.iip.fido.android.showFidoErrorDialog
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.biometric.BiometricUtils

/**
 * An entry activity that requires FIDO authentication.
 *
 * Expects the "FidoAuthenticatorType" extra and optionally the "ForceRegistration" extra.
 */
class FidoApplicationUnlockActivity : AppCompatActivity() {

    private val identityClient = getIdentityClient(IdentityClient.appToken)
    internal val authClient: AuthorizationClient = identityClient.authorizationClient

    /**
     * Read from the launching intent's extras. The view model factory below uses it, and that
     * factory runs only on the first access of viewModel in onCreate.
     */
    internal val authenticatorType by requireSerializableExtra<FidoAuthenticatorType>("FidoAuthenticatorType")

    internal val forceRegistration by booleanExtra("ForceRegistration", false)

    /**
     * The factory is only called when no view model exists yet for this activity. Because the view
     * model is kept across configuration changes, the extras and biometric types are captured
     * once.
     */
    internal val viewModel: FidoApplicationUnlockViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(FidoApplicationUnlockViewModel::class.java)) {
                    return FidoApplicationUnlockViewModel(
                        authClient,
                        authenticatorType,
                        BiometricUtils.getSupportedBiometricTypes(this@FidoApplicationUnlockActivity),
                        forceRegistration
                    ) as T
                }
                // Any other requested class is rejected, because this factory only builds the
                // unlock view model.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    private val dialogWrapper by lazy {
        DialogWrapper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and display on non-secure screens when the client
        // configuration asks for it.
        if (identityClient.configuration.windowManagerSecureFlag) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        window.decorView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.intuit_identity_view_background_color
            )
        )

        // A false value is ignored, so only a true emission closes the activity.
        viewModel.shouldFinish.observe(this) { shouldFinish ->
            if (shouldFinish) {
                finish()
            }
        }

        // The fragment is added with no container view and no tag.
        viewModel.addFragment.observe(this) { fragment ->
            supportFragmentManager
                .beginTransaction()
                .add(fragment, null)
                .commit()
        }

        // A null value means there is no error, so no dialog is shown.
        viewModel.error.observe(this) { throwable ->
            if (throwable == null) return@observe

            dialogWrapper.showFidoErrorDialog(
                throwable = throwable,
                testingConfiguration = authClient.testingConfiguration,
                onPositive = {
                    viewModel.dismissErrorAndTryAgain()
                },
                positiveButtonLabel = getString(R.string.intuit_identity_alert_try_again),
                onNegative = {
                    viewModel.dismissErrorAndSignOut()
                },
                negativeButtonLabel = getString(R.string.intuit_identity_alert_sign_out),
            )
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Only these three fragment types are wired up, and any other attached fragment is ignored.
     * Each one's view model is cast to IFidoAuthRegEvents before it is registered.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        when (fragment) {
            is FidoAuthFragment -> {
                viewModel.registerAuthRegEvents(fragment.viewModel as IFidoAuthRegEvents)
            }
            is LocalBiometricAuthFragment -> {
                viewModel.registerAuthRegEvents(fragment.viewModel as IFidoAuthRegEvents)
            }
            is FidoRegFragment -> {
                viewModel.registerAuthRegEvents(fragment.viewModel as IFidoAuthRegEvents)
            }
        }
    }

}
