/*
 * Shows a fallback screen whose button passes Configuration.myttSsoEndpointUrl and the app's
 * logging delegate to TTUGeneralUtil.redirectToBrowserWithoutConfirmation. Back navigation, from
 * the toolbar or the system, finishes the activity, and the screen reports its id as
 * "WebFailOver".
 */
package com.intuit.turbotaxuniversal.appshell.activities

import android.os.Bundle
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.appshell.widgets.TTUButton
import com.intuit.turbotaxuniversal.config.Configuration

class TTMobileWebFailOverActivity : BaseTTUActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.failover_layout)
        val signButton = findViewById<TTUButton>(R.id.sign_continue)
        signButton.setOnClickListener {
            TTUGeneralUtil.redirectToBrowserWithoutConfirmation(
                this@TTMobileWebFailOverActivity, Configuration.myttSsoEndpointUrl,
                TurboTaxUniversalApp.getInstance().loggingDelegate.get()
            )
        }
    }

    /**
     * Routes through onBackPressed so that both exits end in the same finish call.
     */
    override fun onNavigateBack() {
        onBackPressed()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun getCurrentScreenId(): String? = "WebFailOver"
}
