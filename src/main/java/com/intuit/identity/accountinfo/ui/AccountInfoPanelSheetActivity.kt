/*
 * Hosts the account-info sheet fragment in an activity. When the authorization client asks for it,
 * the window gets FLAG_SECURE. On first creation it makes a new fragment and shows it under the
 * tag "javaClass". After recreation it looks up the fragment the FragmentManager restored under
 * that same tag, so the two tag strings must stay identical.
 */
package com.intuit.identity.accountinfo.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.intuit.identity.IdentityClient
import com.intuit.identity.getIdentityClient

class AccountInfoPanelSheetActivity : FragmentActivity() {

    private var fragment: AccountInfoPanelSheetFragment? = null

    private val authClient by lazy {
        getIdentityClient(IdentityClient.appToken).authorizationClient
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (authClient.isWindowManagerFlagSecure()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        if (savedInstanceState == null) {
            fragment = AccountInfoPanelSheetFragment.newInstance()
            // The sheet is shown on first creation; after recreation the restored one is kept.
            fragment?.show(supportFragmentManager, "javaClass")
        } else {
            // The safe cast leaves the field null if no fragment with that tag was restored.
            fragment = supportFragmentManager.findFragmentByTag("javaClass") as? AccountInfoPanelSheetFragment
        }
    }
}
