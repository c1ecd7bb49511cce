/*
 * Shows an incoming remote sign-in request, described by intent extras, and lets the user approve
 * or deny it. onCreate first reads and checks every extra; if any fails, it logs the error, shows
 * an error dialog and hides the action views. Otherwise it fills the screen from the
 * ConsentDisplay template parameters and routes both buttons to RemoteSignInApprovalViewModel,
 * which calls back through an anonymous RemoteSignInApprovalApi bound to the polling reference.
 * onCreate then observes the view model's progress, error, deny-reason, completion and expiry
 * streams to toggle spinners, raise dialogs, send screen metrics and close the task.
 */
package com.intuit.iip.remotesignin

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.intuit.identity.IdentityClient
import com.intuit.identity.Logger
import com.intuit.identity.getIdentityClient
import com.intuit.iip.common.DialogWrapper
import com.intuit.iip.common.provideViewModel
import com.intuit.iip.common.requireJsonExtra
import com.intuit.iip.common.requireStringExtra
import com.intuit.iip.remotesignin.service.approveRemoteSignIn
import com.intuit.iip.remotesignin.service.denyRemoteSignIn
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.databinding.AuthclientActivityRemoteSignInApprovalBinding
import com.intuit.spc.authorization.ui.common.ShakeDetector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class RemoteSignInApprovalActivity : AppCompatActivity() {

    /**
     * Intent extra keys for the request fields; onCreate reads each of them before it touches the
     * view model.
     */
    companion object {
        const val KEY_SOURCE_APP: String = "sourceApp"
        const val KEY_POLLING_REFERENCE: String = "pollingReference"
        const val KEY_DEVICE_TOKEN: String = "token"
        const val KEY_INTUIT_TRANSACTION_ID: String = "intuitTid"
        const val KEY_EXPIRE_TIME: String = "expireTime"
        const val KEY_CONTEXT: String = "initializationContext"
        const val KEY_CLAIMS: String = "claims"
        const val KEY_CONSENT_DISPLAY: String = "consentDisplay"

        /**
         * Lists all eight extra keys, including the JSON-encoded consent display.
         */
        val requiredFields = listOf(
            KEY_SOURCE_APP, KEY_POLLING_REFERENCE, KEY_DEVICE_TOKEN, KEY_INTUIT_TRANSACTION_ID,
            KEY_EXPIRE_TIME, KEY_CONTEXT, KEY_CLAIMS, KEY_CONSENT_DISPLAY
        )

        /**
         * 'T' and 'Z' are quoted literals, so no zone is parsed from the text and SimpleDateFormat
         * falls back to its default time zone.
         */
        const val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }

    private val dialogWrapper by lazy { DialogWrapper(this) }
    private val shakeDetector by lazy {
        ShakeDetector(this, 15.0, 1500, 500)
    }

    private var _viewBinding: AuthclientActivityRemoteSignInApprovalBinding? = null
    /**
     * Throws if read before onCreate assigns the binding.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Resolved on first use and shared by the API object, metricsContext and the secure-window
     * check.
     */
    private val authClient by lazy {
        getIdentityClient(IdentityClient.appToken).authorizationClient
    }

    private val sourceApp: String by requireStringExtra(KEY_SOURCE_APP)
    private val pollingReference: String by requireStringExtra(KEY_POLLING_REFERENCE)
    private val deviceToken: String by requireStringExtra(KEY_DEVICE_TOKEN)
    private val intuitTid: String by requireStringExtra(KEY_INTUIT_TRANSACTION_ID)
    private val expireTime: String by requireStringExtra(KEY_EXPIRE_TIME)
    private val context: String by requireStringExtra(KEY_CONTEXT)
    private val claims: String by requireStringExtra(KEY_CLAIMS)
    private val consentDisplay: ConsentDisplay by requireJsonExtra(KEY_CONSENT_DISPLAY)

    private val viewModel: RemoteSignInApprovalViewModel by provideViewModel {
        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.ROOT)
        // Both calls send the same pollingReference, so the server decides which pending request
        // approve or deny applies to.
        val remoteSignInApprovalApi = object : RemoteSignInApprovalApi {
            override suspend fun approve() {
                authClient.httpClientInternal.approveRemoteSignIn(pollingReference)
            }

            override suspend fun deny() {
                authClient.httpClientInternal.denyRemoteSignIn(pollingReference)
            }
        }

        // An expireTime that parse() turns into null becomes 0L, an epoch-zero deadline; a string
        // that doesn't match dateFormat is rejected by the try block in onCreate before the
        // viewModel is built.
        RemoteSignInApprovalViewModel(remoteSignInApprovalApi, metricsContext, simpleDateFormat.parse(expireTime)?.time ?: 0L, pollingReference)
    }

    /**
     * Lazy, so it is first built when the view model factory or a metrics observer needs it.
     */
    private val metricsContext by lazy {
        MetricsContext("push_authorization", authClient._offeringId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked before any content is set, so the first frame is already protected.
        if (authClient.isWindowManagerFlagSecure()) {
            // Prevent screenshots and recording.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Inflated before the validation block because the failure path still needs the views to
        // hide them.
        _viewBinding = AuthclientActivityRemoteSignInApprovalBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Read every required extra up front; if one is missing or unparsable, show an error dialog that closes the task.
        try {
            sourceApp
            pollingReference
            deviceToken
            intuitTid
            expireTime
            // A string such as "soon" makes parse throw ParseException, which runCatching
            // captures; check then raises IllegalStateException with "Unparsable expireTime",
            // which the catch below handles.
            check(runCatching { SimpleDateFormat(dateFormat, Locale.ROOT).parse(expireTime) }.isSuccess) { "Unparsable $KEY_EXPIRE_TIME" }
            context
            claims
            consentDisplay
        } catch (e: IllegalStateException) {
            Logger.getInstance().log(e)
            // Dismissing the dialog calls finishAndRemoveTask, so a bad request leaves nothing in
            // recents.
            dialogWrapper.showCancelableDialog(
                getString(R.string.intuit_identity_remote_sign_in_error_dialog_title_text),
                getString(R.string.intuit_identity_unexpected_error_try_again_later),
                { finishAndRemoveTask() }
            )
            // Hides the buttons and request details so the dialog is the only way forward; the
            // return that follows skips every listener and observer, so the view model is never
            // created on this path.
            viewBinding.authclientRemoteSignInApprovalApproveLayout.visibility = View.INVISIBLE
            viewBinding.authclientRemoteSignInApprovalDenyLayout.visibility = View.INVISIBLE
            viewBinding.authclientRemoteSignInAccountDetailsLayout.visibility = View.INVISIBLE
            viewBinding.authclientRemoteSignInApprovalSubtitleTextview.visibility = View.INVISIBLE
            return
        }

        // A shake only reveals the IP address, user agent and device name rows; nothing here hides
        // them again.
        shakeDetector.shakeListener = object : ShakeDetector.ShakeListener { override fun onShakeEvent() {
            viewBinding.authclientRemoteSignInIpAddressLabel.visibility = View.VISIBLE
            viewBinding.authclientRemoteSignInUserAgentLabel.visibility = View.VISIBLE
            viewBinding.authclientRemoteSignInIpAddressTextview.visibility = View.VISIBLE
            viewBinding.authclientRemoteSignInUserAgentTextview.visibility = View.VISIBLE
            viewBinding.authclientRemoteSignInDeviceNameLabel.visibility = View.VISIBLE
            viewBinding.authclientRemoteSignInDeviceNameTextview.visibility = View.VISIBLE
        } }
        // Registered as a lifecycle observer so the detector follows this activity's lifecycle
        // instead of being started by hand.
        lifecycle.addObserver(shakeDetector)

        viewBinding.authclientRemoteSignInApprovalSubtitleTextview.text = getString(R.string.intuit_identity_remote_sign_in_approval_subtitle, sourceApp)
        // The username is shown only when it is non-null and not blank; "  " or null falls through
        // to the unknown string.
        viewBinding.authclientRemoteSignInApprovalAccountTextview.text = when {
            consentDisplay.templateParameters.username.isNullOrBlank().not() -> consentDisplay.templateParameters.username
            else -> getString(R.string.intuit_identity_remote_sign_in_unknown)
        }
        viewBinding.authclientRemoteSignInApprovalLocationTextview.text = when {
            // Both city and region must be non-null; a city with a null region still shows the
            // unknown string.
            consentDisplay.templateParameters.region != null && consentDisplay.templateParameters.city != null -> getString(R.string.intuit_identity_remote_sign_in_location, consentDisplay.templateParameters.city, consentDisplay.templateParameters.region)
            else -> getString(R.string.intuit_identity_remote_sign_in_unknown)
        }
        // A missing initTime falls back to the current time, so the label describes a request made
        // just now.
        viewBinding.authclientRemoteSignInApprovalDateTextview.text = DateUtils.getRelativeTimeSpanString(consentDisplay.templateParameters.initTime?.time ?: Calendar.getInstance().time.time)
        // Clicks are forwarded unchanged; the view model's progress state, not these listeners,
        // blocks repeated taps.
        viewBinding.authclientRemoteSignInApprovalApproveLayout.setOnClickListener {
            viewModel.approve()
        }
        viewBinding.authclientRemoteSignInApprovalDenyLayout.setOnClickListener {
            viewModel.deny()
        }

        // Each of these detail fields falls back to the unknown string when null.
        viewBinding.authclientRemoteSignInIpAddressTextview.text = consentDisplay.templateParameters.ipAddress ?: getString(R.string.intuit_identity_remote_sign_in_unknown)
        viewBinding.authclientRemoteSignInUserAgentTextview.text = consentDisplay.templateParameters.userAgent ?: getString(R.string.intuit_identity_remote_sign_in_unknown)
        viewBinding.authclientRemoteSignInDeviceNameTextview.text = consentDisplay.templateParameters.deviceName ?: getString(R.string.intuit_identity_remote_sign_in_unknown)

        // This is the first read of viewModel in onCreate, so the factory runs only after
        // validation has passed.
        viewModel.progressState.observe(this) { progressState ->

            viewBinding.authclientRemoteSignInApprovalApproveLayout.isEnabled = progressState == RemoteSignInApprovalViewModel.ProgressState.None
            viewBinding.authclientRemoteSignInApprovalDenyLayout.isEnabled = progressState == RemoteSignInApprovalViewModel.ProgressState.None

            // The side that is working swaps its icon for a spinner, and the other side keeps its
            // icon.
            when (progressState) {
                null, RemoteSignInApprovalViewModel.ProgressState.None -> {
                    viewBinding.authclientRemoteSignInApprovalApproveProgressbar.visibility = View.GONE
                    viewBinding.authclientRemoteSignInApprovalDenyProgressbar.visibility = View.GONE
                    viewBinding.authclientRemoteSignInApprovalApproveImageview.visibility = View.VISIBLE
                    viewBinding.authclientRemoteSignInApprovalDenyImageview.visibility = View.VISIBLE
                }
                RemoteSignInApprovalViewModel.ProgressState.Approving -> {
                    viewBinding.authclientRemoteSignInApprovalApproveProgressbar.visibility = View.VISIBLE
                    viewBinding.authclientRemoteSignInApprovalDenyProgressbar.visibility = View.GONE
                    viewBinding.authclientRemoteSignInApprovalApproveImageview.visibility = View.GONE
                    viewBinding.authclientRemoteSignInApprovalDenyImageview.visibility = View.VISIBLE
                }
                RemoteSignInApprovalViewModel.ProgressState.Denying -> {
                    viewBinding.authclientRemoteSignInApprovalApproveProgressbar.visibility = View.GONE
                    viewBinding.authclientRemoteSignInApprovalDenyProgressbar.visibility = View.VISIBLE
                    viewBinding.authclientRemoteSignInApprovalApproveImageview.visibility = View.VISIBLE
                    viewBinding.authclientRemoteSignInApprovalDenyImageview.visibility = View.GONE
                }
            }
        }
        // Only a non-null exception opens a dialog; dismissing it calls errorDismissed so the view
        // model can clear or reset the error.
        viewModel.error.observe(this) { exception ->
            if (exception != null) {
                dialogWrapper.showCancelableDialog(
                    getString(R.string.intuit_identity_remote_sign_in_approval_error_title),
                    exception.localizedMessage,
                    viewModel::errorDismissed
                )
            }
        }
        // Only an explicit true opens the dialog; false or null does nothing.
        viewModel.isShowingDenyReason.observe(this) { isShowingDenyReason ->
            if (isShowingDenyReason == true) {
                // Same attributes as the expiry metric except for the UI element value.
                val metricsData = mapOf(
                    MetricsAttributeName.REMOTE_SIGN_IN_POLLING_REF to pollingReference,
                    MetricsAttributeName.UI_ELEMENT_ID to "oii_push_challenge",
                    MetricsAttributeName.UI_ELEMENT_VALUE to "showing_deny",
                )
                metricsContext.broadcastScreenLoaded(metricsData)
                // Only the second callback passes true, matching the "this wasn't me" label; the
                // other two report false.
                dialogWrapper.showDialog(
                    getString(R.string.intuit_identity_remote_sign_in_approval_deny_reason_title),
                    getString(R.string.intuit_identity_remote_sign_in_approval_deny_reason_message),
                    getString(R.string.intuit_identity_alert_dismiss),
                    getString(R.string.intuit_identity_remote_sign_in_this_wasnt_me),
                    { viewModel.denyReason(false) },
                    { viewModel.denyReason(true) },
                    { viewModel.denyReason(false) }
                )
            }
        }
        // Any emission closes the task, whatever its value.
        viewModel.approvalCompleted.observe(this) {
            finishAndRemoveTask()
        }
        // Unlike the other dialogs, this one fires on every emission without a null or true check.
        viewModel.expire.observe(this) {
            val metricsData = mapOf(
                MetricsAttributeName.REMOTE_SIGN_IN_POLLING_REF to pollingReference,
                MetricsAttributeName.UI_ELEMENT_ID to "oii_push_challenge",
                MetricsAttributeName.UI_ELEMENT_VALUE to "showing_expired",
            )
            metricsContext.broadcastScreenLoaded(metricsData)
            dialogWrapper.showCancelableDialog(
                getString(R.string.intuit_identity_remote_sign_in_expire_title),
                getString(R.string.intuit_identity_remote_sign_in_expire_message),
                {
                    viewModel.expiredNotificationDismissed()
                    finishAndRemoveTask()
                }
            )
        }
    }
}
