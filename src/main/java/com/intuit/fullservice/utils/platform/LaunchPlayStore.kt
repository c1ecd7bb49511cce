package com.intuit.fullservice.utils.platform

import androidx.fragment.app.Fragment
import com.intuit.fullservice.ui.models.AppOption

/**
 * Opens the app of appOption (its store intent); when nothing handles that, its play store page in
 * the browser.
 */
fun launchPlayStore(fragment: Fragment, appOption: AppOption) {
    Utility.launchPlayStore(fragment.requireContext(), appOption.appStoreIntent, appOption.appPlayStoreUrl)
}
