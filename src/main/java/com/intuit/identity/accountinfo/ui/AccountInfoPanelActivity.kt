/*
 * Hosts the account-info panel screen: onCreate may mark the window secure, sets up the layout and
 * toolbar, reports a screen-loaded metric and registers a back handler. Back presses and the
 * toolbar home button both end the activity with ACCOUNT_INFO_ACTIVITY_RESULT_CODE, but back first
 * defers to the embedded AccountInfoPanelFragment. metricsContext is built lazily and reads
 * authClient, so the identity client is first fetched on first use.
 */
package com.intuit.identity.accountinfo.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IdentityClient
import com.intuit.identity.getIdentityClient
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsScreenId

internal class AccountInfoPanelActivity : AppCompatActivity() {

    companion object {
        internal const val ACCOUNT_INFO_ACTIVITY_RESULT_CODE = 1
    }

    val authClient: AuthorizationClient
        by lazy {
            getIdentityClient(IdentityClient.appToken).authorizationClient
        }

    private val metricsContext: MetricsContext by lazy {
        MetricsContext(
            MetricsScreenId.ACCOUNT_INFO_WEB_VIEW.value,
            authClient._offeringId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        if (authClient.isWindowManagerFlagSecure()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        setContentView(R.layout.activity_account_info)
        setSupportActionBar(findViewById<Toolbar>(R.id.accountInfoToolbar))
        supportActionBar?.title = ""
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // A null bundle means a fresh start, so recreation after a rotation does not report the
        // screen load twice.
        if (savedInstanceState == null) {
            metricsContext.broadcastScreenLoaded()
        }

        onBackPressedDispatcher.addCallback {
            // With a fragment present, the activity finishes only if the fragment is visible and
            // its onBackPressed returns true. Otherwise the press is consumed and nothing happens.
            val accountInfoFragment =
                supportFragmentManager.findFragmentById(R.id.accountInfoFragment) as? AccountInfoPanelFragment

            // AccountInfoFragment can be nullable in certain cases.
            accountInfoFragment?.let { infoFragment: AccountInfoPanelFragment ->
                if (infoFragment.isVisible && infoFragment.onBackPressed()) {
                    setResult(ACCOUNT_INFO_ACTIVITY_RESULT_CODE)
                    finish()
                }
                return@addCallback
            } ?: run {
                setResult(ACCOUNT_INFO_ACTIVITY_RESULT_CODE)
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            metricsContext.broadcastTap("Cancel")
            setResult(ACCOUNT_INFO_ACTIVITY_RESULT_CODE)
            finish()
        }
        // The home item is handled but still falls through to super's return value.
        return super.onOptionsItemSelected(item)
    }
}
