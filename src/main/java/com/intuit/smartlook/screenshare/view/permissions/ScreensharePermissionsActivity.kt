/*
 * Gets the system's screen-capture consent through MediaProjection and passes the result to the
 * shared screenshare state view model; the empty layout shows nothing. onCreate inflates the
 * binding, registers a local broadcast receiver and then launches the consent intent.
 * onActivityResult maps the answer to PERMISSION_GRANTED, PERMISSION_DENIED or FAILED, stores a
 * granted intent in SmartlookConfiguration and finishes. The receiver also closes the activity
 * early when a content-share status broadcast reports STARTING. onDestroy unregisters the receiver
 * and clears the binding.
 */
package com.intuit.smartlook.screenshare.view.permissions

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.constants.AppConstant
import com.intuit.smartlook.foundation.databinding.ActivityEmptyBinding
import com.intuit.smartlook.foundation.service.SystemServiceProvider
import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider
import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState
import com.intuit.smartlook.vendor.chime.enums.ChimeContentShareSessionState

internal class ScreensharePermissionsActivity: Activity() {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, ScreensharePermissionsActivity::class.java)
        }
    }

    /**
     * Unwraps _mBinding with !!, so reading it before onCreate or after onDestroy throws.
     */
    private val mBinding: ActivityEmptyBinding
        get() = _mBinding!!

    private var _mBinding: ActivityEmptyBinding? = null

    private var localEventsReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _mBinding = ActivityEmptyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        subscribeToLocalEvents()
        requestPermissions()
    }

    private fun subscribeToLocalEvents() {
        // Uses the SmartlookInfo context; if that is null, no receiver is registered and a
        // STARTING broadcast will not close this activity.
        val context = SmartlookInfo.context ?: return
        val receiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Only a STARTING state on the matching action finishes the activity; every other
                // state or action is ignored.
                if (intent?.action == "ChimeContentShareStatus" &&
                    intent.getStringExtra("ChimeContentSourceEvent") == ChimeContentShareSessionState.STARTING.name) this@ScreensharePermissionsActivity.finish()
            }
        }
        localEventsReceiver = receiver
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter("ChimeContentShareStatus"))
    }

    private fun requestPermissions() {
        // The user's answer comes back in onActivityResult under this request code.
        startActivityForResult(
            SystemServiceProvider.getMediaProjectionManager(this).createScreenCaptureIntent(),
            AppConstant.Permissions.SCREENSHARE_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ConsoleLogUtil.log("WebRTCScreenshareFlow", "onActivity Result = $resultCode")
        if (AppConstant.Permissions.SCREENSHARE_REQUEST_CODE == requestCode) {
            // finish only schedules the close, so the rest of this method still runs and reports
            // the state.
            finish()
            // Stays FAILED in exactly one case: RESULT_OK with a null data intent.
            var state = ScreenShareConnectionState.FAILED

            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    ConsoleLogUtil.log("WebRTCScreenshareFlow", "onActivity Result : Requesting share")
                    // A MediaProjection is later built from both the result code and this intent,
                    // so both are kept.
                    SmartlookConfiguration.setWebRTCScreenshareInitData(resultCode, data)
                    state = ScreenShareConnectionState.PERMISSION_GRANTED
                }
            } else {
                state = ScreenShareConnectionState.PERMISSION_DENIED
            }
            // Passes through the duplicate check in setScreenShareState, so a state equal to the
            // last accepted one is dropped.
            ScreenshareViewModelProvider.screenshareStateViewModel.setScreenShareState(state)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ConsoleLogUtil.log("WebRTCScreenshareFlow", "onPermissions Activity Destroyed")
        // Unregisters the receiver only if subscribeToLocalEvents actually registered one.
        localEventsReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        localEventsReceiver = null
        _mBinding = null
    }
}
