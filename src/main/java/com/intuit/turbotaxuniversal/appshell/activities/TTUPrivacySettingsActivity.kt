/*
 * Shows one switch that mirrors the stored share-data-for-advertising preference. onCreate sets
 * the switch from SharedPreferencesUtil, and every click writes the switch's checked state back,
 * so the stored value follows the switch. Back navigation finishes the activity, and the screen id
 * is "PrivacySettings".
 */
package com.intuit.turbotaxuniversal.appshell.activities

import android.os.Bundle
import android.widget.Switch
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.utils.SharedPreferencesUtil

class TTUPrivacySettingsActivity : BaseTTUActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_settings)
        setupToolBar(R.drawable.ic_back_white, R.string.developer_options, false, true, false, 0)
        val shareDataSwitch = findViewById<Switch>(R.id.shareDataSwitch)
        shareDataSwitch.isChecked =
            SharedPreferencesUtil.getShareDataForAdvertsing(applicationContext)
        // The click has already toggled the switch when this listener runs, so isChecked is the
        // new value to store.
        shareDataSwitch.setOnClickListener {
            val shareDataSwitch1 = findViewById<Switch>(R.id.shareDataSwitch)
            SharedPreferencesUtil.setShareDataForAdvertising(
                applicationContext, shareDataSwitch1.isChecked
            )
        }
    }

    override fun onNavigateBack() {
        onBackPressed()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun getCurrentScreenId(): String? = "PrivacySettings"
}
