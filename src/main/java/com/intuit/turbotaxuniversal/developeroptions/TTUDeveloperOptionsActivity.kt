package com.intuit.turbotaxuniversal.developeroptions

import android.os.Bundle
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.developeroptions.fragments.DeveloperOptionsPreferenceFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The developer options screen. It hosts DeveloperOptionsPreferenceFragment in R.id.content_frg;
 * the entries of that screen open the other preference fragments (their app:fragment attribute)
 * in the same container, on the back stack, and all of them share the activity-scoped
 * DeveloperOptionsViewModel.
 */
@AndroidEntryPoint
class TTUDeveloperOptionsActivity : Hilt_TTUDeveloperOptionsActivity() {

    override val currentScreenId: String?
        get() = "DevOptions"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ttudeveloper_options)
        setupChildActivityToolbar(R.string.developer_options)
        // After a configuration change the fragment manager restores the shown fragments itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frg, DeveloperOptionsPreferenceFragment())
                .commit()
        }
    }

    override fun onNavigateBack() {
        onBackPressed()
    }

    /**
     * Goes back to the previous preference screen when one was opened; otherwise closes this
     * screen, without the base check that blocks back while a sign-out is in progress.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
