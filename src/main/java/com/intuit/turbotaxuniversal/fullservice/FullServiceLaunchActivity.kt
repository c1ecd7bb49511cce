/*
 * Launches the full-service flow and routes its outcome. onCreate first records the full-service
 * topic, then starts FullServiceActivity for a result. Result code 100 triggers a logout through
 * the view model, and any other result returns to TaxReturnActivity and finishes. Sign-out
 * completes only after the view model's isLoggedOut LiveData turns true. The observer registered
 * at the top of onCreate then hands this activity back to the view model.
 */
package com.intuit.turbotaxuniversal.fullservice

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.FullServiceActivity
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullServiceLaunchActivity : Hilt_FullServiceLaunchActivity() {

    val viewModel: FullServiceLaunchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.isLoggedOut.observe(this) {
            if (it)
                viewModel.completeSignout(this)
        }

        // Registered during onCreate, because the activity result API requires registration before
        // the activity reaches STARTED. The launch then follows immediately below.
        val resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when {
                    result.resultCode == SIGNOUT_RESULTCODE -> {
                        loggingDelegate.get().log(LogLevelType.info, "Signing out TTM", emptyMap())
                        viewModel.handleSignOut()
                    }
                    else -> {
                        loggingDelegate.get().log(LogLevelType.info, "Leaving Full Service back to TTM", emptyMap())
                        backToTTM()
                    }
                }
            }

        loggingDelegate.get().log(LogLevelType.info, "launch_full_service", emptyMap())
        viewModel.onLaunchingFullService()
        val intent = Intent(applicationContext, FullServiceActivity::class.java)
        resultLauncher.launch(intent)
    }

    private fun backToTTM() {
        val intent = Intent(this, TaxReturnActivity::class.java)
        startActivity(intent)
        finish()
        // Called after finish so the exit uses the fade-out animation with no enter animation (0).
        overridePendingTransition(0, R.anim.fade_out)
    }

    companion object {
        const val SIGNOUT_RESULTCODE = 100
    }

}
